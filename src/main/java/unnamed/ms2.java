package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface ms2 extends ds2, gs2 {
    @Override
    @NotNull
    js2 getVisibility();

    boolean isExternal();

    boolean o0OO0OoO();

    boolean o0oo0oo0();

    @NotNull
    Modality oo0Oo0();
}
