package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's ad statistics. */
public final class AdStatsReporter {
    /** The position types configs have been answered for. */
    public static final Set<Integer> positionTypes = ConcurrentHashMap.newKeySet();

    private AdStatsReporter() {
    }

    public static void recordPositionType(int positionType) {
        positionTypes.add(positionType);
    }
}
