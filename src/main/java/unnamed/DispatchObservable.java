package unnamed;

import java.util.Observable;

/** Watchers of a dispatch (a bidding group); every message reaches them. */
public class DispatchObservable extends Observable {
    @Override
    public void notifyObservers(Object message) {
        setChanged();
        super.notifyObservers(message);
    }
}
