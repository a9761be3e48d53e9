package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** The app's reminders to run a job, one notification id per kind (1 = boost). */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** The job of that kind just ran: its reminder is out of date, so it is taken down. */
    public static void refresh(Context context, int kind) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(kind);
    }
}
