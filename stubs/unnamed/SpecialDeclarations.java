// Stand-in for kotlin-reflect's ErrorUtils.isError under a renamed name: error classes and what they contain.
package unnamed;

public final class SpecialDeclarations {
    private SpecialDeclarations() {
    }

    public static boolean isSpecialDeclaration(DeclarationOwner descriptor) {
        return descriptor instanceof ErrorClassDescriptor
                || descriptor.getContainingDeclaration() instanceof ErrorClassDescriptor;
    }
}
