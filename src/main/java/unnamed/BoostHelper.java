package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The full boost a signed-in user gets: every app in the background that is not the system's is stopped. */
public final class BoostHelper {
    private BoostHelper() {
    }

    public static void boost(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !app.packageName.equals(context.getPackageName())) {
                manager.killBackgroundProcesses(app.packageName);
            }
        }
    }
}
