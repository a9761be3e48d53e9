/*
 * Turns total and available RAM into used and total; for 8 GiB total and 3 GiB available, used is
 * 5 GiB.
 */
package unnamed;

import kotlin.Pair;

/** The phone's memory. */
public final class MemoryInfo {
    private MemoryInfo() {
    }

    /** (used, total) bytes. */
    public static Pair<Long, Long> getUsage() {
        Pair<Long, Long> memory = MemoryInfoProvider.getMemoryInfo();
        return new Pair<>(memory.getFirst() - memory.getSecond(), memory.getFirst());
    }
}
