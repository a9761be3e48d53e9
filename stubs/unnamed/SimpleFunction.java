// Stand-in for kotlin-reflect's DeclarationDescriptorWithSource under a renamed name (getContainingDeclaration as getClassifier).
package unnamed;

public interface SimpleFunction {
    SourceElement getSource();

    DeclarationOwner getClassifier();
}
