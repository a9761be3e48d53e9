package unnamed;

import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions in {@link #permissions} the way the permission library does: a special one on its
 * settings page (the list shows its state on return), the others in the system dialog, whose answer goes to the callback.
 */
public final class PermissionDialogBuilder {
    public List<String> permissions;
    private final PermissionListActivity activity;
    private PermissionCallback callback;

    public PermissionDialogBuilder(PermissionListActivity activity) {
        this.activity = activity;
    }

    public void request(PermissionCallback callback) {
        if (AppUtils3.hasAllPermissions(activity, permissions)) {
            callback.onGranted(permissions, true);
        } else if (AppUtils3.hasSpecialPermission(permissions)) {
            activity.startActivity(AppUtils3.getPermissionSettingsIntent(activity, permissions));
        } else {
            this.callback = callback;
            activity.pendingRequest = this;
            activity.requestPermissions(permissions.toArray(new String[0]), PermissionListActivity.REQUEST_PERMISSIONS);
        }
    }

    /** The system dialog has answered. */
    public void deliver() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!AppUtils3.isPermissionGranted(activity, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
        } else {
            callback.onDenied(denied, AppUtils3.hasAnyPermissionDenied(activity, denied));
        }
    }
}
