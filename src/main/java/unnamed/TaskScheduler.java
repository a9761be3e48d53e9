package unnamed;

/** Delayed work on the main thread, under the two names the views call. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        AppUtils3.postDelayedToMain(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        AppUtils3.postDelayedToMain(task, delayMillis);
    }
}
