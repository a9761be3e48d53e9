/*
 * Holds one ad's statistics record, including its network, price and eCPM, status, timing, and
 * click and error counts. Most fields are public and also exposed through getters. The extra JSON
 * payload is private and reached only through its getter and setter.
 */
package unnamed;

import org.json.JSONObject;

/** One ad as the statistics describe it. */
public class AdInfo {
    /**
     * sessionId has no getter, so it is read and written only through the public field.
     */
    public String adId, adName, platform, source, sessionId;
    public double price, ecpm;
    public int status, clickCount, errorCode;
    public long requestTime, showTime;
    /**
     * Stays null until setPayload is called, so callers of getPayload must allow for null.
     */
    private JSONObject payload;

    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getPlatform() {
        return platform;
    }

    public double getPrice() {
        return price;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getStatus() {
        return status;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getSource() {
        return source;
    }

    /** Extra properties sent with the ad's events. */
    public JSONObject getPayload() {
        return payload;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }
}
