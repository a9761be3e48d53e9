package unnamed;

/** Whether the first-run ad handling is on. */
public final class AppFlags {
    public static volatile boolean enabled;

    private AppFlags() {
    }
}
