/*
 * Wraps one ScanTask as a Runnable; run calls its scan method directly on whichever thread
 * executes the runnable.
 */
package unnamed;

/** Runs one of the registry's checks. */
public final class ScanRunnable implements Runnable {
    public final TaskRegistry registry;
    public final ScanTask task;

    public ScanRunnable(TaskRegistry registry, ScanTask task) {
        this.registry = registry;
        this.task = task;
    }

    @Override
    public void run() {
        task.scan();
    }
}
