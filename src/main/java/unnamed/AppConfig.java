package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.zp.z_file.content.ZFileConfiguration;

import java.io.File;

public final class AppConfig {
    private static final ZFileConfiguration FILE_CONFIG = new ZFileConfiguration();

    static {
        FILE_CONFIG.authority = "com.dip.gtsdetect.fileprovider";
    }

    private AppConfig() {
    }

    /** The file manager's settings; the authority is the FileProvider of the manifest. */
    public static ZFileConfiguration getInstance() {
        return FILE_CONFIG;
    }

    public static File toFile(String path) {
        return new File(path);
    }

    public static String getStringById(Context context, int id) {
        return context.getString(id);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
