// Stand-in: kotlin-reflect's JavaAnnotation as AnnotatedDescriptor names it (a type only).
package unnamed;

public interface AnnotationDescriptor {
}
