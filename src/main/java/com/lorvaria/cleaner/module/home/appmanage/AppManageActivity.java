/*
 * Builds the app manager screen. The repository is asked to load the app list and reports back
 * through a main-looper handler, which sorts the list and gives it to the adapter. The uninstall
 * button opens a confirm panel with the checked apps, and confirming runs UninstallTask in the
 * background with that panel's binding. The Download folder is listed synchronously in onCreate,
 * adding one tappable row per readable APK. The handler is registered with the repository in
 * onCreate and removed in onDestroy.
 */
package com.lorvaria.cleaner.module.home.appmanage;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApkFileInfo;
import unnamed.ApkInfoDialog;
import unnamed.AppInfoComparator;
import unnamed.AppInfoRepository;
import unnamed.AppUtils3;
import unnamed.FileOpener;
import unnamed.ResultBinding;
import unnamed.ResultViewUpdater;
import unnamed.UninstallTask;

/**
 * The app manager: the installed apps, newest first, to pick and uninstall after a confirm panel, and the
 * APK files in Download, each opening its info dialog.
 */
public class AppManageActivity extends AppCompatActivity {
    public final AppListAdapter adapter = new AppListAdapter();
    public AppInfoRepository repository;
    public ResultBinding binding;

    /**
     * Runs on the main looper, so adapter updates made here happen on the UI thread; messages with
     * any other what are ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message message) {
            if (message.what == 20801) {
                List<AppInfoBean> apps = (List<AppInfoBean>) message.obj;
                // The list is sorted in place, then installed as the adapter's list, and every row
                // is rebound.
                apps.sort(new AppInfoComparator());
                adapter.data = apps;
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manage);
        ((RecyclerView) findViewById(R.id.rv_apps)).setAdapter(adapter);
        findViewById(R.id.btn_uninstall).setOnClickListener(v -> showConfirm());
        findViewById(R.id.btn_confirm_uninstall).setOnClickListener(v -> {
            findViewById(R.id.confirm_panel).setVisibility(View.GONE);
            // Uses the binding built by the most recent showConfirm call.
            AppUtils3.executeOnBackground(new UninstallTask(binding, this));
        });
        repository = AppInfoRepository.getInstance(this);
        // Registering before loadAppList means a result delivered right away is not missed.
        repository.addListener(handler);
        repository.loadAppList();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // listFiles returns null when the folder cannot be read or is not a directory, so an empty
        // array stands in for it.
        for (File file : files == null ? new File[0] : files) {
            // Only names ending in .apk are parsed; a null result from getApkInfo adds no row.
            ApkFileInfo apk = file.getName().endsWith(".apk") ? AppUtils3.getApkInfo(getPackageManager(), file.getPath()) : null;
            if (apk != null) {
                TextView row = new TextView(this);
                // Falls back to the file name when the APK gives no label.
                row.setText(apk.getName() == null ? file.getName() : apk.getName());
                row.setOnClickListener(v -> showApk(apk));
                ((ViewGroup) findViewById(R.id.ll_apks)).addView(row);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the repository no longer posts to this finished activity's handler.
        repository.removeListener(handler);
        super.onDestroy();
    }

    /**
     * Collects the checked apps and does nothing when there are none. Otherwise it shows the panel
     * with its loading view up, then runs ResultViewUpdater once on the calling thread to fill it
     * in.
     */
    public void showConfirm() {
        ArrayList<AppInfoBean> selected = new ArrayList<>();
        for (AppInfoBean app : adapter.data) {
            if (app.isSelect()) {
                selected.add(app);
            }
        }
        if (selected.isEmpty()) {
            return;
        }
        View panel = findViewById(R.id.confirm_panel);
        panel.setVisibility(View.VISIBLE);
        binding = new ResultBinding(panel, selected);
        binding.loadingView.setVisibility(View.VISIBLE);
        new ResultViewUpdater(binding, this).run();
    }

    /** An APK's dialog: install it, or uninstall the app it holds when that is installed. */
    public void showApk(ApkFileInfo apk) {
        ApkInfoDialog dialog = new ApkInfoDialog(this);
        dialog.apkInfo = apk;
        dialog.installClickListener = v -> {
            FileOpener.openFile(this, new File(apk.path));
            dialog.dismiss();
        };
        dialog.cancelClickListener = v -> dialog.dismiss();
        dialog.setUninstallClickListener(v -> {
            // Acts only when the APK's package is a key in the repository's package cache; in
            // every case the dialog is then closed.
            if (apk.packageInfo != null && AppInfoRepository.packageCache.containsKey(apk.packageInfo.packageName)) {
                AppInfoBean app = new AppInfoBean();
                app.setPackageInfo(apk.packageInfo);
                repository.handle(this, app);
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
