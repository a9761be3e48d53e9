// Stand-in: kotlin-reflect's JavaAnnotation (a type only).
package unnamed;

public interface JavaAnnotation {
}
