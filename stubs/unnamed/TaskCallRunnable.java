// Stand-in for GMS's call-and-complete runnable (internal to play-services-tasks): runs the callable and completes the
// task of the real TaskCompletionSource with its result or exception.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public class TaskCallRunnable<T> implements Runnable {
    private final TaskCompletionSource<T> task;
    private final Callable<T> callable;

    public TaskCallRunnable(TaskCompletionSource<T> task, Callable<T> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
