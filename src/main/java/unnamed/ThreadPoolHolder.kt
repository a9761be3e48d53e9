/*
 * Keeps one shared ThreadPoolExecutor sized from the processor count, built and stored by
 * Holder.get() on its first call.
 */
package unnamed

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadPoolHolder {
    @JvmField
    var executor: ThreadPoolExecutor? = null

    companion object {

        @JvmField
        val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        @JvmField
        val CORE_POOL_SIZE = CPU_COUNT + 1
        /**
         * With 4 processors, the core size is 5 and the maximum is 9.
         */
        @JvmField
        val MAX_POOL_SIZE = CPU_COUNT * 2 + 1

        @JvmField
        var instance: ThreadPoolHolder? = null

    }

    /** Makes the one shared pool on first use. */
    object Holder {
        /**
         * The lock on Holder lets only one caller build the instance at a time.
         */
        @JvmStatic
        @Synchronized
        fun get(): ThreadPoolHolder = instance ?: ThreadPoolHolder().also {
            // The queue is unbounded, so the pool stays at core size and extra tasks wait in the
            // queue.
            it.executor = ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 30L, TimeUnit.SECONDS, LinkedBlockingQueue())
            instance = it
        }
    }
}
