package unnamed;

/** Writes the strategy export for the preset strategies just read (on the worker thread). */
public final class PresetResultEvent implements Runnable {
    public final AppCacheExporter exporter;
    public final AppCacheEntry entry;

    public PresetResultEvent(AppCacheExporter exporter, AppCacheEntry entry) {
        this.exporter = exporter;
        this.entry = entry;
    }

    @Override
    public void run() {
        exporter.exportPresetItems(entry.items);
    }
}
