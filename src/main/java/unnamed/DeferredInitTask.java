package unnamed;

/** The deferred part of the first start: reading the device ids. */
public final class DeferredInitTask implements DeferredInitializer.Task {
    public static final DeferredInitTask INSTANCE = new DeferredInitTask();

    @Override
    public void run() {
        AppContext.init();
    }
}
