// Stand-in for Guava's Multiset under its obfuscated name sn0 (Entry as O00O00O): the members the reworked code calls.
package unnamed;

import java.util.Set;

public interface sn0<E> {
    int add(E element, int occurrences);

    Set<O00O00O<E>> entrySet();

    interface O00O00O<E> {
        E getElement();

        int getCount();
    }
}
