package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Where the boost list comes from: the apps running now, one BoostAppInfo per package. */
public abstract class AppLoader<T> {
    public interface LoadCallback {
        void onLoaded(ArrayList<BoostAppInfo> infos);
    }

    public final Context context;

    protected AppLoader(Context context) {
        this.context = context;
    }

    /** The candidates this source reads. */
    protected abstract List<T> candidates();

    /** The package a candidate runs, or null when it is left out. */
    protected abstract String packageOf(T candidate);

    /** Reads the apps (stopping after timeoutSeconds), hands them to the callback and returns them. */
    public ArrayList<BoostAppInfo> load(int timeoutSeconds, LoadCallback callback) {
        long deadline = System.currentTimeMillis() + timeoutSeconds * 1000L;
        PackageManager pm = context.getPackageManager();
        ArrayList<BoostAppInfo> infos = new ArrayList<>();
        HashSet<String> packages = new HashSet<>();
        for (T candidate : candidates()) {
            if (System.currentTimeMillis() > deadline) {
                break;
            }
            String packageName = packageOf(candidate);
            if (packageName == null || !packages.add(packageName)) {
                continue;
            }
            try {
                PackageInfo info = pm.getPackageInfo(packageName, 0);
                BoostAppInfo app = new BoostAppInfo();
                app.setPackageName(packageName);
                app.setAppName(pm.getApplicationLabel(info.applicationInfo).toString());
                app.setPackageInfo(info);
                app.systemApp = (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                infos.add(app);
            } catch (PackageManager.NameNotFoundException e) {
                // gone meanwhile
            }
        }
        callback.onLoaded(infos);
        return infos;
    }
}
