// Stand-in for Guava's array list-iterator Iterators.ArrayItr (private in Guava; the empty one as EMPTY): a read-only
// list-iterator over part of an array, handed on to the JDK's list views.
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.Arrays;
import java.util.Collections;
import java.util.ListIterator;

public class ArrayItr<E> extends UnmodifiableListIterator<E> {
    public static final ArrayItr<Object> EMPTY = new ArrayItr<>(new Object[0], 0, 0, 0);
    private final ListIterator<E> delegate;

    public ArrayItr(E[] array, int offset, int length, int index) {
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
