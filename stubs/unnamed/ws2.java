// Stand-in: kotlin-reflect PropertyDescriptor under an obfuscated name (a type only).
package unnamed;

public interface ws2 {
}
