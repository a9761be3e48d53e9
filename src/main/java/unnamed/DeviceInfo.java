package unnamed;

import android.content.Context;

/** The device as ad requests describe it. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** The advertising id: Google's needs Play services, which this build does not have, so the device id stands in. */
    public static String getIfa(Context context) {
        return IdentifierUtils.getAndroidId(context);
    }
}
