/*
 * A stateless click handler shared through one static instance. Each click records an event,
 * navigates to a route path with one string extra taken from RouteParams, then reports the view to
 * the autotrack helper.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SettingsRouteClickListener implements View.OnClickListener {

    public static final SettingsRouteClickListener instance = new SettingsRouteClickListener();

    @Override
    public final void onClick(View view) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // The extra's value is fetched on every click rather than stored.
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), RouteParams.getValue()).navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
