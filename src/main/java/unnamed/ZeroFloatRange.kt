/*
 * Models the fixed closed float range from 0 to 0, which contains only zero.
 */
package unnamed

internal class ZeroFloatRange : ClosedRange<Float> {
    override val start: Float
        get() = 0f

    override val endInclusive: Float
        get() = 0f

    override fun equals(other: Any?): Boolean {
        // Only another ZeroFloatRange can be equal, and its bounds are always 0f. So any two
        // instances are equal and share one hash.
        return other is ZeroFloatRange &&
                (0f).equals(other.start) &&
                (0f).equals(other.endInclusive)
    }

    override fun hashCode(): Int {
        return (0f).hashCode() * 31 + (0f).hashCode()
    }

    override fun toString(): String {
        return "0.0..0.0"
    }
}
