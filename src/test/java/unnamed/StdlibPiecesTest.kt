/*
 * Pins down small collection, iterator, comparator and flow-collector classes that stand in for
 * pieces of the Kotlin standard library and kotlinx-coroutines. The map views are tested against a
 * MapBuilder whose keys and values lists are filled in parallel, so index i of each list forms one
 * entry, and every removal must keep both lists aligned.
 */
package unnamed

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Plays the stdlib's and kotlinx-coroutines' callers of their map views, iterators, comparators and collectors. */
class StdlibPiecesTest {
    /**
     * Appends each pair to the keys and values lists side by side, so both lists stay the same
     * length.
     */
    private fun backing(vararg pairs: Pair<String, Int>) = MapBuilder<String, Int>().apply {
        pairs.forEach { keys.add(it.first); values.add(it.second) }
    }

    @Test
    fun entryViewMatchesKeyAndValueAndWritesThrough() {
        val map = backing("a" to 1, "b" to 2, "c" to 3)
        val entries = EntrySetView(map)
        // An entry matches only when both key and value match, so (b, 3) is absent and removing
        // (a, 9) changes nothing.
        assertTrue(entries.contains(entry("b", 2)))
        assertFalse(entries.contains(entry("b", 3)))
        assertFalse(entries.remove(entry("a", 9)))
        assertTrue(entries.remove(entry("a", 1)))
        assertEquals(listOf("b", "c"), map.keys)
        // retainAll drops b together with its value and returns true because the map changed.
        assertTrue(entries.retainAll(listOf(entry("c", 3))))
        assertEquals(listOf("c"), map.keys)
        assertEquals(listOf(3), map.values)
        // The entry view refuses add, and once the map is read-only it refuses remove as well.
        assertThrows(UnsupportedOperationException::class.java) { entries.add(entry("d", 4)) }
        map.isReadOnly = true
        assertThrows(UnsupportedOperationException::class.java) { entries.remove(entry("c", 3)) }
    }

    @Test
    fun keyViewRemovesThroughItsIterator() {
        val map = backing("a" to 1, "b" to 2, "c" to 3)
        val keys = BackedCollectionView(map)
        assertTrue("b" in keys)
        val iterator = keys.iterator()
        // Removing through the iterator while walking deletes a and b with their values, leaving
        // only c at index 0.
        while (iterator.hasNext()) if (iterator.next() != "c") iterator.remove()
        assertEquals(listOf("c"), map.keys)
        assertEquals(listOf(3), map.values)
        // remove on the key view returns false for a key that is already gone and true when it
        // removes one.
        assertFalse(keys.remove("a"))
        assertTrue(keys.remove("c"))
        assertTrue(keys.isEmpty())
    }

    @Test
    fun iteratorsStopAtTheLastElement() {
        // The last element is inclusive: 1 to 7 in steps of 3 gives 1, 4, 7, and 5 to 1 in steps
        // of -2 gives 5, 3, 1.
        assertEquals(listOf(1, 4, 7), IntRangeIterator(1, 7, 3).asSequence().toList())
        assertEquals(listOf(5, 3, 1), IntRangeIterator(5, 1, -2).asSequence().toList())
        // A positive step with the start above the end yields nothing, and nextInt then throws.
        val empty = IntRangeIterator(3, 1, 1)
        assertFalse(empty.hasNext())
        assertThrows(NoSuchElementException::class.java) { empty.nextInt() }
        val longs = LongArrayIterator(longArrayOf(7L, 8L))
        assertEquals(listOf(7L, 8L), longs.asSequence().toList())
        // After its last element the long iterator throws instead of repeating.
        assertThrows(NoSuchElementException::class.java) { longs.nextLong() }
    }

    @Test
    fun naturalOrderAndItsReverse() {
        // The cast lets plain strings be sorted by a comparator typed for Comparable<Any?>.
        @Suppress("UNCHECKED_CAST")
        val words = listOf("b", "c", "a") as List<Comparable<Any?>>
        assertEquals(listOf("a", "b", "c"), words.sortedWith(NaturalOrderComparator))
        // reversed gives the descending order.
        assertEquals(listOf("c", "b", "a"), words.sortedWith(NaturalOrderComparator.reversed()))
    }

    @Test
    fun collectorsKeepTheFirstValueAndStopTheFlow() {
        var collectedPastFirst = false
        // collectedPastFirst is set only if collection continues past the first emit.
        val numbers = flow { emit(1); collectedPastFirst = true; emit(2) }
        val first = Ref.ObjectRef<Any?>()
        // The collector stores the first value in the Ref and stops the flow with a
        // CancellationException, which runBlocking rethrows.
        assertThrows(CancellationException::class.java) { runBlocking { numbers.collect(FirstElementCollector(first)) } }
        assertEquals(1, first.element)
        val value = Ref.ObjectRef<Any?>()
        assertThrows(CancellationException::class.java) { runBlocking { numbers.collect(FirstValueCollector<Int>(value)) } }
        assertEquals(1, value.element)
        // Both collectors stopped the flow at its first emit, so the code after it never ran.
        assertFalse(collectedPastFirst)
    }

    private fun entry(key: String, value: Int): MutableMap.MutableEntry<String, Int> =
        java.util.AbstractMap.SimpleEntry(key, value)
}
