/*
 * Exposes the elements of a MapBuilder as a mutable collection, so reads, removals and iteration
 * act directly on that builder and changes show up in both. Adding is refused, and each removal
 * path first calls checkIsMutable on the builder.
 */
package unnamed

internal class BackedCollectionView<E>(
    @JvmField val backing: MapBuilder<E, *>
) : AbstractMutableCollection<E>() {
    override val size: Int get() = backing.size
    override fun isEmpty(): Boolean = backing.isEmpty()
    /**
     * Membership is an index lookup in the backing builder; a negative index means the element is
     * absent.
     */
    override fun contains(element: E): Boolean = backing.indexOf(element) >= 0
    override fun clear() { backing.clear() }
    override fun add(element: E): Boolean { throw UnsupportedOperationException() }
    override fun addAll(elements: Collection<E>): Boolean { throw UnsupportedOperationException() }

    override fun iterator(): MutableIterator<E> = MapBuilder.ElementIterator(backing)
    override fun remove(element: E): Boolean {
        backing.checkIsMutable()
        val elementIndex = backing.indexOf(element)
        if (elementIndex < 0) { return false }
        backing.removeAt(elementIndex)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        // The inherited bulk removal works through this view's iterator, so the mutability check
        // runs once up front, even when the argument is empty.
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
