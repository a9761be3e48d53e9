// Stand-in for kotlin-reflect's DFS.AbstractNodeHandler with afterChildren under the name handle; usable with the real DFS.
package unnamed

import kotlin.reflect.jvm.internal.impl.utils.DFS

abstract class NodeHandler<N, R> : DFS.AbstractNodeHandler<N, R>() {
    open fun handle(node: N) {}

    final override fun afterChildren(current: N) = handle(current)
}
