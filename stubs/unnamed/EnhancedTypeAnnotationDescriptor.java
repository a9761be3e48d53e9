// Stand-in for kotlin-reflect's EnhancedTypeAnnotationDescriptor: only its presence matters.
package unnamed;

public final class EnhancedTypeAnnotationDescriptor {
    public static final AnnotationItem INSTANCE = () -> {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    };

    private EnhancedTypeAnnotationDescriptor() {
    }
}
