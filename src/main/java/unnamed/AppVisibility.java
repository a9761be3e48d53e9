package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Whether the app has a screen in front. */
public final class AppVisibility {
    private static final AppVisibility INSTANCE = new AppVisibility();

    public static AppVisibility getInstance() {
        return INSTANCE;
    }

    public boolean isBackground() {
        return !AppUtils.isAppForeground();
    }
}
