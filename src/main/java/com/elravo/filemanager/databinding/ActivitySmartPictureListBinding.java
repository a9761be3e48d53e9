/*
 * Finds the empty view, bottom bar and action button by id in an already inflated root. Any id
 * missing from that root leaves its field null.
 */
package com.elravo.filemanager.databinding;

import android.view.View;
import android.widget.TextView;

import com.elravo.filemanager.R;

/** The views of activity_file_list that the picture list uses. */
public final class ActivitySmartPictureListBinding {
    public final View emptyView;
    public final View bottomBar;
    public final TextView actionButton;

    private ActivitySmartPictureListBinding(View root) {
        emptyView = root.findViewById(R.id.empty_view);
        bottomBar = root.findViewById(R.id.bottom_bar);
        actionButton = root.findViewById(R.id.action_button);
    }

    public static ActivitySmartPictureListBinding bind(View root) {
        return new ActivitySmartPictureListBinding(root);
    }
}
