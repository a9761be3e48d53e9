/*
 * Captures an API instance, a request and both listeners so that requestPositionConfig can be
 * started later, on whichever thread runs this task. run only forwards the stored values.
 */
package unnamed;

import com.android.volley.Response;

/** Sends a position config request from a background thread. */
public final class PositionConfigRequestTask implements Runnable {
    public final PositionConfigApi api;
    public final PositionConfigRequest request;
    public final Response.Listener listener;
    public final Response.ErrorListener errorListener;

    public PositionConfigRequestTask(PositionConfigApi api, PositionConfigRequest request, Response.Listener listener, Response.ErrorListener errorListener) {
        this.api = api;
        this.request = request;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        api.requestPositionConfig(request, listener, errorListener);
    }
}
