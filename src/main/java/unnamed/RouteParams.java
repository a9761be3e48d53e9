package unnamed;

import com.lorvaria.cleaner.module.mine.setting.SettingActivity;

/** What the settings rows hand to the page they open: where it was opened from. */
public final class RouteParams {
    private RouteParams() {
    }

    public static String getValue() {
        return SettingActivity.TAG;
    }
}
