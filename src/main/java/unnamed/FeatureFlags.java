package unnamed;

/** App-wide feature switches. */
public final class FeatureFlags {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    /** The app runs restricted (no preset ad strategies when the switch is on). */
    public volatile boolean restricted;

    /** Ad networks are started when first needed, not when the SDK starts. */
    public volatile boolean deferredInit;

    private FeatureFlags() {
    }

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isDeferredInit() {
        return deferredInit;
    }
}
