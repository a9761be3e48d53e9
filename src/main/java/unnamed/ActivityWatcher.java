package unnamed;

import android.app.Activity;

/** Notes the page a start runs in. */
public final class ActivityWatcher {
    public static final ActivityWatcher INSTANCE = new ActivityWatcher();

    private ActivityWatcher() {
    }

    public void attach(Activity activity) {
        PageLogger.log("attach " + activity.getLocalClassName());
    }
}
