/*
 * Wraps one private SharedPreferences file, opened once by name, as a string store: put updates
 * memory at once and writes to disk later through apply(), and a missing key reads as null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named store of string values. */
public class SharedPrefs {
    private final SharedPreferences prefs;

    public SharedPrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }
}
