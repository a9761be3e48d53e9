// Stand-in for kotlin.jvm.functions.Function1 (of Object) under another of the renamed kotlin-stdlib's names.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
}
