// Stand-in for kotlin-reflect's CallableDescriptor under a renamed name.
package unnamed;

import java.util.Collection;

public interface CallableDeclaration {
    CallableDeclaration getOriginal();

    Collection<? extends CallableDeclaration> getOverriddenDescriptors();
}
