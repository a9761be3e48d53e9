// Stand-in for Guava's Multimap under its obfuscated name in0: the real Multimap.
package unnamed;

import com.google.common.collect.Multimap;

public interface in0<K, V> extends Multimap<K, V> {
}
