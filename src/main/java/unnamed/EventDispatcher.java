package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The app's event subscriptions: a screen observes StartupNotifier's events as their owner, and unregisters here. */
public final class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public void unregister(Object subscriber) {
        if (subscriber instanceof LifecycleOwner) {
            StartupNotifier.getInstance().events.removeObservers((LifecycleOwner) subscriber);
        }
    }
}
