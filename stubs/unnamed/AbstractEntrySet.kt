// Stand-in for kotlin.collections.builders.AbstractMapBuilderEntrySet (internal to the Kotlin stdlib).
package unnamed

abstract class AbstractEntrySet<K, V> : AbstractMutableSet<MutableMap.MutableEntry<K, V>>()
