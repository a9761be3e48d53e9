package unnamed;

import android.os.Build;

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

    /** Launchers take dynamic shortcuts from Android 7.1 on. */
    public static boolean supportsDynamicShortcuts() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    /** In restricted mode the app publishes no launcher shortcuts. */
    public static boolean isFeatureOff() {
        return INSTANCE.restricted;
    }

    public boolean isDeferredInit() {
        return deferredInit;
    }
}
