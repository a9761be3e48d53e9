// Stand-in: kotlin-reflect's JavaElement under a renamed name (a type only).
package unnamed;

public interface AnnotatedBase {
}
