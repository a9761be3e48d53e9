/*
 * A tap on the push banner's close button finishes the push activity, then reports the click to
 * Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import com.elravo.pushactivity.NotifyTopPushActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Closes the push banner from its close button. */
public final class CloseClickListener implements View.OnClickListener {
    public final String adSource;
    public final NotifyTopPushActivity activity;

    public CloseClickListener(String adSource, NotifyTopPushActivity activity) {
        this.adSource = adSource;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closing does not open the push's target; taps on the banner itself go to
        // ContainerClickListener.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
