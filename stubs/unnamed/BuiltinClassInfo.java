// Stand-in for kotlin-reflect's FqNameUnsafe under a renamed name; hands on to the real FqNameUnsafe.
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

public final class BuiltinClassInfo {
    public final FqNameUnsafe fqName;

    public BuiltinClassInfo(FqNameUnsafe fqName) {
        this.fqName = fqName;
    }

    public BuiltinClassInfo child(Identifier name) {
        return new BuiltinClassInfo(fqName.child(name.name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BuiltinClassInfo && fqName.equals(((BuiltinClassInfo) other).fqName);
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
