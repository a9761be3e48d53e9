// Stand-in: kotlin.jvm.internal.Intrinsics under the name ParamChecks; every member is in unnamed.Intrinsics.
package unnamed;

public final class ParamChecks extends Intrinsics {
    private ParamChecks() {
    }
}
