// Stand-in: kotlin.collections.CollectionsKt's index-overflow check under the name IndexGuard.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IndexGuard {
    private IndexGuard() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
