package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the first high-eCPM preload round is over, so single positions may be loaded. */
public final class RequestState {
    private static final RequestState INSTANCE = new RequestState();
    public final AtomicBoolean ready = new AtomicBoolean();

    private RequestState() {
    }

    public static RequestState getInstance() {
        return INSTANCE;
    }

    public void onQueueEmpty() {
        ready.set(true);
    }
}
