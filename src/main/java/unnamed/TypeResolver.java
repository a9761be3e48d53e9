package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeResolver<T> {

    @Nullable
    T resolve(@NotNull xr2 classDescriptor);

    @Nullable
    String getName(@NotNull xr2 classDescriptor);

    boolean isEnabled();

    @Nullable
    String getDescription(@NotNull xr2 classDescriptor);

    @Nullable
    ReturnTypeInfo getSubstitute(@NotNull ReturnTypeInfo originType);

    void setValue(@NotNull ReturnTypeInfo expreturnTypeInfo, @NotNull xr2 classDescriptor);

    @NotNull
    ReturnTypeInfo combine(@NotNull Collection<ReturnTypeInfo> valueItems);
}
