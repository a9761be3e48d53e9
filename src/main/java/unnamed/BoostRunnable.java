package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

/**
 * The boost run on the manager's worker thread: stops the listed apps one by one until the manager is
 * stopped, reporting each (30201, arg1 = how many so far), then tells the boost (30505) or clean (30506) done.
 * A stopped app is left out of the scans for the next minute.
 */
public final class BoostRunnable implements Runnable {
    public final BoostManager manager;
    public final ArrayList<BoostAppInfo> apps;
    public final boolean clean;

    public BoostRunnable(BoostManager manager, ArrayList<BoostAppInfo> apps, boolean clean) {
        this.manager = manager;
        this.apps = apps;
        this.clean = clean;
    }

    @Override
    public void run() {
        ActivityManager activityManager = (ActivityManager) manager.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<BoostAppInfo> done = new ArrayList<>();
        manager.boosting = true;
        for (BoostAppInfo app : apps) {
            if (manager.stopped) {
                break;
            }
            activityManager.killBackgroundProcesses(app.getPackageName());
            BoostManager.getRecentPackages(manager).put(app.getPackageName(), System.currentTimeMillis());
            done.add(app);
            BoostManager.notifyAppList(manager, done.size(), new ArrayList<>(done));
        }
        manager.boosting = false;
        if (clean) {
            manager.notifyCleanDone();
        } else {
            manager.notifyDone();
        }
    }
}
