// Stand-in: kotlin-reflect's ClassId under an obfuscated name (a type only).
package unnamed;

public interface q13 {
}
