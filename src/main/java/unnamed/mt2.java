package unnamed;

import org.jetbrains.annotations.NotNull;

public interface mt2 {
    @NotNull
    rt2 getAnnotations();
}
