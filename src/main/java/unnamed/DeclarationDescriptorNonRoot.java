/*
 * Descriptors whose containing declaration is always a non-null DeclarationOwner.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DeclarationDescriptorNonRoot extends DeclarationDescriptorWithSource {
    @Override
    @NotNull
    DeclarationOwner getContainingDeclaration();
}
