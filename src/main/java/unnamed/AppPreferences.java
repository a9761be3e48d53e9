package unnamed;

import android.app.Application;

/** The data manager's stored values: the "app_data" store of string values. */
public class AppPreferences extends SharedPrefs {
    public AppPreferences(Application app) {
        super(app, "app_data");
    }
}
