// Stand-in: kotlin-reflect FunctionDescriptor under an obfuscated name (a type only).
package unnamed;

public interface ls2 {
}
