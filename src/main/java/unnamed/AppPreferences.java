package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/** The data manager's stored values. */
public class AppPreferences {
    private final SharedPreferences prefs;

    public AppPreferences(Application app) {
        prefs = app.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }
}
