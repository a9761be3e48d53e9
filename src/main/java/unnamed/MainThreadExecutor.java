package unnamed;

/** Runs work on the main thread after a delay (AppUtils3's main-thread handler under this name). */
public final class MainThreadExecutor {
    private MainThreadExecutor() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        AppUtils3.postDelayedToMain(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        AppUtils3.removeMainCallback(task);
    }
}
