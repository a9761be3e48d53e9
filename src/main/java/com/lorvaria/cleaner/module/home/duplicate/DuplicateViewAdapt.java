/*
 * Binds each DuplicateGroup to a holder inflated from the group row layout and links the two both
 * ways: the holder learns its position, and the group keeps the holder that now shows it.
 */
package com.lorvaria.cleaner.module.home.duplicate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;

import java.util.List;

import unnamed.DuplicateGroup;

/** The list of duplicate groups, one row each. */
public class DuplicateViewAdapt extends RecyclerView.Adapter<DuplicateViewHolder> {
    public final List<DuplicateGroup> groups;

    public DuplicateViewAdapt(List<DuplicateGroup> groups) {
        this.groups = groups;
    }

    @Override
    public DuplicateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DuplicateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_duplicate_group, parent, false), this);
    }

    @Override
    public void onBindViewHolder(DuplicateViewHolder holder, int position) {
        holder.position = position;
        // Each bind overwrites this link, so it names the holder most recently bound to the group.
        groups.get(position).viewHolder = holder;
        holder.updateState(position);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
