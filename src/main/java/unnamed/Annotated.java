/*
 * Implementers hand out their annotations, and the result is declared never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Annotated {
    @NotNull
    Annotations getAnnotations();
}
