/*
 * When a view is clicked, closes the ImageFolderActivity given at construction, then passes the
 * view to the Sensors Data click tracker.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.elravo.filemanager.activity.ImageFolderActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements View.OnClickListener {
    public final ImageFolderActivity activity;

    public FinishOnClickListener(ImageFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        int mode = ImageFolderActivity.mode;
        // Throws before finish if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, StringLookup.lookup(""));
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
