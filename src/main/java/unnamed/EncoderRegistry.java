package unnamed;

import android.content.Context;

import java.io.File;

public final class EncoderRegistry {
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    private EncoderRegistry() {
    }

    /** Opens the file at the path in an app that views its type; the other arguments are the caller's defaults. */
    public void openFile(Context context, String path, boolean fromUser, int requestCode, boolean newTask, int mask) {
        FileOpener.openFile(context, new File(path));
    }
}
