// Stand-in for a second copy of Guava's peeking iterator under the obfuscated name jm0: the same as cm0.
package unnamed;

import java.util.Iterator;

public class jm0<E> extends cm0<E> implements yn0<E> {
    public jm0(Iterator<? extends E> iterator) {
        super(iterator);
    }
}
