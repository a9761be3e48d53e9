/*
 * Makes any array iterable by handing out the array's own iterator.
 */
package unnamed

class ArrayIterable(private val array: Array<out Any?>): Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return array.iterator()
    }
}
