package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeResolver<T> {

    @Nullable
    T resolve(@NotNull ClassDescriptorImpl classDescriptor);

    @Nullable
    String getName(@NotNull ClassDescriptorImpl classDescriptor);

    boolean isEnabled();

    @Nullable
    String getDescription(@NotNull ClassDescriptorImpl classDescriptor);

    @Nullable
    ReturnTypeInfo getSubstitute(@NotNull ReturnTypeInfo originType);

    void setValue(@NotNull ReturnTypeInfo expreturnTypeInfo, @NotNull ClassDescriptorImpl classDescriptor);

    @NotNull
    ReturnTypeInfo combine(@NotNull Collection<ReturnTypeInfo> valueItems);
}
