// Stand-in for kotlin-reflect's Annotations under its own name (findAnnotation and hasAnnotation under obfuscated names).
package unnamed;

import java.util.Collections;

public interface Annotations extends Iterable {
    Companion COMPANION = new Companion();

    boolean isEmpty();

    AnnotationItem oo00OOO(AnnotationClassId fqName);

    boolean ooOOoOO0(AnnotationClassId fqName);

    final class Companion {
        public static final Annotations EMPTY = new AnnotationList(Collections.emptyList());
    }
}
