// Stand-in for Guava's SortedIterable (package-private in Guava): an Iterable that tells its order.
package unnamed;

import java.util.Comparator;

public interface SortedIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
