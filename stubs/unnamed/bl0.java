// Stand-in for Guava's flat-mapping spliterator under its obfuscated name bl0: hands on to the JDK's streams.
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class bl0<F, T> implements Spliterator<T> {
    private final Spliterator<T> delegate;
    private final int characteristics;
    private final long estimatedSize;

    public bl0(Spliterator<T> prefix, Spliterator<F> from, int characteristics, long estimatedSize,
               Function<? super F, Spliterator<T>> function) {
        Stream<T> rest = StreamSupport.stream(from, false).flatMap(f -> StreamSupport.stream(function.apply(f), false));
        this.delegate = (prefix == null ? rest : Stream.concat(StreamSupport.stream(prefix, false), rest)).spliterator();
        this.characteristics = characteristics;
        this.estimatedSize = estimatedSize;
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
        return estimatedSize;
    }

    @Override
    public int characteristics() {
        return characteristics;
    }
}
