// Stand-in for kotlin-reflect's TypeConstructor under a renamed name.
package unnamed;

import java.util.Collection;

public interface TypeConstructorRef {
    DeclarationOwner getDeclarationDescriptor();

    Collection<KotlinTypeRef> getSupertypes();
}
