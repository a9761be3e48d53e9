// Stand-in for SensorsData's SensorsDataAPI (an analytics vendor SDK no registry serves; its service is not rebuilt): sends nothing.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public final class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
    }
}
