/*
 * A stateless singleton that declines every lookup with null, turns releaseCoroutines on, ignores
 * error types, and treats any request for a common supertype as a broken invariant. Each method
 * first checks its parameters with Intrinsics, which throws with the parameter's name when one is
 * null.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeMappingConfigurationImpl implements TypeMappingConfiguration<Object> {
    @NotNull
    public static final TypeMappingConfigurationImpl INSTANCE = new TypeMappingConfigurationImpl();

    @Override
    public Object getPredefinedTypeForClass(ClassDescriptorImpl classDescriptor) {
        // The null check still runs, and throws on a null descriptor, even though the answer is
        // null in every case.
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return null; // No resolution for this class
    }

    @Override
    public boolean releaseCoroutines() {
        // This check cannot fail, since this is never null inside an instance method.
        Intrinsics.checkNotNullParameter(this, "this");
        return true; // Always enabled
    }

    @Override
    @Nullable
    public String getPredefinedFullInternalNameForClass(@NotNull ClassDescriptorImpl classDescriptor) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return null; // No name associated
    }

    @Override
    @Nullable
    public String getPredefinedInternalNameForClass(@NotNull ClassDescriptorImpl classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return null; // No description
    }

    @Override
    @Nullable
    public ReturnTypeInfo preprocessType(@NotNull ReturnTypeInfo kotlinType) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(kotlinType, "kotlinType");
        return null; // No substitute type
    }

    @Override
    @NotNull
    public ReturnTypeInfo commonSupertype(@NotNull Collection<ReturnTypeInfo> kotlinTypes) {
        // The message uses the name "types", the interface's parameter name, not the local
        // kotlinTypes.
        Intrinsics.checkNotNullParameter(kotlinTypes, "types");
        // Never returns: every call throws. For types A and B the message ends in "found: A, B",
        // and a limit of -1 means joinToString does not cut the list short.
        throw new AssertionError(Intrinsics.stringPlus("There should be no intersection type in existing descriptors, but found: ",
                CollectionsKt.joinToString(kotlinTypes, ", ", "", "", -1, "...", null)));
    }

    @Override
    public void processErrorType(@NotNull ReturnTypeInfo kotlinType, @NotNull ClassDescriptorImpl descriptor) {
        // Once both arguments pass the null checks, the error type is accepted with no further
        // action.
        Intrinsics.checkNotNullParameter(kotlinType, "kotlinType");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
}
