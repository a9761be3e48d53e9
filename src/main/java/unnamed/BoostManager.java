/*
 * Keeps one shared manager that gathers the apps shown on a boost screen, filters them, and
 * reports each stage as numbered messages through notifyState and dispatch. Scans run on a
 * dedicated HandlerThread whose MainHandler also receives white-list updates from
 * AppInfoRepository. refreshAppList loads apps through an AppLoader picked by SDK level, then
 * publishState prunes recently stopped packages, drops system and white-listed entries, marks the
 * rest against an asset list and dispatches a filtered copy. CPU temperature is read from sysfs
 * thermal zones on its own thread and cached for two minutes. All state lives in public fields
 * shared by the worker thread, the temperature thread and callers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.boost.consts.IBoostConsts;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

public class BoostManager extends BaseManager {
    /**
     * Created lazily by the synchronized getInstance; the Context from the first call is kept and
     * later ones are ignored.
     */
    public static BoostManager instance;
    public HandlerThread workerThread;
    public Handler handler;
    /**
     * Null until a 20101 or 20303 message supplies a list, and reset to null by 20201; while null
     * or empty, removeWhiteListed removes nothing.
     */
    public ArrayList<AppInfoBean> whiteList;
    public AppLoader loader;
    public Context appContext;

    public ArrayList<BoostAppInfo> appList;
    public int mode;
    public BoostAppInfo currentApp;
    public ArrayList<BoostAppInfo> runningApps;
    public double temperature = 0f;
    /**
     * When pendingRefresh is set, the next 20101 message runs refreshAppList(pendingForce) once
     * and then clears pendingRefresh.
     */
    public boolean pendingRefresh = false, pendingForce = false;
    public boolean boosting;
    public ArrayList<String> allowedPackages;
    /**
     * Time of the last real thermal read; it starts at zero, so the first refreshTemperature
     * always reads the files.
     */
    public long cacheTimeMillis;
    public long lastRefreshTime = 0;
    /**
     * Package name mapped to a time in millis; pruneRecentApps drops entries older than one minute
     * and hides apps matching the rest.
     */
    public HashMap<String, Long> recentPackages;
    public final String systemPrefix;
    public final String appPrefix;
    /**
     * Within two minutes of this time, refreshTemperature reports 90% of the measured value.
     */
    public long lastSampleTime;
    public int scanCount = 0;
    public long lastScanTime = 0;

    /**
     * Runs on workerThread's looper, so scan() called from these cases sees the same looper and
     * runs its task inline rather than posting it.
     */
    public class MainHandler extends Handler {
        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 20201: {
                    // The white list is cleared before a full init scan, so that scan runs with no
                    // white-list filtering.
                    whiteList = null;
                    scan(true);
                    break;
                }

                case 20101: {
                    // Storing the list before the deferred refresh runs lets that refresh filter
                    // against the new white list.
                    whiteList = message.obj != null ? (ArrayList<AppInfoBean>)message.obj : null;
                    if (pendingRefresh) {
                        refreshAppList(pendingForce);
                        pendingRefresh = false;
                    }
                    break;
                }

                case 20303: {
                    whiteList = message.obj != null ? (ArrayList<AppInfoBean>)message.obj : null;
                    startScan();
                    break;
                }
            }
        }
    }

    public BoostManager(Context context) {
        AppConfig.init();
        StringUtil.value("");
        systemPrefix = StringUtil.value("");
        StringUtil.value("");
        appPrefix = StringUtil.value("");

        appContext = context.getApplicationContext();

        // HandlerThread.getLooper returns null for a thread that isn't alive, so start() has to
        // come before the handler is built.
        workerThread = new HandlerThread(StringUtil.value(""));
        workerThread.start();

        handler = new MainHandler(workerThread.getLooper());
        // ModernAppSource is used above API 23; LegacyAppSource is used on API 23 and below.
        loader = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? new ModernAppSource(appContext) : new LegacyAppSource(appContext);
        // Registering the handler makes repository messages arrive on the worker thread, the same
        // thread that scans.
        AppInfoRepository.getInstance(context).addListener(handler);

        recentPackages = new HashMap<String, Long>();
    }

    public synchronized static BoostManager getInstance(Context context) {
        if (instance == null) {
            instance = new BoostManager(context);
        }
        return instance;
    }

    /**
     * Static accessors expose fields to other classes; each setter returns the value it just
     * stored.
     */
    public static ArrayList setWhiteList(BoostManager manager, ArrayList list) {
        manager.whiteList = list;
        return list;
    }

    public static Context getAppContext(BoostManager manager) {
        return manager.appContext;
    }

    public static int setMode(BoostManager manager, int mode) {
        manager.mode = mode;
        return mode;
    }

    public static double getTemperature(BoostManager manager) {
        return manager.temperature;
    }

    public static void resetState(BoostManager manager) {
        manager.clearState();
    }

    public static boolean isBoosting(BoostManager manager) {
        return manager.boosting;
    }

    public static HashMap getRecentPackages(BoostManager manager) {
        return manager.recentPackages;
    }

    /**
     * Reports 30100 first, then runs BoostScanTask inline when already on the worker looper, or
     * posts it there; if handler is null, only the notification happens.
     */
    public void scan(boolean isInit) {
        notifyState(30100);

        BoostScanTask scanTask = new BoostScanTask(this, isInit);

        if (handler != null) {
            if (Looper.myLooper() == handler.getLooper()) {
                scanTask.run();
            } else {
                handler.post(scanTask);
            }
        }
    }

    public void startScan() {
        scan(false);
    }

    public void notifyDone() {
        notifyState(30505);
    }

    public void notifyCleanDone() {
        notifyState(30506);
    }

    public void cleanAsync() {
        // Returns at once; MemoryStatsTask runs on the background executor.
        AppUtils3.executeOnBackground(new MemoryStatsTask(this));
    }

    /**
     * Reports 30300, then computes on a new thread and dispatches 30301 with a Double in obj.
     */
    public void refreshTemperature() {
        notifyState(30300);

        Thread thread = new Thread() {
            @Override
            public void run() {
                double averageTemperature = 0;
                long currentTimeMillis = System.currentTimeMillis();
                // The CPU temperature is read from the thermal zones at most every two minutes
                if (currentTimeMillis - cacheTimeMillis < 1000 * 60 * 2) {
                    // Within the two-minute window the cached value is reused and no files are
                    // read.
                    averageTemperature = temperature;
                } else {
                    int cpuClusterThermalZonesCount = 0;
                    double averageTemperatureSum = 0;

                    StringBuilder builder = new StringBuilder();
                    builder.append(File.separator).append("sys").append(File.separator).append("class")
                            .append(File.separator).append("thermal");
                    File file = new File(builder.toString());
                    if (!file.exists() || !file.isDirectory()) {
                        averageTemperatureSum = 0;
                    } else {
                        File[] thermalNodes = file.listFiles(new ThermalZoneFilter());
                        int size = thermalNodes == null ? 0 : thermalNodes.length;

                        for (int i = 0; i < size; i++) {
                            File typeFile = new File(thermalNodes[i], "type");
                            if (typeFile.exists() && !typeFile.isDirectory()) {
                                String type = FileUtils.readFirstLine(typeFile.getPath());
                                // The first zone whose type contains cpu or exynos is used, in
                                // millidegrees, so "45000" gives 45.0. The loop breaks after the
                                // first non-empty reading even if parsing fails, which leaves the
                                // sum at 0 and falls through to averaging.
                                if (!TextUtils.isEmpty(type) && (type.contains("cpu") || type.contains("exynos"))) {
                                    File tempFile = new File(thermalNodes[i], "temp");
                                    if (tempFile.exists() && !tempFile.isDirectory()) {
                                        String cpuTemp = FileUtils.readFirstLine(tempFile.getPath());
                                        if (!TextUtils.isEmpty(cpuTemp)) {
                                            try {
                                                averageTemperatureSum = Float.valueOf(cpuTemp) / 1000;
                                            } catch (Exception e) {
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // No CPU zone found: average all zones reporting a plausible value
                        if (averageTemperatureSum == 0) {
                            for (int i = 0; i < size; i++) {
                                File tempFile = new File(thermalNodes[i], "temp");
                                if (tempFile.exists() && !tempFile.isDirectory()) {
                                    String zoneTemp = FileUtils.readFirstLine(tempFile.getPath());
                                    if (!TextUtils.isEmpty(zoneTemp)) {
                                        double zoneMilliDegrees = 0;
                                        try {
                                            zoneMilliDegrees = Double.valueOf(zoneTemp);
                                        } catch (Exception e) {

                                        }
                                        // Only zones above 20000 millidegrees count: readings of
                                        // 38000, 15000 and 42000 average to (38 + 42) / 2 = 40.
                                        if (zoneMilliDegrees > 20000) {
                                            averageTemperatureSum += zoneMilliDegrees / 1000;
                                            cpuClusterThermalZonesCount++;
                                        }
                                    }
                                }
                            }
                            if (cpuClusterThermalZonesCount > 0) {
                                averageTemperatureSum /= cpuClusterThermalZonesCount;
                            }
                        }
                    }

                    // A result of 26 or less, including 0 when no zone was readable, is replaced
                    // by a random whole value from 26 to 30, since nextInt(5) yields 0 to 4.
                    if (averageTemperatureSum <= 26) {
                        Random random = new Random();
                        averageTemperatureSum = 26 + random.nextInt(5);
                    }
                    // The cache time is updated only on this path, so cached reuse never extends
                    // the window.
                    cacheTimeMillis = System.currentTimeMillis();
                    temperature = averageTemperatureSum;
                    averageTemperature = averageTemperatureSum;
                }

                if (System.currentTimeMillis() - lastSampleTime < 1000 * 60 * 2) {
                    // For example, 40 is reported as about 36; the float 0.9f multiplier adds a
                    // tiny rounding error.
                    averageTemperature = averageTemperature * 0.9f;
                }
                Message message = new Message();
                message.what = 30301;
                message.obj = averageTemperature;
                // arg1 is 2 when PrefsUtil.isEnabled is true for the context, otherwise 1.
                message.arg1 = appContext != null && PrefsUtil.isEnabled(appContext) ? 2 : 1;
                dispatch(message);
            }
        };
        thread.start();
    }

    /**
     * Changes appList itself, not a copy. Expired keys are gathered first and removed afterwards,
     * because removing from a HashMap while iterating its keySet would throw
     * ConcurrentModificationException.
     */
    public final void pruneRecentApps() {
        if (appList != null && recentPackages != null) {
            Set<String> packages = recentPackages.keySet();

            long currentTimeMillis = System.currentTimeMillis();
            ArrayList<String> expiredPackages = new ArrayList<String>();
            for (String p : packages) {
                long packageMillis = recentPackages.get(p);
                // An entry added 61 seconds ago is dropped, and its app shows in results again.
                if (currentTimeMillis - packageMillis > 1000 * 60 * 1) {
                    expiredPackages.add(p);
                }
            }
            for (String ep : expiredPackages) {
                recentPackages.remove(ep);
            }

            packages = recentPackages.keySet();

            String appPackageName;
            String p;
            // Walking backwards keeps removals from shifting the indices still to be visited.
            for (int i = appList.size() - 1; i >= 0; i--) {
                BoostAppInfo appInfo = appList.get(i);
                appPackageName = appInfo.getPackageName();
                if (!TextUtils.isEmpty(appPackageName)) {
                    for (Iterator iterator = packages.iterator(); iterator.hasNext(); ) {
                        p = (String) iterator.next();
                        if (appPackageName.equals(p)) {
                            appList.remove(appInfo);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes entries whose package starts with either prefix or equals a SYSTEM_PACKAGES entry,
     * walking from the end; it does nothing when that constant is null.
     */
    public final void filterSystemApps(ArrayList<BoostAppInfo> infos) {
        if (IBoostConsts.SYSTEM_PACKAGES == null) {
            return;
        }

        int size = infos.size();
        while (--size >= 0) {
            BoostAppInfo appInfo = infos.get(size);

            String packageName = appInfo.getPackageName();
            if (packageName.startsWith(StringUtil.value(""))
                    || packageName.startsWith(appPrefix)) {
                infos.remove(appInfo);
            } else {
                for (String allowedPackage : IBoostConsts.SYSTEM_PACKAGES) {
                    if (allowedPackage.equals(packageName)) {
                        infos.remove(appInfo);
                    }
                }
            }
        }
    }

    /**
     * Only entries with isInWhiteList true remove matching packages, and every matching entry in
     * the list is removed. The loop iterates a copy of whiteList, so the handler thread can
     * replace or change the shared list without breaking this loop.
     */
    public final void removeWhiteListed(ArrayList<BoostAppInfo> boostAppInfoArrayList) {
        if (!boostAppInfoArrayList.isEmpty()
                && whiteList != null
                && !whiteList.isEmpty()) {
            ArrayList<AppInfoBean> allowed = new ArrayList<AppInfoBean>(whiteList);
            for (AppInfoBean whiteApp : allowed) {
                String packageName;
                if (whiteApp != null && whiteApp.isInWhiteList()) {
                    int size = boostAppInfoArrayList.size();
                    while (--size >= 0) {
                        BoostAppInfo appInfo = boostAppInfoArrayList.get(size);
                        packageName = appInfo.getPackageName();
                        if (packageName.equals(whiteApp.getPackageName())) {
                            boostAppInfoArrayList.remove(appInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: pruning changes appList before it is copied, and the system and white-list
     * filters run on the copy before any marking.
     */
    public final void publishState(int messageWhat) {
        pruneRecentApps();

        // Filters work on this copy so appList keeps its full content for later calls.
        ArrayList<BoostAppInfo> appInfos = new ArrayList<BoostAppInfo>();

        if (appList != null && !appList.isEmpty()) {
            appInfos.addAll(appList);
        }

        filterSystemApps(appInfos);

        removeWhiteListed(appInfos);

        if (!appInfos.isEmpty()) {
            // Built once: each asset line becomes a package name, with \r removed so CRLF files
            // match. The package of the activity resolved for the intent is appended.
            if (allowedPackages == null && allowedPackages == null && appContext != null) {
                allowedPackages = new ArrayList<String>();
                String packageList = FileUtils.readAsset(appContext, StringUtil.value(""));
                String[] packageLines = packageList.split("\n");
                for (String line : packageLines) {
                    String packageName = line.replace("\r", "");
                    allowedPackages.add(packageName);
                }

                Intent intent = new Intent(StringUtil.value(""));
                intent.addCategory(StringUtil.value(""));
                ActivityInfo activityInfo = appContext.getPackageManager().resolveActivity(intent, 0).activityInfo;
                if (activityInfo != null) {
                    allowedPackages.add(activityInfo.packageName);
                }
            }

            if (allowedPackages != null && !allowedPackages.isEmpty()) {
                for (BoostAppInfo appInfo : appInfos) {
                    String packageName = appInfo == null ? null : appInfo.getPackageName();
                    if (!TextUtils.isEmpty(packageName)) {
                        int indexOfPackage = allowedPackages.indexOf(packageName);
                        // Entries get whiteListed = true when their package appears in
                        // allowedPackages; killable is set to the opposite of isIgnored.
                        appInfo.whiteListed = indexOfPackage != -1;
                        appInfo.setKillable(!appInfo.isIgnored());
                    }
                }
            }
        }

        Message message = new Message();
        message.what = messageWhat;
        // The filtered copy is sent even when it is empty.
        message.obj = appInfos;
        dispatch(message);
    }

    /**
     * mode -1 marks no mode being set.
     */
    public final void clearState() {
        runningApps = null;
        currentApp = null;
        mode = -1;
    }

    /**
     * Prunes appList before reporting 30201, with the stopped count in arg1 and the stopped apps
     * in obj.
     */
    public static void notifyAppList(BoostManager manager, int stoppedCount, ArrayList stoppedApps) {
        manager.pruneRecentApps();

        Message message = new Message();
        message.what = 30201;
        message.obj = stoppedApps;
        message.arg1 = stoppedCount;
        manager.dispatch(message);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void refreshAppList(boolean isInit) {
        // Without a context or loader, 30102 is still reported, so listeners get an answer.
        if (appContext == null || loader == null) {
            notifyState(30102);
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Reloads are limited to one per minute: a non-init call 30 seconds after the last load,
        // with a non-empty list, only republishes.
        boolean timeExpired = currentTimeMillis - lastRefreshTime > 1000 * 60 * 1;

        final boolean shouldLoad = isInit || appList == null || appList.isEmpty() || timeExpired;

        if (shouldLoad) {
            // appList takes load's return value at once; the callback later replaces it with the
            // loaded list and publishes 30101.
            appList = loader.load(5,
                    new AppLoader.LoadCallback() {
                        @Override
                        public void onLoaded(ArrayList<BoostAppInfo> infos) {
                            appList = infos;
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }

                            publishState(30101);
                        }
                    });

            // The timestamp marks when a load started, not when it finished.
            lastRefreshTime = System.currentTimeMillis();
        }

        // Runs on every call, including right after starting a load, using whatever appList holds
        // at that moment.
        publishState(30102);
    }
}
