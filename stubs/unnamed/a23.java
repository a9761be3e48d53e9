// Stand-in: kotlin-reflect protobuf's ExtensionRegistryLite under an obfuscated name (a type only).
package unnamed;

public interface a23 {
}
