package unnamed;

/** The switch panel: whether it is on, whether its tips are open, and when it last refreshed its status. */
public final class ToggleManager {
    public static final ToggleManager instance = new ToggleManager();
    public static volatile boolean enabled;
    public static volatile boolean toggleTipsOpen;
    public volatile long refreshedAt;

    private ToggleManager() {
    }

    public void refresh(boolean tipsOpen, boolean force) {
        toggleTipsOpen = tipsOpen;
        refreshedAt = System.currentTimeMillis();
    }
}
