package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/** Sets up a page that does not extend BaseActivity: fills its @Autowired fields from its intent. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void setup(Activity activity) {
        ARouter.getInstance().inject(activity);
    }
}
