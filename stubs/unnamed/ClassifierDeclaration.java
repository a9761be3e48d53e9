// Stand-in for kotlin-reflect's ClassifierDescriptor under a renamed name.
package unnamed;

public interface ClassifierDeclaration extends DeclarationOwner {
    TypeConstructorRef getTypeConstructor();
}
