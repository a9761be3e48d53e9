package unnamed

/**
 * An iterator over a primitive long array.
 */
class LongArrayIterator(val array: LongArray) : LongIterator() {
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {
        // Reading past the end throws instead of going out of bounds.
        if (!hasNext()) throw NoSuchElementException()
        return array[index++]
    }
}
