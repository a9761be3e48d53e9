package unnamed;

/** Where the SDK keeps its local record (SaveRecordTask writes it as JSON). */
public final class LocalCache {
    public static final String STORE_ID = "xy_local_cache";
    public static final String RECORD_KEY = "record";

    private LocalCache() {
    }

    /** The record kept. */
    public static class Record {
    }
}
