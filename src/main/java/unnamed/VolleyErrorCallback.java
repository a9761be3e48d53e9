/*
 * Handles a Volley request error by hiding the loading indicator and, when an observer was
 * supplied, passing false to it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorCallback implements Response.ErrorListener {
    public final Observer callback;

    @Override
    public final void onErrorResponse(VolleyError it) {
        LoadingIndicator.setShowing(false);
        // A null observer is allowed; in that case only the loading indicator is hidden.
        if (callback != null) {
            callback.onChanged(false);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public VolleyErrorCallback(Observer callback) {
        this.callback = callback;
    }
}
