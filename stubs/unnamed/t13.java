// Stand-in: kotlin-reflect Name under an obfuscated name (a type only).
package unnamed;

public interface t13 {
}
