// Stand-in for Guava's indexed spliterator (CollectSpliterators.indexed, package-private in Guava): maps each index to an
// element through the JDK's streams (as MappingSpliterator does), with the given characteristics and order.
package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.IntFunction;
import java.util.stream.StreamSupport;

public class IndexedSpliterator<T> extends MappingSpliterator<Integer, T> {
    private final Comparator<? super T> comparator;

    public IndexedSpliterator(Spliterator.OfInt indexes, IntFunction<T> function, int characteristics, Comparator<? super T> comparator) {
        super(StreamSupport.intStream(indexes, false).mapToObj(function).spliterator(),
                characteristics | indexes.characteristics());
        this.comparator = comparator;
    }

    @Override
    public Comparator<? super T> getComparator() {
        if (hasCharacteristics(SORTED)) {
            return comparator;
        }
        throw new IllegalStateException();
    }
}
