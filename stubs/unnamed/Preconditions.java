// Stand-in: kotlin.jvm.internal.Intrinsics under the name Preconditions; every member is in unnamed.Intrinsics.
package unnamed;

public final class Preconditions extends Intrinsics {
    private Preconditions() {
    }
}
