// Stand-in for Guava's array list-iterator under its obfuscated name gm0 (the empty one as oo000o00): a read-only
// list-iterator over part of an array, handed on to the JDK's list views.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.ListIterator;

public class gm0<E> extends wo0<E> {
    public static final gm0<Object> oo000o00 = new gm0<>(new Object[0], 0, 0, 0);
    private final ListIterator<E> delegate;

    public gm0(E[] array, int offset, int length, int index) {
        delegate = Collections.unmodifiableList(Arrays.asList(array).subList(offset, offset + length)).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public E next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public E previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }
}
