// Stand-in for Glide's Transformation as the app's reworked copy sees it: a key (DigestUpdatable) of a resource change.
package unnamed;

public interface Transformation<T> extends DigestUpdatable {
}
