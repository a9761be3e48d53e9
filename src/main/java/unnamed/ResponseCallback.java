package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Reads the bid server's JSON answer to a request: a bid for it with a price, else none. */
public final class ResponseCallback implements Response.Listener<JSONObject> {
    public final BidRequestData request;
    public final BidResultListener callback;

    public ResponseCallback(BidRequestData request, BidResultListener callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject answer) {
        double price = answer.optDouble("price", 0);
        if (!request.id.equals(answer.optString("id")) || !(price > 0)) {
            callback.onFail("no bid");
            return;
        }
        callback.onBid(price, answer.optString("token"));
    }
}
