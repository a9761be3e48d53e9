// Stand-in: kotlin-reflect's ClassLiteralValue under an obfuscated name (a type only).
package unnamed;

public interface t33 {
}
