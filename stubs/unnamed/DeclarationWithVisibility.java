// Stand-in for kotlin-reflect's DeclarationDescriptorWithVisibility under a renamed name.
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public interface DeclarationWithVisibility extends DeclarationOwner {
    DescriptorVisibility getVisibility();
}
