package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A manager that tells its listeners (Handlers, e.g. a screen's) each state it passes through, as a
 * message; a boost it runs can be stopped through {@link #stopped}.
 */
public abstract class BaseManager {
    public final CopyOnWriteArrayList<Handler> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean stopped;
    public long boostStartTime;

    public void addListener(Handler listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Handler listener) {
        listeners.remove(listener);
    }

    public void notifyState(int what) {
        Message message = new Message();
        message.what = what;
        dispatch(message);
    }

    /** Hands every listener its own copy of the message. */
    public void dispatch(Message message) {
        for (Handler listener : listeners) {
            listener.sendMessage(Message.obtain(message));
        }
    }

    public void sendMessage(Message message) {
        dispatch(message);
    }

    /** Stamps the boost that just ran, so the app counts as boosted (AppUtils.isBoosted). */
    public void update() {
        PrefsUtil.putLong(AppUtils.KEY_BOOST_TIME, System.currentTimeMillis());
    }
}
