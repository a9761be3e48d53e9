// Stand-in for kotlin.collections.builders.MapBuilder (internal to the Kotlin stdlib): keys and values kept by index.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class MapBuilder<K, V> {
    public final ArrayList<K> keys = new ArrayList<>();
    public ArrayList<V> values = new ArrayList<>();
    public boolean isReadOnly;

    public int getSize() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public void removeAt(int index) {
        checkIsMutable();
        keys.remove(index);
        values.remove(index);
    }

    public void clear() {
        checkIsMutable();
        keys.clear();
        values.clear();
    }

    public boolean containsEntry(Map.Entry<?, ?> entry) {
        int index = indexOf(entry.getKey());
        return index >= 0 && Objects.equals(values.get(index), entry.getValue());
    }

    public boolean containsAllEntries(Collection<?> entries) {
        for (Object entry : entries) {
            if (!(entry instanceof Map.Entry) || !containsEntry((Map.Entry<?, ?>) entry)) {
                return false;
            }
        }
        return true;
    }

    abstract static class IndexIterator<T> implements Iterator<T> {
        final MapBuilder<?, ?> backing;
        int index;
        int last = -1;

        IndexIterator(MapBuilder<?, ?> backing) {
            this.backing = backing;
        }

        @Override
        public boolean hasNext() {
            return index < backing.keys.size();
        }

        int nextIndex() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            last = index++;
            return last;
        }

        @Override
        public void remove() {
            if (last < 0) {
                throw new IllegalStateException();
            }
            // Removing shifts the later keys and values down by one, so the cursor steps back to
            // the removed index, unlike the stdlib's hash-table MapBuilder, which leaves a hole
            // and keeps the other indexes.
            backing.removeAt(last);
            index = last;
            last = -1;
        }
    }

    public final class EntryIterator extends IndexIterator<Map.Entry<K, V>> {
        public EntryIterator() {
            super(MapBuilder.this);
        }

        @Override
        public Map.Entry<K, V> next() {
            int i = nextIndex();
            return new AbstractMap.SimpleImmutableEntry<>(keys.get(i), values.get(i));
        }
    }

    public static final class ElementIterator<E> extends IndexIterator<E> {
        public ElementIterator(MapBuilder<E, ?> backing) {
            super(backing);
        }

        @Override
        @SuppressWarnings("unchecked")
        public E next() {
            return (E) backing.keys.get(nextIndex());
        }
    }
}
