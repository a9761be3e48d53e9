// Stand-in for the stdlib's kotlin.ranges.random(IntRange, Random) under the renamed name the app's code uses.
package unnamed;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class RandomRangeSource {
    private RandomRangeSource() {
    }

    public static int nextInRange(IntRangeSpec spec, Random random) {
        return RangesKt.random(spec.range, random);
    }
}
