package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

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

        Builder(Context context) {
            super(context);
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
