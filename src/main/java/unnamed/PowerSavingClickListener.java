/*
 * A click handler shared as one stateless instance. It launches a page for the current session,
 * records an event, and then passes the click to the Sensors Data auto-track helper.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PowerSavingClickListener implements View.OnClickListener {
    // Singleton instance
    public static final PowerSavingClickListener instance = new PowerSavingClickListener();

    @Override
    public final void onClick(View view) {
        // The launch comes first, so if it throws, neither tracking call runs.
        PageLauncher.launch(
            SessionInfo.current,
            "",
            true,
            true,
            false
        );
        EventTracker.track();
        // The clicked view is passed along so the analytics helper can attribute the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("examplebrand") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
