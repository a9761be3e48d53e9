package unnamed;

import androidx.core.app.NotificationManagerCompat;

/** Whether push banners and notifications may show: the app's notification setting, read again by refresh(). */
public final class PushController {
    public static final PushController instance = new PushController();
    public volatile boolean enabled;

    private PushController() {
    }

    public void refresh() {
        enabled = NotificationManagerCompat.from(AppStats.getContext()).areNotificationsEnabled();
    }
}
