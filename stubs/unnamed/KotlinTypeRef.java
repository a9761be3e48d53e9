// Stand-in for kotlin-reflect's KotlinType under a renamed name.
package unnamed;

public interface KotlinTypeRef {
    TypeConstructorRef getConstructor();
}
