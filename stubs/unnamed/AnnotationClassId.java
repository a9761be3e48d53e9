// Stand-in for kotlin-reflect's FqName under a renamed name; hands on to the real FqName.
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class AnnotationClassId {
    public static final AnnotationClassId ROOT = new AnnotationClassId(FqName.ROOT);
    public final FqName fqName;

    public AnnotationClassId(String fqName) {
        this(new FqName(fqName));
    }

    public AnnotationClassId(FqName fqName) {
        this.fqName = fqName;
    }

    public BuiltinClassInfo asSingleFqName() {
        return new BuiltinClassInfo(fqName.toUnsafe());
    }

    /** The last segment of the name (FqName.shortName). */
    public Identifier toIdentifier() {
        return new Identifier(fqName.shortName());
    }

    /** toIdentifier under the name another caller uses. */
    public Identifier getIdentifier() {
        return toIdentifier();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationClassId && fqName.equals(((AnnotationClassId) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.toString();
    }
}
