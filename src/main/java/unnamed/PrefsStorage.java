package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's key-value settings: one SharedPreferences file shared by every table and helper that reads by key. */
public final class PrefsStorage {
    public static final String NAME = "sp_table_config";

    private PrefsStorage() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean readBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void writeBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long readLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void writeLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static int readInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void writeInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String readString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
