package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** Start-up state: launch time, privacy consent, whether the app is in front. */
public final class AppUtils2 {
    public static final String KEY_PRIVACY_AGREED = "KEY_PRIVACY_AGREED";
    public static final String KEY_LAUNCH_TIME = "KEY_LAUNCH_TIME";
    private static boolean active;

    private AppUtils2() {
    }

    /** A launch at this time: kept, and counted for LaunchCounter. */
    public static void setLaunchTime(long time) {
        SpUtils.putLong(KEY_LAUNCH_TIME, time);
        SpUtils.putInt(LaunchCounter.KEY_LAUNCH_COUNT, LaunchCounter.getLaunchCount() + 1);
    }

    public static void putBoolean(String key, boolean value) {
        SpUtils.putBoolean(key, value);
    }

    public static boolean isPrivacyAgreed(Application app) {
        return SpUtils.getBoolean(KEY_PRIVACY_AGREED, false);
    }

    /** The privacy terms are settled for this user: remember it and let analytics run. */
    public static void onPrivacyResult(Activity activity, boolean routeToHome) {
        SpUtils.putBoolean(KEY_PRIVACY_AGREED, true);
        AnalyticsTracker.setPrivacyAgreed(true);
    }

    public static void setActive(Context context, boolean isActive) {
        active = isActive;
    }

    /** The app has an activity in front. */
    public static boolean isEnabled() {
        return active;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
