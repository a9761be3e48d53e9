/*
 * Adapts a Volley error listener to a BidResultListener by passing the error to onFail as text.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A bid request that failed on the way. */
public class ErrorCallback implements Response.ErrorListener {
    public final BidResultListener callback;

    public ErrorCallback(BidResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // String.valueOf prints "null" for a null error instead of throwing.
        callback.onFail(String.valueOf(error));
    }
}
