package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorClassDescriptors {
    @NotNull
    public static final ErrorClassDescriptor errorInterface;
    @NotNull
    public static final ErrorClassDescriptor errorInterfaceAlt;

    static {
        ModuleDescriptor errorModule = ErrorModuleProvider.getErrorModule();
        Intrinsics.checkNotNullExpressionValue(errorModule, "getErrorModule()");
        AnnotationClassId annotationClassId = BuiltinFields.errorClassId;
        ErrorClassContainer errorClassContainer = new ErrorClassContainer(errorModule, annotationClassId);
        ClassKind classKind = ClassKind.INTERFACE;
        Identifier identifier = BuiltinFields.errorName.getIdentifier();
        SourceElement sourceElement = SourceElement.NO_SOURCE;
        StorageManager storageManager = LockBasedStorageManager.NO_LOCKS;
        ErrorClassDescriptor errorClassDescriptor = new ErrorClassDescriptor(errorClassContainer, classKind, false, false, identifier, sourceElement, storageManager);
        Modality modality = Modality.ABSTRACT;
        if (modality == null) {
            ErrorClassDescriptor.reportNull(6);
            throw null;
        }
        errorClassDescriptor.modality = modality;
        Visibility visibility = Visibilities.DEFAULT_VISIBILITY;
        if (visibility == null) {
            ErrorClassDescriptor.reportNull(9);
            throw null;
        }
        errorClassDescriptor.visibility = visibility;
        Objects.requireNonNull(Annotations.COMPANION);
        Annotations annotations = Annotations.Companion.EMPTY;
        Variance variance = Variance.IN_VARIANCE;
        errorClassDescriptor.setTypeParameters(AppConfig.singletonList(TypeParameterFactory.create(errorClassDescriptor, annotations, false, variance, Identifier.of("T"), 0, storageManager)));
        errorClassDescriptor.initialize();
        errorInterface = errorClassDescriptor;
        ModuleDescriptor errorModule2 = ErrorModuleProvider.getErrorModule();
        Intrinsics.checkNotNullExpressionValue(errorModule2, "getErrorModule()");
        AnnotationClassId annotationClassId2 = BuiltinFields.errorClassIdAlt;
        ErrorClassContainer errorClassContainer2 = new ErrorClassContainer(errorModule2, annotationClassId2);
        Identifier identifier2 = BuiltinFields.errorNameAlt.getIdentifier();
        ErrorClassDescriptor errorClassDescriptor2 = new ErrorClassDescriptor(errorClassContainer2, classKind, false, false, identifier2, sourceElement, storageManager);
        errorClassDescriptor2.modality = modality;
        errorClassDescriptor2.visibility = visibility;
        errorClassDescriptor2.setTypeParameters(AppConfig.singletonList(TypeParameterFactory.create(errorClassDescriptor2, annotations, false, variance, Identifier.of("T"), 0, storageManager)));
        errorClassDescriptor2.initialize();
        errorInterfaceAlt = errorClassDescriptor2;
    }

    public static final boolean isErrorClass(@Nullable AnnotationClassId annotationClassId, boolean z) {
        return z ? Intrinsics.areEqual(annotationClassId, BuiltinFields.errorNameAlt) : Intrinsics.areEqual(annotationClassId, BuiltinFields.errorName);
    }
}
