package unnamed;

import androidx.lifecycle.Observer;

/**
 * Forwards each changed value to the callback.
 */
public final class LiveObserver<T> implements Observer<T> {
    public final cn2 callback;

    public LiveObserver(cn2 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(T t) {
        this.callback.invoke(t);
    }
}
