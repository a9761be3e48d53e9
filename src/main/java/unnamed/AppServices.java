package unnamed;

import android.content.Intent;

/** The services the app's pages share: the bridge that hands intents to the app's broadcasts. */
public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();
    private final Bridge bridge = new Bridge();

    private AppServices() {
    }

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public static final class Bridge {
        /** Whether the pages draw their styled backgrounds. */
        public boolean featureEnabled = true;

        public void post(Intent intent) {
            AppStats.getContext().sendBroadcast(intent);
        }

        public void postSticky(Intent intent) {
            AppStats.getContext().sendStickyBroadcast(intent);
        }

        public boolean isFeatureEnabled() {
            return featureEnabled;
        }
    }
}
