// Stand-in for kotlin-reflect's AnnotationDescriptor as AnnotationList names it.
package unnamed;

public interface AnnotationItem {
    AnnotationClassId getFqName();
}
