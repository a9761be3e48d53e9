// Stand-in for kotlin-reflect's DeclarationDescriptor under a renamed name (the members DescriptorUtilsKt calls).
package unnamed;

public interface DeclarationOwner {
    Identifier getName();

    DeclarationOwner getContainingDeclaration();

    DeclarationOwner getOriginalDescriptor();
}
