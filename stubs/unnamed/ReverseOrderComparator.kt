// Stand-in for kotlin.comparisons.ReverseOrderComparator (private in the stdlib): the stdlib's own reverse order.
package unnamed

val ReverseOrderComparator: Comparator<*> = reverseOrder<Comparable<Any>>()
