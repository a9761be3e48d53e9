package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoIntersectionTypeChecker implements TypeResolver<Object> {
    @NotNull
    public static final NoIntersectionTypeChecker INSTANCE = new NoIntersectionTypeChecker();

    @Override
    public Object resolve(ClassDescriptorImpl classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return null; // No resolution for this class
    }

    @Override
    public boolean isEnabled() {
        Intrinsics.checkNotNullParameter(this, "this");
        return true; // Always enabled
    }

    @Override
    @Nullable
    public String getName(@NotNull ClassDescriptorImpl classDescriptor) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return null; // No name associated
    }

    @Override
    @Nullable
    public String getDescription(@NotNull ClassDescriptorImpl classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return null; // No description
    }

    @Override
    @Nullable
    public ReturnTypeInfo getSubstitute(@NotNull ReturnTypeInfo kotlinType) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(kotlinType, "kotlinType");
        return null; // No substitute type
    }

    @Override
    @NotNull
    public ReturnTypeInfo combine(@NotNull Collection<ReturnTypeInfo> kotlinTypes) {
        Intrinsics.checkNotNullParameter(kotlinTypes, "types");
        throw new AssertionError(Intrinsics.stringPlus("There should be no intersection type in existing descriptors, but found: ",
                CollectionsKt.joinToString(kotlinTypes, ", ", "", "", -1, "...", null)));
    }

    @Override
    public void setValue(@NotNull ReturnTypeInfo kotlinType, @NotNull ClassDescriptorImpl owner) {
        Intrinsics.checkNotNullParameter(kotlinType, "kotlinType");
        Intrinsics.checkNotNullParameter(owner, "descriptor");
    }
}
