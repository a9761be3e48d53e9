// Stand-in: kotlin-reflect's SourceElement under an obfuscated name (a type only).
package unnamed;

public interface bt2 {
}
