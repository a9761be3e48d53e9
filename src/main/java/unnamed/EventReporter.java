package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's analytics events. The analytics SDK is not part of this build, so each event is
 * written to the log under {@link #TAG} as "event,key,value,...".
 */
public final class EventReporter {
    public static final String TAG = "Event";
    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    /** An event with its properties given as key, value pairs (or a single value). */
    public static void report(String event, String... properties) {
        String[] all = new String[properties.length + 1];
        all[0] = event;
        System.arraycopy(properties, 0, all, 1, properties.length);
        Log.i(TAG, TextUtils.join(",", all));
    }

    /** A feature entered from a source (push, notification bar, widget, ...). */
    public static void reportEvent(String feature, String source) {
        report(feature, source);
    }

    public static void track(String event, String value) {
        report(event, value);
    }

    public static void trackWithExtra(String event, String key, String value) {
        report(event, key, value);
    }
}
