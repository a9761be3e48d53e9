package unnamed;

/** Where this start came from. */
public final class LaunchSource {
    /** The app was opened by a link or an outside action rather than from its icon. */
    public static boolean fromExternal;

    private LaunchSource() {
    }
}
