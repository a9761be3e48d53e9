/*
 * A stateless Runnable that calls refresh on ToggleManager's instance with both flags false, but
 * only while ToggleManager.enabled is set when it runs.
 */
package unnamed;

public final class StatusUpdateTask implements Runnable {
    public static final StatusUpdateTask instance = new StatusUpdateTask();
    
    @Override
    public final void run() {
        if (ToggleManager.enabled) {
            ToggleManager.instance.refresh(false, false);
        }
    }
}
