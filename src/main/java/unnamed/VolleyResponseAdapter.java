/*
 * Turns IResponse callbacks into Volley listener calls. A success passes its result unchanged to
 * the Response.Listener, and a failure wraps its message in a VolleyError for the ErrorListener.
 * Either listener may be null, and then that outcome is simply not forwarded.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;

public class VolleyResponseAdapter implements IResponse {
    /**
     * These are raw Volley listener types, so results reach them as Object with no type check.
     */
    public final Response.Listener successListener;
    public final Response.ErrorListener errorListener;

    public VolleyResponseAdapter(RequestWrapper request, Response.Listener listener, Response.ErrorListener errorListener) {
        this.successListener = listener;
        this.errorListener = errorListener;
    }

    @Override // IResponse
    public void onFailure(String code, String message) {
        if (errorListener != null) {
            // Only the message reaches Volley; the failure code is not carried in the error.
            errorListener.onErrorResponse(new VolleyError(message));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override // IResponse
    public void onSuccess(Object result) {
        if (successListener != null) {
            successListener.onResponse(result);
        }
        String brand = Build.BRAND;
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
