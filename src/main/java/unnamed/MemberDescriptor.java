/*
 * A declaration that is a member: its visibility (here never null), modality, whether it is
 * external, and two more flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface MemberDescriptor extends DeclarationDescriptorNonRoot, DeclarationWithVisibility {
    @Override
    @NotNull
    DescriptorVisibility getVisibility();

    boolean isExternal();

    boolean o0OO0OoO();

    boolean o0oo0oo0();

    @NotNull
    Modality getModality();
}
