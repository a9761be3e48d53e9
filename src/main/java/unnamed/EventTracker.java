package unnamed;

import android.util.Log;

import java.util.Arrays;

/** Tracks events as (event, key, value, key, value...) through EventReporter. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String... eventAndProperties) {
        if (eventAndProperties.length > 0) {
            EventReporter.report(eventAndProperties[0], Arrays.copyOfRange(eventAndProperties, 1, eventAndProperties.length));
        }
    }

    public static void trackEvent(String... eventAndProperties) {
        track(eventAndProperties);
    }

    public static void trackWithProperties(String event, String[] properties) {
        EventReporter.report(event, properties);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
