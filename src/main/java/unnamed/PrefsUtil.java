package unnamed;

import android.content.Context;

/** Prefs in the MMKV style (store.encode / mmkv.encode), kept in the same file as SpUtils. */
public final class PrefsUtil {
    /** One store under the two names its callers use. */
    public static final Store store = new Store();
    public static final Store mmkv = store;

    private PrefsUtil() {
    }

    public static int getInt(String key, int def) {
        return SpUtils.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        SpUtils.putInt(key, value);
    }

    public static long getLong(String key, long def) {
        return SpUtils.getLong(key, def);
    }

    public static void putLong(String key, long value) {
        SpUtils.putLong(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return SpUtils.getBoolean(key, def);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return SpUtils.getString(key, def);
    }

    /** True while the CPU cool-down that BoostButtonListener stamps ("key_boost_pre_cpu_time") is under 3 minutes old. */
    public static boolean isEnabled(Context context) {
        return System.currentTimeMillis() - getLong("key_boost_pre_cpu_time", 0L) < 3 * 60 * 1000L;
    }

    public static final class Store {
        public boolean encode(String key, boolean value) {
            SpUtils.putBoolean(key, value);
            return true;
        }

        public boolean encode(String key, int value) {
            SpUtils.putInt(key, value);
            return true;
        }

        public boolean encode(String key, long value) {
            SpUtils.putLong(key, value);
            return true;
        }

        public boolean encode(String key, String value) {
            SpUtils.putString(key, value);
            return true;
        }
    }
}
