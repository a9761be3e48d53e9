// Stand-in for Guava's UnmodifiableListIterator under its obfuscated name wo0: the real one.
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

public abstract class wo0<E> extends UnmodifiableListIterator<E> {
}
