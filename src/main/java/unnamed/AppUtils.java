package unnamed;

import android.content.Context;

/** User-state checks for ads and boosting. */
public final class AppUtils {
    /** When a memory boost last ran (written by whoever runs it). */
    public static final String KEY_BOOST_TIME = "key_boost_time";

    private AppUtils() {
    }

    /** A signed-in member sees no ads. */
    public static boolean isAdFree(Object user) {
        return user != null && Config.isVip;
    }

    /** The phone was boosted in the last 3 minutes. */
    public static boolean isBoosted(Context context) {
        return System.currentTimeMillis() - PrefsUtil.getLong(KEY_BOOST_TIME, 0L) < 3 * 60 * 1000L;
    }
}
