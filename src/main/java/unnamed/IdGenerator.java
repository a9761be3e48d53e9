/*
 * Wraps an event name and its properties in one JSON body and sends it as a POST to the stat path
 * through NetRequest, without waiting for the answer; report turns an error's tag and message into
 * such an event. The static fill helpers write the time, the device id and copied extra keys into
 * a record's JSON, and generate stamps an AdInfo before it is reported. put writes an object's
 * JSON text to the default encoder.
 */
package unnamed;

import com.android.volley.Request;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

/** The SDK's statistics: each event goes to the app's server as JSON; synced objects are kept in the SDK store. */
public final class IdGenerator {
    public static final String STAT_PATH = "api/ad/stat";
    /**
     * Eager singleton; the class keeps no fields of its own, so every caller shares this one
     * instance.
     */
    private static final IdGenerator INSTANCE = new IdGenerator();

    private IdGenerator() {
    }

    public static IdGenerator getInstance() {
        return INSTANCE;
    }

    /** Sends one event and its properties; a failed send is dropped. */
    public void upload(String event, JSONObject properties) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            body.put("properties", properties);
        } catch (JSONException e) {
            // With constant keys and JSON object values there is nothing for put to reject, so the
            // checked exception is rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
        HttpRequestBuilder.Builder builder = HttpRequestBuilder.newBuilder(AppContext.getContext());
        // The path is relative, so AppStats.buildUrl places it under the server address.
        builder.url = AppStats.buildUrl(STAT_PATH);
        builder.method = Request.Method.POST;
        builder.requestData = body;
        // Only an error listener is set, so the server's answer body is never read.
        builder.errorListener = NoOpErrorListener.INSTANCE;
        builder.build().send();
    }

    /** Keeps the object's latest state under its key. */
    public void put(String key, JSONObject value) {
        EncoderRegistry.INSTANCE.getEncoder(EncodeConstants.TYPE_DEFAULT).encode(key, value.toString());
    }

    public static void report(ErrorInfo error) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("message", error.message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        getInstance().upload(error.tag, properties);
    }

    /** A new id for a request. */
    public static String generateId() {
        // A random UUID in its 36-character hyphenated form, so ids from separate calls need no
        // coordination.
        return UUID.randomUUID().toString();
    }

    /** Fills an ad's statistics record: its position, the event type and its placement's names. */
    public static void generate(AdInfo info, String position, int type, PositionConfigBean.PositionConfigItem config) {
        info.adId = position;
        info.status = type;
        info.requestTime = System.currentTimeMillis();
        // Without a placement config, adName and source keep whatever they held before.
        if (config != null) {
            info.adName = config.getAdPosName();
            info.source = config.getAdPositionID();
        }
    }

    public static void fillBase(AdInfo info, JSONObject json) throws JSONException {
        json.put("time", System.currentTimeMillis());
    }

    public static void fillBaseInfo(ReportInfo info, JSONObject json) throws JSONException {
        json.put("time", System.currentTimeMillis());
    }

    public static void fillExtra(JSONObject json, AdInfo info) throws JSONException {
        copy(info.getPayload(), json);
    }

    public static void appendExtraInfo(JSONObject json, ReportInfo info) throws JSONException {
        copy(info.extra, json);
    }

    /** The device the event comes from. */
    public static void fillUser(JSONObject json, AdInfo info) {
        try {
            json.put("device_id", AppContext.deviceInfo == null ? "" : AppContext.deviceInfo.getDeviceId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shallow copy: each key of from overwrites any value already under that key in to; a null
     * source adds nothing.
     */
    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
