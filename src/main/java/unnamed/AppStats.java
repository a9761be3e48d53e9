package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.dip.gtsdetect.R;
import com.lorvaria.base.CommonApp;

import com.alibaba.fastjson.JSONObject;

/** App-wide facts and entry points: the server address, requests, the running app and its packages. */
public final class AppStats {
    /** The ids and hosts handed to the tool SDK modules (ToolConfigServiceImpl); every host is {@link #serverBase()}. */
    public static Config config;
    /** The app's common config as the server last answered it (AppConfigCallback); null until then. */
    public static JSONObject readyInfo;

    private AppStats() {
    }

    /**
     * The app's server base address. It is a setting: the string resource server_base_url, which the
     * system property "cleaner.server" overrides, so runs and tests point it at a local replacement server.
     */
    public static String serverBase() {
        String base = System.getProperty("cleaner.server", getContext().getString(R.string.server_base_url));
        return base.endsWith("/") ? base : base + "/";
    }

    public static String buildUrl(String path) {
        return serverBase() + path;
    }

    public static ApiRequest newRequest(String url) {
        return new ApiRequest(url);
    }

    public static Application currentApp() {
        return CommonApp.getInstance().getApplication();
    }

    public static Context getContext() {
        return CommonApp.getInstance().getContext();
    }

    public static String mainPackageName() {
        return getContext().getPackageName();
    }

    public static JSONObject getReadyInfo(Context context) {
        return readyInfo;
    }

    /** No server switch turns the full-screen ad off in this build. */
    public static boolean isScreenAdDisabled() {
        return false;
    }

    public static void onActivityResumed(Activity activity) {
        AppUtils2.setActive(activity, true);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            AppUtils3.setStatusBarColor(activity, color);
        }
    }

    /** The activity a push opens when it names none: the launcher activity. */
    public static String getPushActivity(Context context) {
        return ServiceLocator.getInstance().getAppConfig().getLaunchActivityClass().getName();
    }

    /** The app itself is never boosted away. */
    public static boolean isExcluded(Context context, String packageName) {
        return context.getPackageName().equals(packageName);
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return pm.getDefaultActivityIcon();
        }
    }

    /** The package's label, or its name when it is not installed. */
    public static String describePackage(Application app, String packageName) {
        PackageManager pm = app.getPackageManager();
        try {
            return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
