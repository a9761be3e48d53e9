package unnamed;

import org.jetbrains.annotations.NotNull;

public interface mt2 {
    @NotNull
    Annotations getAnnotations();
}
