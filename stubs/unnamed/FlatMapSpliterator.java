// Stand-in for Guava's flat-mapping spliterator (CollectSpliterators.flatMap, package-private in Guava): hands on to the
// JDK's streams (through MappingSpliterator).
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class FlatMapSpliterator<F, T> extends MappingSpliterator<F, T> {
    private final long estimatedSize;

    public FlatMapSpliterator(Spliterator<T> prefix, Spliterator<F> from, int characteristics, long estimatedSize,
               Function<? super F, Spliterator<T>> function) {
        super(Stream.concat(prefix == null ? Stream.<T>empty() : StreamSupport.stream(prefix, false),
                StreamSupport.stream(from, false).flatMap(f -> StreamSupport.stream(function.apply(f), false)))
                .spliterator(), characteristics);
        this.estimatedSize = estimatedSize;
    }

    /**
     * The size given to the constructor comes back unchanged as elements are used, unlike Guava,
     * which lowers its estimate as it advances.
     */
    @Override
    public long estimateSize() {
        return estimatedSize;
    }
}
