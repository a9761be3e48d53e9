// Stand-in: kotlin-reflect's JavaType under an obfuscated name (a type only).
package unnamed;

public interface kz2 {
}
