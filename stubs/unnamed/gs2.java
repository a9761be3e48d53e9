// Stand-in: kotlin-reflect's DeclarationDescriptorWithVisibility under an obfuscated name.
package unnamed;

public interface gs2 {
    js2 getVisibility();
}
