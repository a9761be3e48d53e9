/*
 * Shows a list of BoostAppInfo as text rows, each with the app's icon looked up by package name
 * and drawn at its left. setDatas swaps in a new list and redraws every row. getDatas returns the
 * very list the rows are bound to.
 */
package com.lorvaria.cleaner.module.home.boost;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

import unnamed.AppStats;

/** The boost list: one row per app, its icon and name. */
public class BoostAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<BoostAppInfo> datas = new ArrayList<>();

    public ArrayList<BoostAppInfo> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<BoostAppInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        BoostAppInfo app = datas.get(position);
        Drawable icon = AppStats.getAppIcon(row.getContext(), app.getPackageName());
        // setCompoundDrawables uses the drawable's own bounds, so the icon is drawn 96 by 96
        // pixels.
        icon.setBounds(0, 0, 96, 96);
        row.setCompoundDrawables(icon, null, null, null);
        row.setText(app.getAppName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
