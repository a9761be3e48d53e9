/*
 * Closes the hosting activity when the title bar button is clicked, then reports the click to
 * Sensors Data auto-tracking.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blizzard.tool.ui.CommonTitleBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CloseTitleBarListener implements View.OnClickListener {
    public final CommonTitleBar titleBar;
    public final Context context;

    public CloseTitleBarListener(CommonTitleBar commonTitleBar, Context context) {
        this.titleBar = commonTitleBar;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The stored context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity = (Activity) this.context;
        // finish is requested only while the activity is not already finishing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
