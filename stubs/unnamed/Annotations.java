// Stand-in for kotlin-reflect's Annotations under its own name.
package unnamed;

import java.util.Collections;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface Annotations extends Iterable {
    Companion COMPANION = new Companion();

    boolean isEmpty();

    AnnotationItem findAnnotation(FqName fqName);

    /**
     * Abstract here, whereas kotlin-reflect gives hasAnnotation a body: findAnnotation(fqName) !=
     * null.
     */
    boolean hasAnnotation(FqName fqName);

    final class Companion {
        public static final Annotations EMPTY = new AnnotationList(Collections.emptyList());
    }
}
