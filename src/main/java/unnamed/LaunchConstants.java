package unnamed;

public final class LaunchConstants {
    public static final String DEFAULT_KEY = "default";

    private LaunchConstants() {
    }
}
