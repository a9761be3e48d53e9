// Stand-in for kotlin-reflect's DescriptorVisibilities under a renamed name; the values wrap the real ones.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

public class Visibilities {
    public static final Visibility DEFAULT_VISIBILITY = new Visibility(DescriptorVisibilities.DEFAULT_VISIBILITY);
    public static final Visibility LOCAL = new Visibility(DescriptorVisibilities.LOCAL);

    protected Visibilities() {
    }
}
