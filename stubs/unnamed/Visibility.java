// Stand-in for kotlin-reflect's DescriptorVisibility under a renamed name; wraps the real one.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public final class Visibility {
    public final DescriptorVisibility descriptorVisibility;

    public Visibility(DescriptorVisibility descriptorVisibility) {
        this.descriptorVisibility = descriptorVisibility;
    }

    @Override
    public String toString() {
        return descriptorVisibility.toString();
    }
}
