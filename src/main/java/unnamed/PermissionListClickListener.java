/*
 * Reacts to a tap on a row in the permission list. It reads the tapped item from the adapter's
 * data and sends a tracking event chosen by the item's icon resource. If the item carries a
 * permission key, it asks for that single permission with a callback. For two particular keys it
 * also schedules a grant task 300 ms later. If the item has no permission key, the item's name
 * decides the next step: a wallpaper request when the wallpaper is not yet set, or the activity's
 * special-item handler.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 权限条目点击
 */
public final class PermissionListClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final PermissionListActivity activity;

    public PermissionListClickListener(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PermissionListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, StringLookup.decode(""));
        List data;
        Object element;
        // A null adapter or null data gives a null element, so the tap is ignored. A position
        // outside the list makes List.get throw.
        if (adapter != null && (data = adapter.getData()) != null) {
            element = data.get(position);
        } else {
            element = null;
        }
        PermissionItem item = (PermissionItem) element;
        if (item == null) return;

        int resId = item.iconRes;
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");

        // The tracking event depends only on the icon resource ID, not the permission key. An item
        // with any other icon sends no event.
        if (resId == R.drawable.ic_permission_store) {
            EventReporter.track(StringLookup.decode(""), StringLookup.decode(""));
        } else if (resId == R.drawable.ic_permission_phone) {
            EventReporter.track(StringLookup.decode(""), StringLookup.decode(""));
        } else if (resId == R.drawable.ic_permission_notification) {
            EventReporter.track(StringLookup.decode(""), StringLookup.decode(""));
        } else if (resId == R.drawable.ic_permission_wallpaper) {
            EventReporter.track(StringLookup.decode(""), StringLookup.decode(""));
        } else if (resId == R.drawable.ic_permission_desktop) {
            EventReporter.track(StringLookup.decode(""), StringLookup.decode(""));
        } else if (resId == R.drawable.ic_permission_suspended) {
            EventReporter.track(StringLookup.decode(""), StringLookup.decode(""));
        } else if (resId == R.drawable.ic_permission_device_policy) {
            EventReporter.track(StringLookup.decode(""), StringLookup.decode(""));
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
        String permissionKey = item.permission;
        for (int i = 0; i < 10; i++) {}
        // A null key becomes an empty string, so the empty check below handles null and empty keys
        // alike.
        permissionKey = permissionKey == null ? "" : permissionKey;
        String hint = item.hint;
        String brand = Build.BRAND;
        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
        // An empty key requests no permission here; such items are handled by the name-based
        // branch further down.
        if (TextUtils.isEmpty(permissionKey)) {
            if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        } else {
            if (Intrinsics.areEqual(permissionKey, StringLookup.decode("")) || Intrinsics.areEqual(permissionKey, StringLookup.decode(""))) {
                // For these two keys the grant task is posted to the main thread after 300 ms.
                // This is in addition to the request below, not instead of it.
                AppUtils3.postDelayedToMain(new PermissionGrantTask(activity, hint), 300L);
            }

            PermissionDialogBuilder builder = new PermissionDialogBuilder(activity);
            //指定申请权限
            {
                if (builder.permissions == null) {
                    // The builder's list is created only when absent, with room for the single
                    // permission added next.
                    builder.permissions = new ArrayList<>(1);
                }
                builder.permissions.add(permissionKey);
                // The callback gets the key, the activity and the hint, so the result can be tied
                // back to this row.
                builder.request(new PermissionCallback(permissionKey, activity, hint));
            }
            for (int i = 0; i < 10; i++) {}
        }

        // Reads the raw field again rather than the normalised key; TextUtils.isEmpty treats null
        // as empty, so this branch runs for exactly the items that skipped the request above.
        String currentPermission = item.permission;
        for (int i = 0; i < 10; i++) {}
        if (TextUtils.isEmpty(currentPermission)) {
            String name = item.getName();
            // StringsKt.contains with ignoreCase false is a case-sensitive substring test on the
            // item name.
            if (name != null && StringsKt.contains(name, StringLookup.decode(""), false)) {
                // The event and the wallpaper request happen only while the stored preference says
                // the wallpaper is not set, so a repeat tap after success does nothing here.
                if (!AppPrefsKt.isSetWallpaper()) {
                    EventReporter.trackWithExtra(StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""));
                    ServiceLocator.getInstance().getWallpaperService().requestSetWallpaper(activity, activity.launcher);
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
            } else {
                String name2 = item.getName();
                // Reached only when the first name test fails; a name matching neither test gets
                // no action.
                if (name2 != null && StringsKt.contains(name2, StringLookup.decode(""), false))
                    activity.handleSpecialItem();
            }
        }

    }
}
