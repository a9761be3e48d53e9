/*
 * An Annotations view that recognizes exactly one fully qualified name. findAnnotation returns the
 * shared EnhancedTypeAnnotationDescriptor for that name and null for any other. It reports itself
 * as non-empty yet iterates nothing, and hasAnnotation is delegated to AppConfig together with
 * this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;

public final class SingleFqNameAnnotations implements Annotations {

    @NotNull
    public final FqName fqNameToMatch;

    public SingleFqNameAnnotations(@NotNull FqName fqNameToMatch) {
        this.fqNameToMatch = fqNameToMatch;
    }

    @Override
    public AnnotationItem findAnnotation(FqName fqName) {
        // Objects.equals lets a null argument match only when fqNameToMatch is also null.
        return Objects.equals(fqName, fqNameToMatch) ?
                EnhancedTypeAnnotationDescriptor.INSTANCE : null;
    }

    @Override
    public boolean hasAnnotation(@NotNull FqName fqName) {
        return AppConfig.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @NotNull
    @Override
    public Iterator<AnnotationItem> iterator() {
        return EmptyList.INSTANCE.iterator();
    }
}
