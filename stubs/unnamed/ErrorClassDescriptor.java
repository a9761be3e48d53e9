// Stand-in for kotlin-reflect's MutableClassDescriptor as ErrorClassDescriptors builds it (fields set, then initialize()).
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class ErrorClassDescriptor implements DeclarationOwner {
    public final DeclarationOwner container;
    public final ClassKind kind;
    public final boolean isInner;
    public final boolean isExternal;
    public final Name name;
    public final SourceElement source;
    public final StorageManager storageManager;
    public Modality modality;
    public DescriptorVisibility visibility;
    public List<?> typeParameters = Collections.emptyList();

    public ErrorClassDescriptor(DeclarationOwner container, ClassKind kind, boolean isInner, boolean isExternal,
            Name name, SourceElement source, StorageManager storageManager) {
        this.container = container;
        this.kind = kind;
        this.isInner = isInner;
        this.isExternal = isExternal;
        this.name = name;
        this.source = source;
        this.storageManager = storageManager;
    }

    /** A null modality (index 6) or visibility (index 9). */
    public static void reportNull(int index) {
        // Any index other than 6 is reported as visibility here, and the message leaves out the
        // package and the method name, which kotlin-reflect's generated not-null checks include.
        throw new IllegalArgumentException("Argument for @NotNull parameter '" + (index == 6 ? "modality" : "visibility")
                + "' of ErrorClassDescriptor must not be null");
    }

    public void setTypeParameters(List<?> typeParameters) {
        this.typeParameters = typeParameters;
    }

    /** Ends the set-up: from here on the type parameters do not change. */
    public void initialize() {
        typeParameters = Collections.unmodifiableList(typeParameters);
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public DeclarationOwner getContainingDeclaration() {
        return container;
    }

    @Override
    public DeclarationOwner getOriginalDescriptor() {
        return this;
    }
}
