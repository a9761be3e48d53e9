package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A protobuf bid request that failed on the way. */
public final class ProtoCallback implements Response.ErrorListener {
    public final BidResultListener callback;

    public ProtoCallback(BidResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onFail(String.valueOf(error));
    }
}
