package unnamed;

/** Delayed work on the main thread, under the two names the views call. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MainThreadExecutor.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        MainThreadExecutor.postDelayed(task, delayMillis);
    }
}
