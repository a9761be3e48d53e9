/*
 * Callbacks for mapping class descriptors and types: each nullable lookup may return null for no
 * predefined answer, preprocessType may give a substitute type, processErrorType receives error
 * types, and commonSupertype must return a non-null type for a collection of types.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeMappingConfiguration<T> {

    @Nullable
    T getPredefinedTypeForClass(@NotNull ClassDescriptorImpl classDescriptor);

    @Nullable
    String getPredefinedFullInternalNameForClass(@NotNull ClassDescriptorImpl classDescriptor);

    boolean releaseCoroutines();

    @Nullable
    String getPredefinedInternalNameForClass(@NotNull ClassDescriptorImpl classDescriptor);

    @Nullable
    ReturnTypeInfo preprocessType(@NotNull ReturnTypeInfo kotlinType);

    void processErrorType(@NotNull ReturnTypeInfo kotlinType, @NotNull ClassDescriptorImpl descriptor);

    @NotNull
    ReturnTypeInfo commonSupertype(@NotNull Collection<ReturnTypeInfo> types);
}
