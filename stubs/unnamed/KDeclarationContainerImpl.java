// Stand-in for kotlin-reflect's KDeclarationContainerImpl (internal there) with the members LocalDeclarations overrides.
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class KDeclarationContainerImpl {
    public abstract Collection<ConstructorDescriptor> getConstructorDescriptors();

    public abstract Collection<FunctionDescriptor> getFunctions(Name name);

    public abstract Collection<PropertyDescriptor> getProperties(Name name);

    public abstract PropertyDescriptor getLocalProperty(int index);

    public abstract Class<?> getJClass();
}
