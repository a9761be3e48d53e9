/*
 * Log helper for the downloader: each level method calls log, which prints through
 * android.util.Log under the tag "FileDownloader." followed by the simple name of the caller's
 * class.
 */
package unnamed;

import android.util.Log;

public class FileDownloadLog {
    public static boolean debugEnabled;

    // Warnings and errors are always printed; lower levels only when debugging is enabled
    public static void log(int priority, Object target, Throwable throwable, String format, Object... args) {
        boolean important = false;
        if (priority >= Log.WARN) {
            important = true;
        }
        if (important || debugEnabled) {
            // A Class argument is used as it is, so static code can pass its own class; any other
            // object gives its runtime class. The target must not be null.
            Class targetClass = target instanceof Class ? (Class) target : target.getClass();
            // The message is built from the format and arguments by HashUtils.format; e.g. the
            // target new Foo() gives the tag "FileDownloader.Foo".
            Log.println(priority, TextBuilders.newBuilder("FileDownloader.").append(targetClass.getSimpleName()).toString(), HashUtils.format(format, args));
            if (throwable != null) {
                // The throwable goes to standard error, not to the log call; the level helpers
                // always pass null.
                throwable.printStackTrace();
            }
        }
    }

    public static void logDebug(Object target, String format, Object... args) {
        log(Log.DEBUG, target, null, format, args);
    }

    public static void logError(Object target, String format, Object... args) {
        log(Log.ERROR, target, null, format, args);
    }

    public static void logInfo(Object target, String format, Object... args) {
        log(Log.INFO, target, null, format, args);
    }

    public static void logVerbose(Object target, String format, Object... args) {
        log(Log.VERBOSE, target, null, format, args);
    }

    public static void logWarn(Object target, String format, Object... args) {
        log(Log.WARN, target, null, format, args);
    }
}
