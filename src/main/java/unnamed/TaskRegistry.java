/*
 * A process-wide singleton whose copy-on-write list lets tasks be added while another thread
 * iterates it, without a ConcurrentModificationException.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The checks the timed report (TimedLogUploader.reportAll) runs. */
public final class TaskRegistry {
    private static final TaskRegistry INSTANCE = new TaskRegistry();
    public final List<ScanTask> tasks = new CopyOnWriteArrayList<>();

    private TaskRegistry() {
    }

    public static TaskRegistry getInstance() {
        return INSTANCE;
    }
}
