/*
 * Binds each AppInfoBean in data to a plain CheckBox row whose checked state mirrors the bean's
 * select flag. One shared AppSelectListener handles every toggle, and the row's tag tells it which
 * bean was toggled.
 */
package com.lorvaria.cleaner.module.home.appmanage;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSelectListener;

/** The app manager's list: a check box per app (its name and size) to pick it. */
public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AppInfoBean> data = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckBox row = (CheckBox) holder.itemView;
        AppInfoBean app = data.get(position);
        // The listener is detached before setChecked, so rebinding a recycled row does not report
        // a spurious toggle for the newly tagged bean.
        row.setOnCheckedChangeListener(null);
        row.setTag(app);
        row.setText(app.getAppName() + "  " + app.getAppSizeString());
        row.setChecked(app.isSelect());
        row.setOnCheckedChangeListener(AppSelectListener.INSTANCE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
