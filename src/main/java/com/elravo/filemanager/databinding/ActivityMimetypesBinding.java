/*
 * Looks up the filter view and the list by id in a root that is already inflated. bind inflates
 * nothing, so the root must contain both views; otherwise findViewById leaves the fields null.
 */
package com.elravo.filemanager.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elravo.filemanager.R;

/** The views of activity_file_list that the file-type screen uses. */
public final class ActivityMimetypesBinding {
    public final View filterView;
    public final RecyclerView listView;

    private ActivityMimetypesBinding(View root) {
        filterView = root.findViewById(R.id.filter_view);
        listView = root.findViewById(R.id.list_view);
    }

    public static ActivityMimetypesBinding bind(View root) {
        return new ActivityMimetypesBinding(root);
    }
}
