// Stand-in: kotlin-reflect's JavaSourceElementFactory under a renamed name (a type only).
package unnamed;

public interface SourceElementFactory {
}
