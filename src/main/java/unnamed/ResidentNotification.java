/*
 * Builds and posts the app's ongoing, low-importance notification through one shared instance.
 * Each call to refresh registers the resident channel before posting, and the channel's name is
 * the app name. Tapping the notification opens the main activity class that ServiceLocator's
 * AppService reports, in a new task.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dip.gtsdetect.R;

/** The app's resident (ongoing) notification, which opens the app. */
public final class ResidentNotification {
    static final String CHANNEL = "resident";
    static final int ID = 1001;
    private static final ResidentNotification INSTANCE = new ResidentNotification();

    public static ResidentNotification getInstance() {
        return INSTANCE;
    }

    /** Shows it again, up to date. */
    public void refresh() {
        Context context = AppStats.getContext();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Intent open = new Intent(context, ServiceLocator.getInstance().getAppService().getAppMainActivityClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, ID, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
        // The fixed ID 1001 makes each refresh replace the previous notification rather than add
        // another. The same ID also serves as the PendingIntent request code.
        nm.notify(ID, notification);
    }
}
