package unnamed;

/** A check the timed report runs every time it fires. */
public interface ScanTask {
    void scan();
}
