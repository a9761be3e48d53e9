/*
 * Holds settings for an analytics client as public mutable fields: device and user identity, app
 * and network details, two upload endpoints, batching and timing values, a debug flag, a listener
 * and response types. The constructor sets text fields to empty strings, fills in the default
 * endpoints and batch size, and leaves the other numbers at 0 and the listener and type fields
 * null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class AnalyticsConfig {

    public String deviceId;
    /**
     * Kept as a String, so any numeric use needs parsing.
     */
    public String batchSize;
    public String appVersion;
    public String channel;
    public String userId;
    public String loginToken;
    public int flushInterval;
    public String osVersion;
    public String deviceModel;
    public String networkType;
    public String carrier;
    public String manufacturer;
    public String language;
    public String timeZone;
    public String productionUrl;
    public String testUrl;
    public String extraParams;
    public boolean debugEnabled;
    public AnalyticsListener listener;
    public int connectTimeout;
    public int retryCount;
    @NonNull
    public Class<?> responseType;
    public List<Class<?>> typeList;

    public AnalyticsConfig() {
        this.deviceId = "";
        this.batchSize = "200000";
        this.appVersion = "";
        this.channel = "";
        this.userId = "";
        this.loginToken = "";
        this.flushInterval = 0;
        this.osVersion = "";
        this.deviceModel = "";
        this.networkType = "";
        this.carrier = "";
        this.manufacturer = "";
        this.language = "";
        this.timeZone = "";
        this.productionUrl = "https://sensors.example:4006/sa?project=demo";
        this.testUrl = "http://sensorstest.example/sa?project=demo_test";
        this.extraParams = "";
        this.debugEnabled = false;
    }
}
