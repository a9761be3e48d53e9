// Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl under a renamed name: a package of one module.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PackageFragmentBase {
    public final ModuleDescriptor module;
    public final FqName fqName;

    protected PackageFragmentBase(ModuleDescriptor module, FqName fqName) {
        this.module = module;
        this.fqName = fqName;
    }
}
