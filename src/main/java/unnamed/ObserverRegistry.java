/*
 * Contract for adding and removing lifecycle observers.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface ObserverRegistry {
    void addObserver(LifecycleObserver observer);

    void removeObserver(LifecycleObserver observer);
}
