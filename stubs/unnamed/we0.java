// Stand-in for Guava's Predicate under its obfuscated name we0: the real Predicate.
package unnamed;

import com.google.common.base.Predicate;

public interface we0<T> extends Predicate<T> {
}
