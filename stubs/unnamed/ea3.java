// Stand-in for kotlinx.coroutines' job and scope factories under the obfuscated name ea3: hands on to the real ones.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ea3 {
    private ea3() {
    }

    /** SupervisorJob(parent); the int is the default-argument mask of the compiled call. */
    public static xc3 oO00ooO0(Job parent, int mask) {
        return new xc3(SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent));
    }

    /** CoroutineScope(context) */
    public static hd3 o0OO000O(CoroutineContext context) {
        return new hd3(context);
    }
}
