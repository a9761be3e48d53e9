package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Tells the app's screens about start-up events: the last one is held in {@link #events} for observers. */
public final class StartupNotifier {
    private static final StartupNotifier INSTANCE = new StartupNotifier();
    public final MutableLiveData<Object> events = new MutableLiveData<>();

    public static StartupNotifier getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        events.postValue(event);
    }
}
