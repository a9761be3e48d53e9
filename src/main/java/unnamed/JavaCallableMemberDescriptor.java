/*
 * A Kotlin callable descriptor for a Java member that can produce an enhanced descriptor from new
 * receiver, parameter and return type data plus optional extra user data.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JavaCallableMemberDescriptor extends CallableMemberDescriptor {

    @NotNull
    JavaCallableMemberDescriptor enhance(
            @Nullable ReturnTypeInfo enhancedReceiverType,
            @NotNull List<ValueParameterData> enhancedValueParameters,
            @NotNull ReturnTypeInfo enhancedReturnType,
            @Nullable Pair<UserDataKey<?>, ?> additionalUserData
    );

}
