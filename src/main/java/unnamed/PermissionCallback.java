package unnamed;

import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;

import java.util.List;

/** The answer for a permission asked for from the list: the list shows it; one refused for good is sent to its settings page, with the row's hint. */
public final class PermissionCallback {
    private final PermissionListActivity activity;
    private final String hint;

    public PermissionCallback(String permission, PermissionListActivity activity, String hint) {
        this.activity = activity;
        this.hint = hint;
    }

    public void onGranted(List<String> permissions, boolean all) {
        activity.refresh();
    }

    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            activity.startActivity(AppUtils3.getPermissionSettingsIntent(activity, permissions));
            AppUtils3.postDelayedToMain(new PermissionGrantTask(activity, hint), 300L);
        }
        activity.refresh();
    }
}
