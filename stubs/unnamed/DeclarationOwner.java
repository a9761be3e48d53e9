// Stand-in for kotlin-reflect's DeclarationDescriptor under a renamed name (the members DescriptorUtilsKt calls).
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface DeclarationOwner {
    Name getName();

    DeclarationOwner getContainingDeclaration();

    DeclarationOwner getOriginalDescriptor();
}
