/*
 * Volley error listener shared through INSTANCE; on an error it makes two StringLookup calls and
 * does nothing with the VolleyError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        StringLookup.lookup("");
        StringLookup.lookup("");
        for (int i = 0; i < 10; i++) {
        }
    }
}
