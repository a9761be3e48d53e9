package unnamed;

/** Posted for each preset strategy read from the file; nothing in the app listens for it. */
public final class PresetItemLoadedEvent implements Runnable {
    public final AppCacheEntry.PresetItem item;

    public PresetItemLoadedEvent(AppCacheEntry.PresetItem item) {
        this.item = item;
    }

    @Override
    public void run() {
    }
}
