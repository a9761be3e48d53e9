// Stand-in for kotlin-reflect's PropertySetterDescriptor under a renamed name (getCorrespondingProperty as getDelegate).
package unnamed;

public interface DescriptorWrapper {
    DeclarationOwner getDelegate();
}
