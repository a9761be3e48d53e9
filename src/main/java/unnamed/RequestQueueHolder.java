package unnamed;

import com.android.volley.RequestQueue;

/** The one Volley queue every network model shares (BaseVolleyContext creates it). */
public final class RequestQueueHolder {
    public static RequestQueue requestQueue;

    private RequestQueueHolder() {
    }
}
