// Stand-in: kotlin-reflect's JavaElement under an obfuscated name (a type only).
package unnamed;

public interface dz2 {
}
