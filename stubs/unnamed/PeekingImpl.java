// Stand-in for Guava's peeking iterator (Iterators.PeekingImpl, private in Guava), as AppUtils3.asPeekableIterator
// makes and recognises it: hands on to Iterators.peekingIterator.
package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;

import java.util.Iterator;

public class PeekingImpl<E> implements PeekingIterator<E> {
    private final PeekingIterator<E> delegate;

    public PeekingImpl(Iterator<? extends E> iterator) {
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
