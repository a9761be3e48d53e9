/*
 * Gives a classifier's type constructor, original descriptor and default type, each marked never
 * null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ClassifierDescriptor extends DeclarationDescriptorNonRoot {
    @NotNull
    TypeSpec getTypeConstructor();

    @NotNull
    ClassifierDescriptor getOriginal();

    @NotNull
    SimpleKotlinType getDefaultType();
}
