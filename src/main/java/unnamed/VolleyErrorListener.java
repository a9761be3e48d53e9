/*
 * Resets the owner's shared loading flag to false on any Volley error; the error itself is neither
 * logged nor passed on.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {

    public final LoadingController owner;

    /**
     * 初始化
     */
    public VolleyErrorListener(LoadingController owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        owner.loading.set(false);
        for (int i = 0; i < 10; i++) {}
    }
}
