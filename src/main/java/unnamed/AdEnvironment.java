package unnamed;

import android.app.Application;

/** What the app started the ad SDK with. */
public final class AdEnvironment {
    private static final Switches CONFIG = new Switches();
    /** The app's ad network ids; null until the app starts the SDK. */
    public static AdSettings initParams;

    private AdEnvironment() {
    }

    public static Switches getConfig() {
        return CONFIG;
    }

    public static AdSettings getInitParams() {
        return initParams;
    }

    public static String getEnvironmentAppId() {
        return initParams == null ? null : initParams.environmentAppId;
    }

    public static boolean isDebug() {
        return AppContext.isDebug();
    }

    public static Application getApplication() {
        return AppContext.getApplication();
    }

    public static final class Switches {
        /** Loaders are asked one per turn of the work handler instead of all at once. */
        public boolean asyncPriceChain;
    }
}
