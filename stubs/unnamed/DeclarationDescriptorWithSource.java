// Stand-in for kotlin-reflect's DeclarationDescriptorWithSource.
package unnamed;

public interface DeclarationDescriptorWithSource {
    SourceElement getSource();

    DeclarationOwner getContainingDeclaration();
}
