/*
 * Collector that stores the first emitted value in the shared reference and then throws
 * AbortFlowException carrying itself, so collection stops after one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FirstValueCollector<T>(
    @JvmField public val resultRef: Ref.ObjectRef<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        resultRef.element = value
        throw AbortFlowException(this)
    }
}
