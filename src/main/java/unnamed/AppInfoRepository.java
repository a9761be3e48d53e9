package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app manager's data (its callers also call it AppListPresenter): the installed apps, the user's white
 * list and uninstalls. Tells its listeners by message: 20101 the white list for the boost, 20601 the white
 * list filtered, 20801 the app list.
 */
public class AppInfoRepository extends BaseManager {
    /** The white list: package names joined by commas. */
    public static final String KEY_WHITE_LIST = "key_app_white_list";
    public static final Map<String, PackageInfo> packageCache = new ConcurrentHashMap<>();
    public static AppInfoRepository instance;

    public final Context context;
    public final Handler handler;
    public ArrayList<AppInfoBean> apps = new ArrayList<>();
    public ArrayList<AppInfoBean> cachedApps;
    public boolean pending;
    public boolean notifyResult;

    public AppInfoRepository(Context context) {
        this.context = context.getApplicationContext();
        HandlerThread thread = new HandlerThread("app-info");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized AppInfoRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoRepository(context);
        }
        return instance;
    }

    public static List<AppInfoBean> getAppList(AppInfoRepository repository) {
        return repository.apps;
    }

    public static List<AppInfoBean> getAppInfos(AppInfoRepository repository) {
        return repository.apps;
    }

    public static List<AppInfoBean> getCachedApps(AppInfoRepository repository) {
        return repository.cachedApps;
    }

    public static Handler getHandler(AppInfoRepository repository) {
        return repository.handler;
    }

    public static void setPending(AppInfoRepository repository, boolean pending) {
        repository.pending = pending;
    }

    public static Context getContext(AppInfoRepository repository) {
        return repository.context;
    }

    /**
     * Reads the installed apps that are not the system's, the white-listed ones marked, then caches their
     * package info in the background.
     */
    public void prepareAppList() {
        PackageManager pm = context.getPackageManager();
        List<String> whiteList = Arrays.asList(PrefsUtil.getString(KEY_WHITE_LIST).split(","));
        ArrayList<AppInfoBean> list = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !AppStats.isExcluded(context, info.packageName)) {
                AppInfoBean bean = AppUtils3.buildAppInfo(pm, info);
                bean.setInWhiteList(whiteList.contains(info.packageName));
                list.add(bean);
            }
        }
        apps = list;
        new PackageInfoThread(this).start();
    }

    /** Sends the app list (20801) from the worker thread. */
    public void loadAppList() {
        handler.post(new MessageSendTask(this));
    }

    /** Reads the apps, takes the white-listed ones out and sends them (20601, and 20101 to the boost). */
    public void loadWhiteList() {
        prepareAppList();
        ArrayList<AppInfoBean> whiteList = new ArrayList<>();
        for (AppInfoBean app : apps) {
            if (app.isInWhiteList()) {
                whiteList.add(app);
            }
        }
        cachedApps = whiteList;
        pending = true;
        notifyResult = true;
        handler.post(new AppFilterTask(this));
    }

    public void onAppsFiltered(List<AppInfoBean> whiteList) {
        Message message = new Message();
        message.what = 20101;
        message.obj = new ArrayList<>(whiteList);
        sendMessage(message);
    }

    /** Asks the system to uninstall the app. */
    public void handle(Context context, Object item) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + ((AppInfoBean) item).getPackageName()));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
