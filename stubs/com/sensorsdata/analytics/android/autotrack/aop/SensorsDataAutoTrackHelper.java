// Stand-in for SensorsData's click auto-tracking hook (an analytics vendor SDK no registry serves; not rebuilt): records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }
}
