/*
 * Shared runnable that turns the tips toggle off and posts the status update task through
 * MainThreadExecutor with a 30000 ms, or thirty second, delay.
 */
package unnamed;

public final class DelayedStartTask implements Runnable {
    public static final DelayedStartTask INSTANCE = new DelayedStartTask();

    @Override
    public final void run() {
        ToggleManager.toggleTipsOpen = false;
        MainThreadExecutor.postDelayed(StatusUpdateTask.instance, 30000L);
    }
}
