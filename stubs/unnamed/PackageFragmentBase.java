// Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl under a renamed name: a package of one module.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public abstract class PackageFragmentBase {
    public final ModuleDescriptor module;
    public final AnnotationClassId fqName;

    protected PackageFragmentBase(ModuleDescriptor module, AnnotationClassId fqName) {
        this.module = module;
        this.fqName = fqName;
    }
}
