// Stand-in: kotlin-reflect ConstructorDescriptor under an obfuscated name (a type only).
package unnamed;

public interface bs2 {
}
