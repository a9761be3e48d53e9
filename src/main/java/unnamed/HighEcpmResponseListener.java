/*
 * Adapts Volley's success callback for the high-eCPM config request: the JSON answer and the
 * caller's listener go straight to the manager, which does all the parsing and notifying.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Hands the server's high-eCPM config answer to the manager. */
public final class HighEcpmResponseListener implements Response.Listener<JSONObject> {
    public final AdPositionConfigManager manager;
    public final Listener listener;

    public HighEcpmResponseListener(AdPositionConfigManager manager, Listener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        manager.handleHighEcpmResult(response, listener);
    }
}
