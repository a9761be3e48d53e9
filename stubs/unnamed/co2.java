// Stand-in: kotlin.jvm.internal.Intrinsics under the name co2; every member is in unnamed.Intrinsics.
package unnamed;

public final class co2 extends Intrinsics {
    private co2() {
    }
}
