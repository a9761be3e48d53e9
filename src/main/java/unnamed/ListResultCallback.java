/*
 * Adapts a ResultCallback to the Volley response path: it keeps the accumulated list, request and
 * listener given at construction, and on each result casts the data to a List and hands all of it
 * to AppDataManager.deliverResults.
 */
package unnamed;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

public final class ListResultCallback implements ResultCallback {
    public final ArrayList results;
    public final DataRequest request;
    public final Response.Listener listener;

    public ListResultCallback(ArrayList results, DataRequest request, Response.Listener listener) {
        this.results = results;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object data) {
        AppDataManager.deliverResults(results, request, listener, (List) data);
    }
}
