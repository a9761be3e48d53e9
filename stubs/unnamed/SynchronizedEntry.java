// Stand-in for Guava's package-private Synchronized.SynchronizedEntry: a map entry whose reads and writes hold the mutex.
package unnamed;

import java.util.Map;

/**
 * Unlike Guava's, equals, hashCode and toString are not overridden, so they are identity-based and
 * unlocked.
 */
public class SynchronizedEntry<K, V> implements Map.Entry<K, V> {
    private final Map.Entry<K, V> delegate;
    private final Object mutex;

    public SynchronizedEntry(Map.Entry<K, V> delegate, Object mutex) {
        this.delegate = delegate;
        this.mutex = mutex;
    }

    @Override
    public K getKey() {
        synchronized (mutex) {
            return delegate.getKey();
        }
    }

    @Override
    public V getValue() {
        synchronized (mutex) {
            return delegate.getValue();
        }
    }

    @Override
    public V setValue(V value) {
        synchronized (mutex) {
            return delegate.setValue(value);
        }
    }
}
