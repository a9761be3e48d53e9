/*
 * A tap on the push banner asks the push activity to open the target activity named when this
 * listener was built, then reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import com.elravo.pushactivity.NotifyTopPushActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Opens the push's target when the banner is tapped. */
public final class ContainerClickListener implements View.OnClickListener {
    public final NotifyTopPushActivity activity;
    /**
     * The target's name as a string, passed unchanged to openTargetActivity.
     */
    public final String targetActivity;
    public final String adSource;

    public ContainerClickListener(NotifyTopPushActivity activity, String targetActivity, String adSource) {
        this.activity = activity;
        this.targetActivity = targetActivity;
        this.adSource = adSource;
    }

    @Override
    public void onClick(View view) {
        activity.openTargetActivity(targetActivity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
