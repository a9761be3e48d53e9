package unnamed;

import com.blizzard.tool.network.response.IResponse;

import java.io.IOException;

import okhttp3.Response;

/** Reads an OkHttp answer into the caller's IResponse. */
public interface ResponseListener {
    void onSuccess(IResponse callback, Response response) throws IOException, org.json.JSONException;

    void onError(IResponse callback, int code, String msg);
}
