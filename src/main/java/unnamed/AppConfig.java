package unnamed;

public final class AppConfig {
    private AppConfig() {
    }

    /** Glide's argument check: throws when the condition does not hold. */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
