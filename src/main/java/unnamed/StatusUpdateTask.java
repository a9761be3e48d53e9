package unnamed;

public final class StatusUpdateTask implements Runnable {
    public static final StatusUpdateTask instance = new StatusUpdateTask();
    
    @Override
    public final void run() {
        ToggleManager toggle = ToggleManager.instance;
        if (ToggleManager.enabled) {
            toggle.refresh(false, false);
        }
    }
}
