// Stand-in for a second copy of Guava's PeekingIterator under the obfuscated name yn0: the real PeekingIterator.
package unnamed;

import com.google.common.collect.PeekingIterator;

public interface yn0<E> extends PeekingIterator<E> {
}
