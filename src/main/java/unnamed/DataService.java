/*
 * Wraps an id and a JSON string in one request body and sends it as a POST to the server's data
 * path through HttpRequestBuilder, handing success and failure to the given callback.
 */
package unnamed;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends a piece of data to the app's server. */
public final class DataService {
    public static final String DATA_PATH = "api/data/post";
    public final DataStore store;

    public DataService(DataStore store) {
        this.store = store;
    }

    public void fetch(String id, String json, PreLoadCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("id", id);
            body.put("data", json);
        } catch (JSONException e) {
            // Both keys are fixed strings, so a JSONException is not expected here; it is rethrown
            // unchecked instead of going to the callback.
            throw new IllegalStateException(e);
        }
        HttpRequestBuilder.Builder builder = HttpRequestBuilder.newBuilder(AppContext.getContext());
        builder.url = AppStats.buildUrl(DATA_PATH);
        builder.method = Request.Method.POST;
        builder.requestData = body;
        builder.successListener = callback::onSuccess;
        // A Volley error reaches onFail as its text, and String.valueOf turns a null error into
        // "null".
        builder.errorListener = error -> callback.onFail(String.valueOf(error));
        builder.build().send();
    }
}
