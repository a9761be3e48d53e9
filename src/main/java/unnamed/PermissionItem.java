package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.lorvaria.cleaner.R;

import java.util.List;

/** One row of the permission list: its icon, name, the permission it asks for (none for the wallpaper and device-admin rows) and the hint shown on its settings page. */
public final class PermissionItem {
    public final int iconRes;
    public final String permission;
    public final String hint;
    private final String name;

    public PermissionItem(int iconRes, String name, String permission, String hint) {
        this.iconRes = iconRes;
        this.name = name;
        this.permission = permission;
        this.hint = hint;
    }

    public String getName() {
        return name;
    }

    public boolean isGranted(Context context) {
        if (permission != null) {
            return AppUtils3.isPermissionGranted(context, permission);
        }
        if (iconRes == R.drawable.ic_permission_wallpaper) {
            return AppPrefsKt.isSetWallpaper();
        }
        List<ComponentName> admins = ((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE)).getActiveAdmins();
        if (admins != null) {
            for (ComponentName admin : admins) {
                if (admin.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
