/*
 * Adapts an OkHttp call to the ResponseListener, passing along the IResponse given at
 * construction: transport failures report code -1 with the exception's message, and JSON errors
 * thrown while the listener handles the body also report -1.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONException;
import com.blizzard.tool.network.response.IResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for OkHttp responses
 */
public class OkHttpResponseCallback implements Callback {
    public final ResponseListener listener;
    public final IResponse response;

    public OkHttpResponseCallback(ResponseListener listener, IResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        listener.onError(response, -1, e.getMessage());
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // this.response is the IResponse from construction, while response is OkHttp's answer;
        // both fastjson and org.json errors are caught, and other exceptions from onSuccess reach
        // OkHttp.
        try {
            listener.onSuccess(this.response, response);
        } catch (JSONException | org.json.JSONException e) {
            e.printStackTrace();
            listener.onError(this.response, -1, StringDecoder.decode(""));
        }
    }
}
