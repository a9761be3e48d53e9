/*
 * Volley error listener that forwards a failed high-eCPM config request to its Listener as text.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Tells the high-eCPM config listener that the request failed. */
public final class HighEcpmErrorListener implements Response.ErrorListener {
    public final Listener listener;

    public HighEcpmErrorListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // With a null listener the error is simply dropped.
        if (listener != null) {
            listener.onFail(String.valueOf(error));
        }
    }
}
