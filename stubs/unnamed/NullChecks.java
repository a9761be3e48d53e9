// Stand-in: kotlin.jvm.internal.Intrinsics under the name NullChecks; every member is in unnamed.Intrinsics.
package unnamed;

public final class NullChecks extends Intrinsics {
    private NullChecks() {
    }
}
