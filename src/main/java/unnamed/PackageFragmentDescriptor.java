/*
 * Declares a package fragment, a kind of ClassOrPackageFragmentDescriptor that exposes its member
 * scope, its fully qualified name and a ModuleDescriptor through getTypeConstructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface PackageFragmentDescriptor extends ClassOrPackageFragmentDescriptor {

    @NotNull
    MemberScope getMemberScope();

    @NotNull
    FqName getFqName();

    @NotNull
    ModuleDescriptor getTypeConstructor();
}
