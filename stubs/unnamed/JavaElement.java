// Stand-in: kotlin-reflect's JavaElement (a type only).
package unnamed;

public interface JavaElement {
}
