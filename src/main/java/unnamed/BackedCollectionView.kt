package unnamed

internal class BackedCollectionView<E>(
    @JvmField val backing: MutableIndexedList<E, *>
) : AbstractMutableCollection<E>() {
    override val size: Int get() = backing.size
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun contains(element: E): Boolean = backing.indexOf(element) >= 0
    override fun clear() { backing.clear() }
    override fun add(element: E): Boolean { throw UnsupportedOperationException() }
    override fun addAll(elements: Collection<E>): Boolean { throw UnsupportedOperationException() }

    override fun iterator(): MutableIterator<E> = MutableIndexedList.ElementIterator(backing)
    override fun remove(element: E): Boolean {
        backing.ensureMutable()
        val elementIndex = backing.indexOf(element)
        if (elementIndex < 0) { return false }
        backing.removeAt(elementIndex)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.ensureMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.ensureMutable()
        return super.retainAll(elements)
    }
}
