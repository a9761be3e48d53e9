// Stand-in for kotlin-reflect protobuf's SmallSortedMap (package-private there): a map sorted by key.
package unnamed;

import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends TreeMap<K, V> {
    public SmallSortedMap(int arraySize, Object unused) {
    }

    @Override
    public V put(K key, V value) {
        return super.put(key, value);
    }
}
