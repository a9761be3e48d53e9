/*
 * Looks up a key in the private prefs first and falls back to the bundled properties file. That
 * file is loaded once and then kept in memory. A key missing from both gives an empty string.
 */
package unnamed;

import android.content.Context;

import com.lorvaria.base.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The app's settings: a value stored in the "app_settings" prefs, else the one shipped in assets/app_settings.properties. */
public final class AppSettings {
    public static final String FILE = "app_settings";
    private static Properties defaults;

    private AppSettings() {
    }

    public static String getString(Context context, String key) {
        String stored = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null);
        // Only null falls through, so a stored empty string still takes priority over the shipped
        // default.
        return stored != null ? stored : defaults(context).getProperty(key, "");
    }

    /**
     * The lock ensures two first callers cannot both load the file.
     */
    private static synchronized Properties defaults(Context context) {
        if (defaults == null) {
            defaults = new Properties();
            try (InputStream in = context.getAssets().open("app_settings.properties")) {
                defaults.load(in);
            } catch (IOException e) {
                // A missing or unreadable asset is logged, and whatever was read stays cached, so
                // the load is not tried again.
                LogUtils.log(String.valueOf(e));
            }
        }
        return defaults;
    }
}
