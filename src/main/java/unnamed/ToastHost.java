package unnamed;

import android.content.Context;

/** What ToastThread shows its toast with: a context and the prefs that hold the toast's string resource. */
public final class ToastHost {
    public final Context context;
    public final Prefs prefs = new Prefs();

    public ToastHost(Context context) {
        this.context = context;
    }

    public static final class Prefs {
        public int getInt(String key) {
            return PrefsUtil.getInt(key, 0);
        }
    }
}
