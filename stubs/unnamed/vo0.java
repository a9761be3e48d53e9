// Stand-in for Guava's PeekingIterator under its obfuscated name vo0: the real PeekingIterator.
package unnamed;

import com.google.common.collect.PeekingIterator;

public interface vo0<E> extends PeekingIterator<E> {
}
