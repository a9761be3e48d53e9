/*
 * Gives static access to the application and context, the debug flag, the version name and the
 * device ids. Every setup entry point goes through init, which builds the ids once. The
 * test-server check reads the network mode from AppStats' config.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.lorvaria.base.CommonApp;

/** The running app as the SDK-side code sees it: context, debug state, device ids, version. */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    /** The device ids, filled by init(); one object under the two names its callers use. */
    public static DeviceIds deviceInfo;
    public static DeviceIds identifiers;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    /** The test server is in use (netMode 1). */
    public boolean isAltEndpoint() {
        // While AppStats.config is null this returns false, so the normal server is assumed.
        return AppStats.config != null && AppStats.config.netMode == 1;
    }

    public static Application getApplication() {
        return CommonApp.getInstance().getApplication();
    }

    public static Context getContext() {
        return CommonApp.getInstance().getContext();
    }

    public static boolean isDebug() {
        // FLAG_DEBUGGABLE reflects the manifest's debuggable attribute, so the result follows how
        // the build was made.
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static synchronized void init() {
        // The check runs under the class lock, so repeated calls through checkInit, prepare or
        // loadIdentifiers build the ids only once.
        if (deviceInfo == null) {
            deviceInfo = new DeviceIds(getContext());
            identifiers = deviceInfo;
        }
    }

    public static void checkInit() {
        init();
    }

    public static void prepare() {
        init();
    }

    public static void loadIdentifiers() {
        init();
    }

    public static void report(int code, String message) {
        // The numeric code is passed on as its decimal text, so 404 becomes "404".
        EventReporter.report(String.valueOf(code), message);
    }

    public static void openUrl(Context context, String url) {
        // The NEW_TASK flag lets a context that is not an activity, such as the application, start
        // the viewer.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static boolean isExternalStorageReady() {
        // Only the fully mounted read-write state counts, so read-only media gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Bundled files sit at the root of the assets. */
    public static String getAssetDir() {
        // With an empty prefix, asset paths are used exactly as given.
        return "";
    }

    public static String getVersionName() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives an empty name. versionName itself may still be null when the
            // manifest sets none.
            return "";
        }
    }

    public static Config getConfig() {
        return AppStats.config;
    }

    public static boolean isDisableAndroidId() {
        return false;
    }

    public static final class DeviceIds {
        private final String deviceId;

        DeviceIds(Context context) {
            // The Android id is read once, when the holder is built.
            deviceId = IdentifierUtils.getAndroidId(context);
        }

        public String getDeviceId() {
            return deviceId;
        }

        /** The OAID comes from a vendor SDK that this build does not have. */
        public String getOaid() {
            // Callers get an empty string, never null.
            return "";
        }
    }
}
