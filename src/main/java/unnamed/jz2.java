package unnamed;

import org.jetbrains.annotations.NotNull;

public interface jz2 extends AnnotatedBase {

    boolean oOOOooOO();

    @NotNull
    kz2 getType();
}
