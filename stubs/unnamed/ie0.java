// Stand-in for GMS's call-and-complete runnable under its obfuscated name ie0: runs the callable and completes the task.
package unnamed;

import java.util.concurrent.Callable;

public class ie0<T> implements Runnable {
    private final he0<T> task;
    private final Callable<T> callable;

    public ie0(he0<T> task, Callable<T> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.oo0oOOO(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
