package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's shared delayed work (DelayedTask runs it) and its switches by key. */
public final class DelayedAction {
    private static final DelayedAction INSTANCE = new DelayedAction();
    /** The switches turned on (the JSON form of the bid request is one). */
    public final Set<String> enabledKeys = ConcurrentHashMap.newKeySet();

    private DelayedAction() {
    }

    public static DelayedAction getInstance() {
        return INSTANCE;
    }

    /** Runs the delayed work; the SDK queues none in this build. */
    public void execute() {
    }

    public boolean isEnabled(String key) {
        return enabledKeys.contains(key);
    }
}
