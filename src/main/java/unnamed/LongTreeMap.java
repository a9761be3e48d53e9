/*
 * Lookups and inserts walk down by subtracting each node's key from the search key. For example,
 * with a root key of 10, a right child storing 5 sits at absolute key 15, and get(15) becomes
 * right.get(5). Each put returns a new tree that shares every untouched subtree. balance rebuilds
 * a node from its new children and rotates once or twice when one side holds at least five times
 * the other's nodes, re-basing the keys of moved subtrees.
 */
package unnamed;

/**
 * Persistent weight-balanced tree keyed by longs. Each node stores its key relative to its
 * parent; {@code height} holds the number of nodes in the subtree.
 */
public final class LongTreeMap<V> {
    /**
     * The shared empty leaf has size 0; put on an empty node uses that same node as both children.
     */
    public static final LongTreeMap<Object> EMPTY = new LongTreeMap<>();
    public final int height;
    public final long key;
    public final V value;
    public final LongTreeMap<V> left;
    public final LongTreeMap<V> right;

    public LongTreeMap() {
        this.height = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public LongTreeMap(long key, V value, LongTreeMap<V> left, LongTreeMap<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Both children must be non-null, and the result is the subtree's node count.
        this.height = left.height + 1 + right.height;
    }

    public final LongTreeMap<V> balance(LongTreeMap<V> left, LongTreeMap<V> right) {
        // Keeps the node when both children are the same objects, for example after a put that
        // changed nothing below.
        if (left == this.left && right == this.right) return this;

        long key = this.key;
        V value = this.value;
        int leftHeight = left.height, rightHeight = right.height;
        // With at most one node below, no rotation is needed.
        if (leftHeight + rightHeight <= 1) {
            return new LongTreeMap<>(key, value, left, right);
        } else if (leftHeight >= rightHeight * 5) {
            LongTreeMap<V> ll = left.left, lr = left.right;
            long leftKey = left.key;
            // Single rotation when lr holds fewer than twice ll's nodes. The left child becomes
            // the root at offset leftKey + key, and the old root becomes its right child at
            // -leftKey. lr moves under the old root, so its relative key grows by leftKey.
            if (lr.height < ll.height * 2) return new LongTreeMap<>(leftKey + key, left.value, ll, new LongTreeMap<>(-leftKey, value, lr.withKey(lr.key + leftKey), right));
            LongTreeMap<V> lrl = lr.left, lrr = lr.right;
            long lrKey = lr.key;
            // Double rotation: lr rises to the root, and each half it leaves behind is re-based
            // against its new parent.
            return new LongTreeMap<>(
                    leftKey + lrKey + key, lr.value,
                    new LongTreeMap<>(-lrKey, left.value, ll, lrl.withKey(lrl.key + lrKey)),
                    new LongTreeMap<>(-leftKey - lrKey, value, lrr.withKey(lrr.key + lrKey + leftKey), right)
            );
        } else if (rightHeight >= leftHeight * 5) {
            LongTreeMap<V> rl = right.left, rr = right.right;
            long rightKey = right.key;
            // Mirror of the left case: right becomes the root when rl holds fewer than twice rr's
            // nodes.
            if (rl.height < rr.height * 2) return new LongTreeMap<>(rightKey + key, right.value, new LongTreeMap<>(-rightKey, value, left, rl.withKey(rl.key + rightKey)), rr);
            LongTreeMap<V> rll = rl.left, rlr = rl.right;
            long rlKey = rl.key;
            return new LongTreeMap<>(
                    rlKey + rightKey + key, rl.value,
                    new LongTreeMap<>(-rightKey - rlKey, value, left, rll.withKey(rll.key + rlKey + rightKey)),
                    new LongTreeMap<>(-rlKey, right.value, rlr.withKey(rlr.key + rlKey), rr)
            );
        } else {
            return new LongTreeMap<>(key, value, left, right);
        }
    }

    /**
     * k is relative to this node. For an equal key, an identical value reference returns this, and
     * any other value makes a new node with the same children.
     */
    public LongTreeMap<V> put(long k, V v) {
        if (height == 0) {
            return new LongTreeMap<>(k, v, this, this);
        } else {
            long key = this.key;
            if (k < key) {
                return balance(left.put(k - key, v), right);
            } else {
                if (k > key) {
                    return balance(left, right.put(k - key, v));
                } else {
                    if (v == value) return this;
                    return new LongTreeMap<>(k, v, left, right);
                }
            }
        }
    }

    /**
     * Returns null for a missing key, which cannot be told apart from a stored null value.
     */
    public V get(long k) {
        if (height == 0) {
            return null;
        } else {
            long key = this.key;
            if (k < key) {
                return left.get(k - key);
            } else {
                if (k > key) {
                    return right.get(k - key);
                } else {
                    return value;
                }
            }
        }
    }

    /**
     * Empty nodes always keep key 0 because they are returned unchanged.
     */
    public final LongTreeMap<V> withKey(long newKey) {
        if (height == 0 || newKey == key) return this;
        return new LongTreeMap<>(newKey, value, left, right);
    }
}
