// Stand-in for kotlin.jvm.functions.Function1 under the obfuscated name the app's renamed kotlin-stdlib gives it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface cn2<P1, R> extends Function1<P1, R> {
}
