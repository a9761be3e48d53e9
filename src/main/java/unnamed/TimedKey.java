/*
 * Pairs a key source with a timestamp, reading the key once at construction.
 */
package unnamed;

public class TimedKey {
    public final String key;
    public final KeySource source;
    public final long timestamp;

    public TimedKey(KeySource keySource, long timestamp) {
        this.timestamp = timestamp;
        // The key is fetched here, so the stored value is what the source returned at construction
        // time.
        this.key = keySource.getKey();
        this.source = keySource;
    }
}
