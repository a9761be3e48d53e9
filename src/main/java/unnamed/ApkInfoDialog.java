/*
 * Dialog that shows an APK's icon, name, version and last-modified date, with install, cancel and
 * uninstall buttons. The views exist only after onCreate, so bindApkInfo does nothing before then,
 * and onCreate calls it once the views are found; apkInfo can therefore be set before the dialog
 * is shown. Any later change to apkInfo needs another bindApkInfo call. The install and cancel
 * listeners must be assigned to their fields before onCreate, since only onCreate passes them to
 * the buttons, while setUninstallClickListener also updates a button that already exists.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import java.util.Date;

public class ApkInfoDialog extends BaseDialog {

    public ApkFileInfo apkInfo;

    /**
     * Set in onCreate; bindApkInfo touches the views only when this flag is set and apkInfo is
     * non-null.
     */
    public boolean initialized;

    public ImageView iconView;

    public TextView nameView;

    public TextView pathView;

    public TextView dateView;

    public TextView installButton;

    public TextView cancelButton;

    public TextView uninstallButton;

    public View.OnClickListener installClickListener;

    public View.OnClickListener cancelClickListener;

    public View.OnClickListener uninstallClickListener;

    public ApkInfoDialog(Context context) {
        super(context);
    }

    public void setUninstallClickListener(View.OnClickListener listener) {

        this.uninstallClickListener = listener;
        // Before onCreate the button is still null, so the listener is only kept in the field and
        // is attached in onCreate.
        if (uninstallButton != null) {
            uninstallButton.setOnClickListener(listener);
        }
        int flag = Math.floorDiv(12, 10);
        if(flag<0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void bindApkInfo() {

        if (apkInfo == null || !initialized) {
            return;
        }

        Context context = getContext();
        // The icon is loaded from the APK file path, while pathView receives the version string
        // through a format resource.
        iconView.setImageDrawable(
                AppConfig.loadApkIcon(iconView.getContext(), apkInfo.getPath()));
        nameView.setText(apkInfo.getName());
        pathView.setText(String.format(
                context.getString(R.string.app_manage_apkfile_apkinfo_dialog_version_format),
                apkInfo.getVersionName()));

        // Date reads lastModified as epoch milliseconds, and the date is shown in the device's
        // default locale format.
        long time = apkInfo.lastModified;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        Date date = new Date(time);
        dateView.setText(String.format(
                context.getString(R.string.app_manage_apkfile_apkinfo_dialog_date_format),
                date.toLocaleString()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_manage_apkinfo_dialog);
        // The flag is set before the views are looked up, but bindApkInfo runs only after all of
        // them are assigned, so it never sees a null view here.
        initialized = true;
        iconView = findViewById(R.id.app_icon);
        nameView = findViewById(R.id.app_name);
        pathView = findViewById(R.id.apk_path);
        dateView = findViewById(R.id.apk_date);

        installButton = findViewById(R.id.apk_install);
        // A null listener leaves the button with no click action.
        installButton.setOnClickListener(installClickListener);

        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(cancelClickListener);

        uninstallButton = findViewById(R.id.button_uninstall);
        uninstallButton.setOnClickListener(uninstallClickListener);

        initWindow();

        bindApkInfo();

        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }
}
