package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** One background thread that runs queued tasks in order. */
public class TaskRunner extends HandlerThread {
    private Handler handler;

    public TaskRunner() {
        super("TaskRunner");
    }

    /** Queues the task; with alwaysPost false a call from the runner's own thread runs it at once. */
    public void execute(Runnable task, boolean alwaysPost) {
        if (!alwaysPost && Looper.myLooper() == getLooper()) {
            task.run();
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(getLooper());
            }
        }
        handler.post(task);
    }
}
