/*
 * A FlowCollector that keeps only the first emitted value and then stops the flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * 定义一个收集者
 */
class FirstElementCollector(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    /**
     * Stores the value in the shared ref, then aborts so that no later values are collected.
     */
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
