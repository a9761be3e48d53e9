/*
 * Built only from HttpRequestBuilder.Builder, it takes the builder's method, URL, body, listeners,
 * retry policy, caching and headers, and signs the body when asked; send queues it. Volley then
 * calls parseNetworkResponse to turn the bytes into JSON and parseNetworkError to wrap error
 * statuses.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.xiang.yun.common.base.net.StarbabaServerError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One JSON request on the shared queue: the server's JSON answer goes to the success listener; an error status becomes a StarbabaServerError. */
public final class NetRequest extends JsonRequest<JSONObject> {
    private final Map<String, String> headers;

    /** An address that is not absolute is taken under the app's server. */
    NetRequest(HttpRequestBuilder.Builder builder) {
        // A URL already starting with http is used as is; any other is treated as a path under
        // AppStats.buildUrl. A null body is passed on as null.
        super(builder.method, builder.url.startsWith("http") ? builder.url : AppStats.buildUrl(builder.url),
                builder.requestData == null ? null : builder.requestData.toString(), builder.successListener, builder.errorListener);
        if (builder.retryPolicy != null) {
            setRetryPolicy(builder.retryPolicy);
        }
        setShouldCache(builder.shouldCache);
        // Copied, so the timestamp and sign added below do not go back into the builder's map.
        headers = new HashMap<>(builder.headers);
        if (builder.signed) {
            String time = String.valueOf(System.currentTimeMillis());
            headers.put("timestamp", time);
            // The sign is the MD5 of the body text with the timestamp appended, or of the
            // timestamp alone when there is no body; both headers use the same time value.
            headers.put("sign", HashUtils.md5((builder.requestData == null ? "" : builder.requestData.toString()) + time));
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void send() {
        RequestQueueHolder.requestQueue.add(this);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset from the response headers, defaulting to UTF-8; an answer that is
            // not a JSON object becomes a ParseError.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        // Only responses with status 400 or above become StarbabaServerError; errors without a
        // response, such as timeouts, pass through unchanged.
        if (response != null && response.statusCode >= 400) {
            return new StarbabaServerError(response.statusCode, new String(response.data, StandardCharsets.UTF_8));
        }
        return error;
    }
}
