/*
 * Inflates activity_apk_cleanup and looks up its progress text once. The activity then reaches the
 * root and that view through fields instead of repeated findViewById calls.
 */
package com.velratix.fakefunction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** View binding of activity_apk_cleanup, written out as the build has no view-binding step. */
public final class ActivityApkCleanupBinding {
    public final View root;
    public final TextView progressText;

    private ActivityApkCleanupBinding(View root) {
        this.root = root;
        progressText = root.findViewById(R.id.progress_text);
    }

    public static ActivityApkCleanupBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated root detached, ready for the
        // activity's setContentView.
        return new ActivityApkCleanupBinding(inflater.inflate(R.layout.activity_apk_cleanup, null, false));
    }

    public View getRoot() {
        return root;
    }
}
