// Stand-in for Guava's indexed spliterator under its obfuscated name dl0: maps each index to an element through the
// JDK's streams, with the given characteristics and order.
package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.stream.StreamSupport;

public class dl0<T> implements Spliterator<T> {
    private final Spliterator<T> delegate;
    private final int characteristics;
    private final Comparator<? super T> comparator;

    public dl0(Spliterator.OfInt indexes, IntFunction<T> function, int characteristics, Comparator<? super T> comparator) {
        this.delegate = StreamSupport.intStream(indexes, false).mapToObj(function).spliterator();
        this.characteristics = characteristics | indexes.characteristics();
        this.comparator = comparator;
    }

    @Override
    public boolean tryAdvance(Consumer<? super T> action) {
        return delegate.tryAdvance(action);
    }

    @Override
    public Spliterator<T> trySplit() {
        return delegate.trySplit();
    }

    @Override
    public long estimateSize() {
        return delegate.estimateSize();
    }

    @Override
    public int characteristics() {
        return characteristics;
    }

    @Override
    public Comparator<? super T> getComparator() {
        if (hasCharacteristics(SORTED)) {
            return comparator;
        }
        throw new IllegalStateException();
    }
}
