package unnamed;

import android.util.Log;

import com.xiang.yun.component.others.EventType;

import org.json.JSONObject;

import java.util.Arrays;

/** Tracks events as (event, key, value, key, value...) through EventReporter. */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** An ad SDK event with JSON properties on a channel; the callback hears that it went out. */
    public void track(EventType type, String event, JSONObject properties, EventChannel channel, ResultCallback<Boolean> callback) {
        EventReporter.report(type.name(), channel.name(), String.valueOf(properties));
        if (callback != null) {
            callback.onResult(true);
        }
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
