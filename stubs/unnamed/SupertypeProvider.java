// Stand-in for kotlin-reflect's DFS.Neighbors under a renamed name; usable with the real DFS.
package unnamed;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

public interface SupertypeProvider<N> extends DFS.Neighbors<N> {
    Iterable<? extends N> collectSupertypes(N current);

    @Override
    default Iterable<? extends N> getNeighbors(N current) {
        return collectSupertypes(current);
    }
}
