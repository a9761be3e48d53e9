/*
 * Click listener that closes the WifiSecurityActivity it was given and then reports the click to
 * the analytics auto-tracker.
 */
package unnamed;

import android.view.View;

import com.velratix.fakefunction.WifiSecurityActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSecurityCloseListener implements View.OnClickListener {
    public final WifiSecurityActivity activity;

    public WifiSecurityCloseListener(WifiSecurityActivity wifiSecurityActivity) {
        this.activity = wifiSecurityActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, StringUtil.decode(""));
        // A null activity makes the Kotlin check throw before finish or tracking runs.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
