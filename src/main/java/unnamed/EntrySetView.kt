/*
 * Presents a MapBuilder's entries as a mutable set that reads and writes straight through to the
 * backing builder. Size, emptiness, iteration, clearing and membership therefore follow the
 * builder live. Adding entries is refused. Each removal path first calls the builder's mutability
 * check and then acts on the builder.
 */
package unnamed

internal class EntrySetView<K, V> constructor(val backing: MapBuilder<K, V>) :
    AbstractEntrySet<K, V>() {
    public override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return backing.EntryIterator()
    }

    public override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    public override val size: Int
        get() = backing.size

    override fun clear() {
        backing.clear()
    }

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Removes an entry only when its key is present and the stored value equals the entry's value.
     * For example, if key a maps to 1, removing entry a=2 leaves the map unchanged and returns
     * false.
     */
    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        backing.checkIsMutable()

        val index = backing.indexOf(element.key)

        return if (index >= 0 && backing.values!![index] == element.value) {
            backing.removeAt(index)
            true
        } else {
            false
        }
    }

    /**
     * The mutability check runs before the inherited bulk operation, so it applies even when the
     * argument is empty.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return backing.containsAllEntries(elements)
    }

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        return backing.containsEntry(element)
    }
}
