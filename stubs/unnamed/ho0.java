// Stand-in for Guava's SortedIterable under its obfuscated name ho0: an Iterable that tells its order.
package unnamed;

import java.util.Comparator;

public interface ho0<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
