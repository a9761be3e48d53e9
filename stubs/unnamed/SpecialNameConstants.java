// Stand-in for kotlin-reflect's SpecialNames under a renamed name; the names are the real ones.
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

public final class SpecialNameConstants {
    public static final Identifier ANONYMOUS_OBJECT_NAME = new Identifier(SpecialNames.NO_NAME_PROVIDED);

    private SpecialNameConstants() {
    }
}
