// Stand-in for kotlin-reflect's ErrorUtils under a renamed name; hands on to the real error module.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ErrorModuleProvider {
    private ErrorModuleProvider() {
    }

    public static ModuleDescriptor getErrorModule() {
        return ErrorUtils.INSTANCE.getErrorModule();
    }
}
