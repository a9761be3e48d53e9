// Stand-in: kotlin-reflect's DescriptorVisibility under an obfuscated name (a type only).
package unnamed;

public interface js2 {
}
