/*
 * Base class for package fragment descriptors that hold a storage manager and leave the member
 * scope to subclasses. The constructor passes the module and qualified name to
 * PackageFragmentDescriptorImpl first, and only then checks each argument for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractPackageFragment extends PackageFragmentDescriptorImpl {

    /**
     * Set once in the constructor and exposed as a public final field, so subclasses can reach it
     * directly.
     */
    @NotNull
    public final StorageManager storageManager;

    public AbstractPackageFragment (@NotNull FqName fqName, @NotNull StorageManager storageManager, @NotNull ModuleDescriptor module) {
        super(module, fqName);
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(module, "module");
        this.storageManager = storageManager;
    }

    /**
     * Each concrete fragment supplies its own scope for resolving the members of this package.
     */
    @NotNull
    public abstract MemberScope getMemberScope();

}
