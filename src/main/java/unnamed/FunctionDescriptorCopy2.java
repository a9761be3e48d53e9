package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptorCopy2 extends CallableMemberDescriptor {

    @NotNull
    FunctionDescriptorCopy2 copy(
            @Nullable ReturnTypeInfo newOwner,
            @NotNull List<TypedFlag> newValueParameters,
            @NotNull ReturnTypeInfo newReturnType,
            @Nullable Pair<UserDataKey<?>, ?> userDataEntry
    );

}
