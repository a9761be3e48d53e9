// Stand-in: kotlin-reflect's DeclarationDescriptorNonRoot under an obfuscated name (a type only).
package unnamed;

public interface ds2 {
}
