// Stand-in for kotlin-reflect's TypeParameterDescriptorImpl (the factory ErrorClassDescriptors calls).
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Only holds the arguments; createWithDefaultBound ignores the storage manager and sets no bound,
 * unlike kotlin-reflect's, which adds the default upper bound.
 */
public final class TypeParameterDescriptorImpl {
    public final Object containingDeclaration;
    public final Annotations annotations;
    public final boolean reified;
    public final Variance variance;
    public final Name name;
    public final int index;

    private TypeParameterDescriptorImpl(Object containingDeclaration, Annotations annotations, boolean reified, Variance variance,
            Name name, int index) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.reified = reified;
        this.variance = variance;
        this.name = name;
        this.index = index;
    }

    public static TypeParameterDescriptorImpl createWithDefaultBound(Object containingDeclaration, Annotations annotations, boolean reified,
            Variance variance, Name name, int index, StorageManager storageManager) {
        return new TypeParameterDescriptorImpl(containingDeclaration, annotations, reified, variance, name, index);
    }
}
