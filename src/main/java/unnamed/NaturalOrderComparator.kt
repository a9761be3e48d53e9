/*
 * Orders values by their own compareTo, and its reversal is the shared reverse comparator.
 */
package unnamed

public object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator as Comparator<Comparable<Any?>>
}
