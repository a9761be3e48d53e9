/*
 * Sorted map whose put casts each key to FieldSet.FieldDescriptorLite, then calls the typed
 * overload.
 */
package unnamed;

/**
 * 键值对映射表
 */
public final class KeyedIntMap extends SmallSortedMap {
    public KeyedIntMap(int size) {
        super(size, null);
    }

    @Override
    public Object put(Object o, Object obj) {
        return put((FieldSet.FieldDescriptorLite) o, obj);
    }
}
