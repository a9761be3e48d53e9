// Stand-in for kotlin.ranges.IntRange under the renamed name the app's code uses: holds the real IntRange.
package unnamed;

import kotlin.ranges.IntRange;

public final class IntRangeSpec {
    public final IntRange range;

    public IntRangeSpec(int first, int last) {
        range = new IntRange(first, last);
    }
}
