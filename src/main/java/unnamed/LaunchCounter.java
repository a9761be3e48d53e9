package unnamed;

/** How many times the app was started from its launcher (AppUtils2.setLaunchTime counts each). */
public final class LaunchCounter {
    public static final String KEY_LAUNCH_COUNT = "KEY_LAUNCH_COUNT";

    private LaunchCounter() {
    }

    public static int getLaunchCount() {
        return SpUtils.getInt(KEY_LAUNCH_COUNT, 0);
    }
}
