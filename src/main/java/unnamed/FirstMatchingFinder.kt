package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

/**
 * A node handler that records the first callable member that satisfies [predicate].
 *
 * [beforeChildren] stops descending once a result is found.
 */
class FirstMatchingFinder(
    @JvmField val result: Ref.ObjectRef<CallableMemberDescriptor?>,
    @JvmField val predicate: (CallableMemberDescriptor) -> Boolean
) : DFS.AbstractNodeHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {

    override fun beforeChildren(node: CallableMemberDescriptor): Boolean {
        // Returning false once a match exists stops descent into further children.
        return result.element == null
    }

    override fun afterChildren(node: CallableMemberDescriptor) {
        // The null check keeps the first match; later matches never replace it.
        if (result.element == null && predicate(node)) {
            result.element = node
        }
    }

    override fun result(): CallableMemberDescriptor? {
        return result.element
    }
}
