// Stand-in for kotlin-reflect's CallableDescriptor.UserDataKey under a renamed name (a type only).
package unnamed;

public interface UserDataKey {
    interface Key<V> {
    }
}
