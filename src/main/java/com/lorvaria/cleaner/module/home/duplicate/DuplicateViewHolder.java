/*
 * Looks up the group's check box and count text once. Each updateState call then reads the group
 * at the given position from the adapter's list.
 */
package com.lorvaria.cleaner.module.home.duplicate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;

import unnamed.DuplicateGroup;

/** The row of a duplicate group: checked when all its files are, and how many of them are. */
public class DuplicateViewHolder extends RecyclerView.ViewHolder {
    public int position;
    private final DuplicateViewAdapt adapter;
    private final CheckBox checkBox;
    private final TextView countView;

    public DuplicateViewHolder(View itemView, DuplicateViewAdapt adapter) {
        super(itemView);
        this.adapter = adapter;
        checkBox = itemView.findViewById(R.id.cb_duplicate_group);
        countView = itemView.findViewById(R.id.tv_duplicate_count);
    }

    public void updateState(int position) {
        DuplicateGroup group = adapter.groups.get(position);
        // Checked only when every file is selected: 3 of 3 checks it, 2 of 3 leaves it clear, and
        // an empty group with 0 selected counts as checked.
        checkBox.setChecked(group.selectedCount == group.checkedStates.size());
        // Shows selected over total, for example 2/3.
        countView.setText(group.selectedCount + "/" + group.checkedStates.size());
    }
}
