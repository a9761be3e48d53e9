package unnamed;

/** Something that names a key (TimedKey keeps it with a time). */
public interface KeySource {
    String getKey();
}
