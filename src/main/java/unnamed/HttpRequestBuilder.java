package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Builds a JSON request to the app's server. */
public final class HttpRequestBuilder {
    private HttpRequestBuilder() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder extends BaseVolleyContext {
        public String url;
        public JSONObject requestData;
        /** Volley's method: 0 GET, 1 POST. */
        public int method;
        public Response.Listener<JSONObject> successListener;
        public Response.ErrorListener errorListener;
        public RetryPolicy retryPolicy;
        public final Map<String, String> headers = new HashMap<>();
        public boolean shouldCache;
        public boolean signed;

        Builder(Context context) {
            super(context);
        }

        /** The app's version and device id go with the request. */
        public void addCommonHeaders() {
            headers.put("versionName", AppContext.getVersionName());
            headers.put("deviceId", AppContext.deviceInfo == null ? "" : AppContext.deviceInfo.getDeviceId());
        }

        public void disableCache() {
            shouldCache = false;
        }

        /** The request is sent with a timestamp and the MD5 of its body and that time. */
        public void addSignature() {
            signed = true;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
