// Stand-in for kotlin-reflect's DeclarationDescriptorWithVisibility under a renamed name.
package unnamed;

public interface DeclarationWithVisibility extends DeclarationOwner {
    Visibility getVisibility();
}
