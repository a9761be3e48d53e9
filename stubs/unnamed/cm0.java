// Stand-in for Guava's peeking iterator under its obfuscated name cm0: hands on to Iterators.peekingIterator.
package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;

import java.util.Iterator;

public class cm0<E> implements vo0<E> {
    private final PeekingIterator<E> delegate;

    public cm0(Iterator<? extends E> iterator) {
        delegate = Iterators.peekingIterator(iterator);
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
    public E peek() {
        return delegate.peek();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
