// Stand-in for Guava's mapping spliterator (CollectSpliterators.map, package-private in Guava): hands on to the JDK's streams.
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.StreamSupport;

public class MappingSpliterator<F, T> implements Spliterator<T> {
    private final Spliterator<T> delegate;
    private final int characteristics;

    public MappingSpliterator(Spliterator<F> from, Function<? super F, ? extends T> function) {
        this(StreamSupport.stream(from, false).<T>map(function).spliterator(),
                from.characteristics() & ~(DISTINCT | NONNULL | SORTED));
    }

    /** The elements of the JDK's spliterator, told with these characteristics. */
    MappingSpliterator(Spliterator<T> delegate, int characteristics) {
        this.delegate = delegate;
        this.characteristics = characteristics;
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
}
