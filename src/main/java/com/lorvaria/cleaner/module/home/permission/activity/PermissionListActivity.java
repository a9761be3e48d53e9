/*
 * Permission list screen. onCreate builds a RecyclerView in code with a BaseQuickAdapter over
 * simple_list_item_2, and onResume rebuilds the seven PermissionItem rows so each state label is
 * read again when the user comes back from a system screen. Taps go to
 * PermissionListClickListener. Runtime-permission answers with REQUEST_PERMISSIONS go to the
 * stored pendingRequest; results for request code launcher set the wallpaper preference when the
 * wallpaper service reports a wallpaper set.
 */
package com.lorvaria.cleaner.module.home.permission.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;

import java.util.Arrays;

import unnamed.AppPrefsKt;
import unnamed.PermissionDialogBuilder;
import unnamed.PermissionItem;
import unnamed.PermissionListClickListener;
import unnamed.ServiceLocator;

/** The app's permissions, each with its state; a tap asks for it (PermissionListClickListener). */
@Route(path = "/app/PermissionListActivity")
public class PermissionListActivity extends BaseActivity {
    /** Request code of the live-wallpaper setting opened from the list. */
    public final int launcher = 1;
    /**
     * Request code matched in onRequestPermissionsResult; only answers with this code reach
     * pendingRequest.
     */
    public static final int REQUEST_PERMISSIONS = 2;
    /** The system permission dialog's request waiting for its answer. */
    public PermissionDialogBuilder pendingRequest;
    private final BaseQuickAdapter<PermissionItem, BaseViewHolder> adapter =
            new BaseQuickAdapter<PermissionItem, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(BaseViewHolder helper, PermissionItem item) {
                    TextView name = helper.getView(android.R.id.text1);
                    name.setText(item.getName());
                    // Puts the item's icon at the start of the name line; 0 for the other sides
                    // draws nothing there.
                    name.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                    // The state is computed on each bind through isGranted, so a fresh setNewData
                    // in onResume is enough to show changes.
                    helper.<TextView>getView(android.R.id.text2).setText(
                            item.isGranted(PermissionListActivity.this) ? R.string.permission_on : R.string.permission_off);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new PermissionListClickListener(this));
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here as well as at first start picks up permissions granted in settings
        // screens while this activity was paused.
        refresh();
    }

    public void refresh() {
        // Two rows, wallpaper and device policy, pass a null permission string to PermissionItem.
        adapter.setNewData(Arrays.asList(
                item(R.drawable.ic_permission_store, R.string.permission_store, "android.permission.MANAGE_EXTERNAL_STORAGE"),
                item(R.drawable.ic_permission_phone, R.string.permission_phone, "android.permission.READ_PHONE_STATE"),
                item(R.drawable.ic_permission_notification, R.string.permission_notification, "android.permission.NOTIFICATION_SERVICE"),
                item(R.drawable.ic_permission_wallpaper, R.string.permission_wallpaper, null),
                item(R.drawable.ic_permission_desktop, R.string.permission_desktop, "com.android.launcher.permission.INSTALL_SHORTCUT"),
                item(R.drawable.ic_permission_suspended, R.string.permission_suspended, "android.permission.SYSTEM_ALERT_WINDOW"),
                item(R.drawable.ic_permission_device_policy, R.string.permission_device_policy, null)));
    }

    private PermissionItem item(int iconRes, int nameRes, String permission) {
        String name = getString(nameRes);
        // The hint text is permission_hint formatted with the row's own name.
        return new PermissionItem(iconRes, name, permission, getString(R.string.permission_hint, name));
    }

    /** The device-admin item: the system's security settings, where device admins are turned on. */
    public void handleSpecialItem() {
        startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The null check drops answers that arrive when no request is waiting.
        if (requestCode == REQUEST_PERMISSIONS && pendingRequest != null) {
            // The field is cleared before deliver(), so a request started from inside deliver()
            // can set pendingRequest again without being wiped.
            PermissionDialogBuilder request = pendingRequest;
            pendingRequest = null;
            request.deliver();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Only the launcher request code counts, and the preference is
        // written only if the wallpaper service confirms a wallpaper is set.
        if (requestCode == launcher && ServiceLocator.getInstance().getWallpaperService().isWallpaperSet(this)) {
            AppPrefsKt.setSetWallpaper(true);
        }
    }
}
