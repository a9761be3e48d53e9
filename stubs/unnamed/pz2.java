// Stand-in for kotlin-reflect's EnhancedTypeAnnotationDescriptor under an obfuscated name: only its presence matters.
package unnamed;

public final class pz2 {
    public static final AnnotationItem O00O00O = () -> {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    };

    private pz2() {
    }
}
