package unnamed;

import android.widget.Toast;

import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;

/** Shows the row's hint over the settings page that was opened for it. */
public final class PermissionGrantTask implements Runnable {
    private final PermissionListActivity activity;
    private final String hint;

    public PermissionGrantTask(PermissionListActivity activity, String hint) {
        this.activity = activity;
        this.hint = hint;
    }

    @Override
    public void run() {
        Toast.makeText(activity.getApplicationContext(), hint, Toast.LENGTH_LONG).show();
    }
}
