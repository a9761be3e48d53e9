package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The app's alarm schedulers by name; each listens for its own action, the package name + separator + name. */
public final class AlarmRegistry {
    public static final String separator = ".alarm.";
    public static AlarmRegistry instance;
    public final Context context;
    public final Map<String, AlarmScheduler> schedulers = new HashMap<>();

    public AlarmRegistry(Context context) {
        this.context = context;
    }
}
