package unnamed;

/** Runs work off the main thread, on AppUtils3's shared pool. */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        AppUtils3.executeOnBackground(task);
    }
}
