package unnamed;

/** Page and route analytics. Nothing is sent before the user has agreed to the privacy terms. */
public final class AnalyticsTracker {
    private static boolean privacyAgreed;

    private AnalyticsTracker() {
    }

    public static void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void track(String... eventAndProperties) {
        if (privacyAgreed) {
            EventTracker.track(eventAndProperties);
        }
    }

    public static void trackWithValue(String event, String value) {
        track(event, value);
    }

    public static void trackRoute(String route) {
        track(route);
    }

    public static void trackEvent(String event, String value) {
        track(event, value);
    }
}
