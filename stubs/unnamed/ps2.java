// Stand-in: kotlin-reflect's PackageFragmentDescriptor under an obfuscated name (a type only).
package unnamed;

public interface ps2 {
}
