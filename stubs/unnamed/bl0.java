// Stand-in for Guava's flat-mapping spliterator under its obfuscated name bl0: hands on to the JDK's streams (through al0).
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class bl0<F, T> extends al0<F, T> {
    private final long estimatedSize;

    public bl0(Spliterator<T> prefix, Spliterator<F> from, int characteristics, long estimatedSize,
               Function<? super F, Spliterator<T>> function) {
        super(Stream.concat(prefix == null ? Stream.<T>empty() : StreamSupport.stream(prefix, false),
                StreamSupport.stream(from, false).flatMap(f -> StreamSupport.stream(function.apply(f), false)))
                .spliterator(), characteristics);
        this.estimatedSize = estimatedSize;
    }

    @Override
    public long estimateSize() {
        return estimatedSize;
    }
}
