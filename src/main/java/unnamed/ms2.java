package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface ms2 extends ClassifierProvider, DeclarationWithVisibility {
    @Override
    @NotNull
    Visibility getVisibility();

    boolean isExternal();

    boolean o0OO0OoO();

    boolean o0oo0oo0();

    @NotNull
    Modality oo0Oo0();
}
