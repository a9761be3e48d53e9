package unnamed;

import android.util.Log;

public class Logger2 {
    public static boolean debugEnabled;

    // Warnings and errors are always printed; lower levels only when debugging is enabled
    public static void log(int priority, Object target, Throwable throwable, String format, Object... args) {
        boolean important = false;
        if (priority >= 5) {
            important = true;
        }
        if (important || debugEnabled) {
            Class targetClass = target instanceof Class ? (Class) target : target.getClass();
            Log.println(priority, TextBuilders.newBuilder("FileDownloader.").append(targetClass.getSimpleName()).toString(), HashUtils.format(format, args));
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    public static void logDebug(Object target, String format, Object... args) {
        log(3, target, null, format, args);
    }

    public static void logError(Object target, String format, Object... args) {
        log(6, target, null, format, args);
    }

    public static void logInfo(Object target, String format, Object... args) {
        log(4, target, null, format, args);
    }

    public static void logVerbose(Object target, String format, Object... args) {
        log(2, target, null, format, args);
    }

    public static void logWarn(Object target, String format, Object... args) {
        log(5, target, null, format, args);
    }
}
