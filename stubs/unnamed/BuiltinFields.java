// Stand-in for the coroutines names that kotlin-reflect's DescriptorUtils held (StandardNames keeps only the released ones).
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class BuiltinFields {
    /** The coroutines package and its Continuation before release (kotlin.coroutines.experimental). */
    public static final FqName COROUTINES_PACKAGE_FQ_NAME_EXPERIMENTAL =
            StandardNames.COROUTINES_PACKAGE_FQ_NAME.child(Name.identifier("experimental"));
    public static final FqName CONTINUATION_INTERFACE_FQ_NAME_EXPERIMENTAL =
            COROUTINES_PACKAGE_FQ_NAME_EXPERIMENTAL.child(StandardNames.CONTINUATION_INTERFACE_FQ_NAME.shortName());
    /** The released coroutines package and its Continuation. */
    public static final FqName COROUTINES_PACKAGE_FQ_NAME_RELEASE = StandardNames.COROUTINES_PACKAGE_FQ_NAME;
    public static final FqName CONTINUATION_INTERFACE_FQ_NAME_RELEASE = StandardNames.CONTINUATION_INTERFACE_FQ_NAME;

    private BuiltinFields() {
    }
}
