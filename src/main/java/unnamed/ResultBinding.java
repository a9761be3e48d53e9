package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanage.AppListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The uninstall confirm panel's views and apps: up to two apps show as rows of the panel, more as a list.
 * items are the apps still to hand to the system's uninstaller.
 */
public final class ResultBinding {
    public final TextView titleView;
    public final ViewGroup panelLayout;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final View loadingView;
    public final AppListAdapter adapter = new AppListAdapter();
    public final List<AppInfoBean> apps;
    public final List<AppInfoBean> items;

    public ResultBinding(View root, List<AppInfoBean> apps) {
        titleView = root.findViewById(R.id.tv_confirm_title);
        panelLayout = root.findViewById(R.id.ll_panel);
        recyclerView = root.findViewById(R.id.rv_confirm_apps);
        emptyView = root.findViewById(R.id.empty_view);
        loadingView = root.findViewById(R.id.loading_view);
        recyclerView.setAdapter(adapter);
        this.apps = apps;
        this.items = new ArrayList<>(apps);
    }
}
