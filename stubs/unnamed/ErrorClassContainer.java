// Stand-in for kotlin-reflect's EmptyPackageFragmentDescriptor under a renamed name: a package with nothing in it.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ErrorClassContainer implements DeclarationOwner {
    public final ModuleDescriptor module;
    public final FqName fqName;

    public ErrorClassContainer(ModuleDescriptor module, FqName fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public Name getName() {
        return fqName.shortName();
    }

    @Override
    public DeclarationOwner getContainingDeclaration() {
        // This gives null in this stub, unlike kotlin-reflect's package fragments, which give
        // their module.
        return null;
    }

    @Override
    public DeclarationOwner getOriginalDescriptor() {
        return this;
    }
}
