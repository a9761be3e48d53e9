package unnamed;

import org.jetbrains.annotations.NotNull;

public interface jz2 extends dz2 {

    boolean oOOOooOO();

    @NotNull
    kz2 getType();
}
