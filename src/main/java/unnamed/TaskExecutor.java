package unnamed;

/** Runs work on the main thread (at once when already there, or after a delay) or on AppUtils3's one ordered task queue. */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        AppUtils3.runOnMainThreadOrPost(task, false);
    }

    public static void runDelayed(Runnable task, long delayMs) {
        AppUtils3.postDelayedToMain(task, delayMs);
    }

    public static void post(Runnable task) {
        AppUtils3.runInTaskQueue(task);
    }
}
