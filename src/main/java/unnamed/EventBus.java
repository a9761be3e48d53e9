package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands posted events to the registered subscribers; a posted task runs on the main thread after the current work. */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final List<Subscriber<Object>> subscribers = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Subscriber<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void post(Object event) {
        for (Subscriber<Object> subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }

    public static void post(Runnable task) {
        AppUtils3.runOnMainThread(task);
    }
}
