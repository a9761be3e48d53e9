package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.base.CommonApp;

/** Hands out the app's services: its config, the start-up, the live wallpaper and the app service. */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final AppConfig appConfig = new AppConfig();
    private final StartupService startupService = new StartupService();
    private final WallpaperService wallpaperService = new WallpaperService();
    private final AppService appService = new AppService();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public StartupService getStartupService() {
        return startupService;
    }

    public WallpaperService getWallpaperService() {
        return wallpaperService;
    }

    public AppService getAppService() {
        return appService;
    }

    /** The activity the manifest names as launcher. */
    static Class<?> launcherClass() {
        Context context = CommonApp.getInstance().getContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class AppConfig {
        public Class<?> getLaunchActivityClass() {
            return launcherClass();
        }
    }

    public static final class AppService {
        /** The app's entry from widgets and notifications: the launcher, which goes on to home. */
        public Class<?> getAppMainActivityClass() {
            return launcherClass();
        }

        /** No per-day ad count is kept in this build, so the limit is never reached. */
        public boolean isAdLimited() {
            return false;
        }
    }

    public static final class StartupService {
        public static final String KEY_VIP_TICKET_MODE = "KEY_VIP_TICKET_MODE";

        /** The start shows the VIP-ticket offer instead of the plain splash. */
        public boolean isVipTicketMode() {
            return SpUtils.getBoolean(KEY_VIP_TICKET_MODE, false);
        }

        /** A start that carries a link (data URI) came from outside the app. */
        public void handleIntent(Intent intent) {
            if (intent != null && intent.getData() != null) {
                LaunchSource.fromExternal = true;
            }
        }
    }

    public static final class WallpaperService {
        static final String SERVICE = "com.velratix.wallpaper.LiveWallpaperService";

        /** The app's own live wallpaper is the current wallpaper. */
        public boolean isWallpaperSet(Context context) {
            WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
            return info != null && context.getPackageName().equals(info.getPackageName());
        }

        public void reportShow(String source) {
            EventReporter.report("wallpaper_show", source);
        }

        /** Opens the system's live-wallpaper preview for the app's wallpaper; the answer comes to onActivityResult(requestCode). */
        public void requestSetWallpaper(Activity activity, int requestCode) {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity.getPackageName(), SERVICE));
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
