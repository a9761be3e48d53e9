// Stand-in: kotlin.collections.CollectionsKt's index-overflow check under the obfuscated name al2.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class al2 {
    private al2() {
    }

    /** throwIndexOverflow */
    public static void o000o000() {
        CollectionsKt.throwIndexOverflow();
    }
}
