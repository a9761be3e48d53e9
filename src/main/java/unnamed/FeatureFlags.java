package unnamed;

/** App-wide feature switches. */
public final class FeatureFlags {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    /** The app runs restricted (no preset ad strategies when the switch is on). */
    public volatile boolean restricted;

    private FeatureFlags() {
    }

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
