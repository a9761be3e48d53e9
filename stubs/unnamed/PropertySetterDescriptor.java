// Stand-in for kotlin-reflect's PropertySetterDescriptor (the member DescriptorUtilsKt calls).
package unnamed;

public interface PropertySetterDescriptor {
    DeclarationOwner getCorrespondingProperty();
}
