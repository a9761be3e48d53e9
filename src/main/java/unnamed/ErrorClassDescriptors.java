/*
 * Builds two placeholder class descriptors for the coroutine Continuation interface, one under the
 * experimental coroutines package and one under the release package. It also checks whether a
 * qualified name is the Continuation interface for a given mode. The static initializer creates
 * both descriptors once, each in an ErrorClassContainer of the error module, as abstract
 * interfaces with default visibility, no source, no locking and one type parameter T. The first
 * access to the class runs all of this setup.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorClassDescriptors {
    /**
     * Placeholder for the Continuation interface in the experimental coroutines package.
     */
    @NotNull
    public static final ErrorClassDescriptor FAKE_CONTINUATION_CLASS_DESCRIPTOR_EXPERIMENTAL;
    /**
     * Placeholder for the Continuation interface in the release coroutines package.
     */
    @NotNull
    public static final ErrorClassDescriptor FAKE_CONTINUATION_CLASS_DESCRIPTOR_RELEASE;

    static {
        ModuleDescriptor errorModule = ErrorUtils.INSTANCE.getErrorModule();
        Intrinsics.checkNotNullExpressionValue(errorModule, "getErrorModule()");
        FqName packageFqName = BuiltinFields.COROUTINES_PACKAGE_FQ_NAME_EXPERIMENTAL;
        // The container ties the descriptor to the error module under the chosen package name,
        // rather than to a real module.
        ErrorClassContainer errorClassContainer = new ErrorClassContainer(errorModule, packageFqName);
        ClassKind classKind = ClassKind.INTERFACE;
        // The class takes the short name of the interface's qualified name, so both placeholders
        // share a name and differ only by package.
        Name name = BuiltinFields.CONTINUATION_INTERFACE_FQ_NAME_EXPERIMENTAL.shortName();
        SourceElement sourceElement = SourceElement.NO_SOURCE;
        // Storage without locks is used; the JVM runs static initialisation once per class, under
        // its own lock.
        StorageManager storageManager = LockBasedStorageManager.NO_LOCKS;
        ErrorClassDescriptor errorClassDescriptor = new ErrorClassDescriptor(errorClassContainer, classKind, false, false, name, sourceElement, storageManager);
        Modality modality = Modality.ABSTRACT;
        if (modality == null) {
            ErrorClassDescriptor.reportNull(6);
            throw null;
        }
        errorClassDescriptor.modality = modality;
        DescriptorVisibility visibility = DescriptorVisibilities.DEFAULT_VISIBILITY;
        if (visibility == null) {
            ErrorClassDescriptor.reportNull(9);
            throw null;
        }
        errorClassDescriptor.visibility = visibility;
        Objects.requireNonNull(Annotations.COMPANION);
        Annotations annotations = Annotations.Companion.EMPTY;
        Variance variance = Variance.IN_VARIANCE;
        // Exactly one type parameter, T, at index 0: not reified, in-variance, with a default
        // upper bound and no annotations.
        errorClassDescriptor.setTypeParameters(AppConfig.singletonList(TypeParameterDescriptorImpl.createWithDefaultBound(errorClassDescriptor, annotations, false, variance, Name.identifier("T"), 0, storageManager)));
        // initialize is called last, after modality, visibility and the type parameters are set.
        errorClassDescriptor.initialize();
        FAKE_CONTINUATION_CLASS_DESCRIPTOR_EXPERIMENTAL = errorClassDescriptor;
        ModuleDescriptor errorModule2 = ErrorUtils.INSTANCE.getErrorModule();
        Intrinsics.checkNotNullExpressionValue(errorModule2, "getErrorModule()");
        FqName packageFqName2 = BuiltinFields.COROUTINES_PACKAGE_FQ_NAME_RELEASE;
        ErrorClassContainer errorClassContainer2 = new ErrorClassContainer(errorModule2, packageFqName2);
        Name name2 = BuiltinFields.CONTINUATION_INTERFACE_FQ_NAME_RELEASE.shortName();
        // The release descriptor reuses the kind, source, storage, modality, visibility,
        // annotations and variance from the first one, and changes only the package and name.
        ErrorClassDescriptor errorClassDescriptor2 = new ErrorClassDescriptor(errorClassContainer2, classKind, false, false, name2, sourceElement, storageManager);
        errorClassDescriptor2.modality = modality;
        errorClassDescriptor2.visibility = visibility;
        errorClassDescriptor2.setTypeParameters(AppConfig.singletonList(TypeParameterDescriptorImpl.createWithDefaultBound(errorClassDescriptor2, annotations, false, variance, Name.identifier("T"), 0, storageManager)));
        errorClassDescriptor2.initialize();
        FAKE_CONTINUATION_CLASS_DESCRIPTOR_RELEASE = errorClassDescriptor2;
    }

    /**
     * Example: the release Continuation name with releaseCoroutines false gives false, since only
     * the experimental name is compared in that mode; a null fqName gives false in either mode.
     */
    public static final boolean isContinuation(@Nullable FqName fqName, boolean releaseCoroutines) {
        return releaseCoroutines ? Intrinsics.areEqual(fqName, BuiltinFields.CONTINUATION_INTERFACE_FQ_NAME_RELEASE) : Intrinsics.areEqual(fqName, BuiltinFields.CONTINUATION_INTERFACE_FQ_NAME_EXPERIMENTAL);
    }
}
