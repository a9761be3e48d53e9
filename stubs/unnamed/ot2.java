// Stand-in: kotlin-reflect's AnnotationDescriptor under an obfuscated name (= AnnotationItem).
package unnamed;

public interface ot2 extends AnnotationItem {
}
