package unnamed;

public final class LaunchFlags {
    /** The splash is shown again for an app that was already running. */
    public static boolean hotLaunch;

    private LaunchFlags() {
    }
}
