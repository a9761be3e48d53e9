/*
 * Declares a package view by fully qualified name: the PackageFragmentDescriptor list behind it,
 * its module, a member scope and whether it is empty.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface PackageViewDescriptor extends DeclarationOwner {
    @NotNull
    List<PackageFragmentDescriptor> getFragments();

    @NotNull
    ModuleDeclaration getModule();

    boolean isEmpty();

    @NotNull
    MemberScope getMemberScope();

    @NotNull
    FqName getFqName();
}
