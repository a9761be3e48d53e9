package unnamed;

/** Runs start-up work that can wait off the main thread, then its callback on the main thread. */
public final class DeferredInitializer {
    private static final DeferredInitializer INSTANCE = new DeferredInitializer();

    public interface Task {
        void run();
    }

    public interface Callback {
        void onDone();
    }

    public static DeferredInitializer getInstance() {
        return INSTANCE;
    }

    public void start(Task task, Callback callback) {
        AppUtils3.executeOnBackground(() -> {
            task.run();
            AppUtils3.runOnMainThread(callback::onDone);
        });
    }
}
