/*
 * Keeps runnable/executor pairs as a singly linked list starting at head, along with an executed
 * flag, both guarded by the instance lock. executeSafely hands one runnable to its executor and
 * logs any RuntimeException, such as a rejected execution, at SEVERE instead of letting it reach
 * the caller; Errors still propagate.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

@GwtIncompatible
public final class RunnableDispatcher {

    public static final Logger logger = Logger.getLogger(RunnableDispatcher.class.getName());

    @GuardedBy("this")
    public ExecutorNode head;

    @GuardedBy("this")
    public boolean executed;

    public static void executeSafely(Runnable runnable, Executor executor) {
        try {
            // The log message names the runnable and executor through their toString.
            executor.execute(runnable);
        } catch (RuntimeException e) {
            logger.log(
                    Level.SEVERE,
                    "RuntimeException while executing runnable " + runnable + " with executor " + executor,
                    e);
        }
    }

    /**
     * One runnable paired with the executor it runs on. Because next is given at construction, a
     * node can be put in front of an existing chain.
     */
    public static final class ExecutorNode {
        public final Runnable runnable;
        public final Executor executor;
        public ExecutorNode next;

        public ExecutorNode(Runnable runnable, Executor executor, ExecutorNode next) {
            this.runnable = runnable;
            this.executor = executor;
            this.next = next;
        }
    }
}
