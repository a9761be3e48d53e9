// Stand-in for kotlin-reflect's TypeConstructor as ReturnTypeInfo.getSpec(), ClassDescriptorImpl.getTypeConstructor() and ClassifierDescriptor.getTypeConstructor() give it.
package unnamed;

import java.util.Collection;

public interface TypeSpec {
    ClassifierDescriptor getDeclarationDescriptor();

    Collection<ReturnTypeInfo> getSupertypes();
}
