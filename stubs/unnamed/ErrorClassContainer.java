// Stand-in for kotlin-reflect's EmptyPackageFragmentDescriptor under a renamed name: a package with nothing in it.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class ErrorClassContainer implements DeclarationOwner {
    public final ModuleDescriptor module;
    public final AnnotationClassId fqName;

    public ErrorClassContainer(ModuleDescriptor module, AnnotationClassId fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public Identifier getName() {
        return fqName.getIdentifier();
    }

    @Override
    public DeclarationOwner getContainingDeclaration() {
        return null;
    }

    @Override
    public DeclarationOwner getOriginalDescriptor() {
        return this;
    }
}
