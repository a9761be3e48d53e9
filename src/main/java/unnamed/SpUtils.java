/*
 * Each read and write goes through prefs(), which fetches the file from the app-wide context on
 * every call, so nothing is held here and the app instance must exist before any use. Writers use
 * apply(): a read right after sees the new value, while the disk write happens in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/**
 * The app's key-value settings: one SharedPreferences file, the "sp_table_config" table that AppPrefsKt names.
 * A key last written with another type reads as the default.
 */
public final class SpUtils {
    public static final String FILE = "sp_table_config";

    private SpUtils() {
    }

    public static SharedPreferences prefs() {
        // getSharedPreferences hands back the same instance for a name within a process, so
        // calling it on every access is cheap and all callers share one in-memory map.
        return CommonApp.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            return prefs().getBoolean(key, def);
        } catch (ClassCastException e) {
            // Only reached when the key holds another type, for example an int read as a boolean;
            // a missing key needs no catch, since getBoolean already returns def.
            return def;
        }
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        try {
            return prefs().getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        try {
            return prefs().getLong(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String def) {
        try {
            // With def null, a key that was never written reads as null, so callers must allow for
            // it.
            return prefs().getString(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
