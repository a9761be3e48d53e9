package unnamed;

import android.os.Environment;

import com.solberel.base_clean.core.CleanEngine;

/** WeChat's junk: its log and cache folders under external storage. */
public final class Cleaner {
    static final String[] FOLDERS = {"/tencent/MicroMsg/xlog", "/Android/data/com.tencent.mm/cache"};

    private Cleaner() {
    }

    /** Deletes the folders in the background. */
    public static void clear() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        AppUtils3.executeOnBackground(() -> {
            for (String folder : FOLDERS) {
                CleanEngine.INSTANCE.deleteRecursively(root + folder);
            }
        });
    }
}
