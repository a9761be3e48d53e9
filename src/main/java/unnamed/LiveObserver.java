/*
 * Adapts a Kotlin function to an androidx Observer so that LiveData changes reach a lambda.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each changed value to the callback.
 */
public final class LiveObserver<T> implements Observer<T> {
    public final Function1 callback;

    public LiveObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(T t) {
        // The raw Function1 receives the value unchanged, including null.
        this.callback.invoke(t);
    }
}
