/*
 * Collects params into a JSON object and sends them as a POST through one shared OkHttp client,
 * either blocking or queued. Both paths read the whole body as text and pass the status and the
 * text to deliver. deliver separates failures from successes and parses the data as the type
 * argument the callback declares.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One POST to the app's server: the params go as a JSON object; the answer's body is the data that
 * the callback receives, read as the type its IResponse&lt;T&gt; names (else as parsed JSON). A
 * non-2xx answer or a failed call goes to onFailure(code, message).
 */
public final class ApiRequest {
    /**
     * All instances use this one client, so they share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    /**
     * The params form a map, so adding the same key twice keeps only the last value.
     */
    private final com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();

    public ApiRequest(String url) {
        this.url = url;
    }

    public ApiRequest addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public ApiRequest param(String key, Object value) {
        return addParam(key, value);
    }

    private Call call() {
        // Each send builds a new body, so params added after an earlier send are included in the
        // next one.
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), params.toJSONString());
        return CLIENT.newCall(new Request.Builder().url(url).post(body).build());
    }

    /** Sends now, on the calling thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(IResponse callback) {
        // Try-with-resources closes the response even when reading the body throws. That
        // IOException lands in the catch below.
        try (Response response = call().execute()) {
            deliver(callback, response.code(), response.body() == null ? "" : response.body().string());
        } catch (IOException e) {
            // Network and read errors use the code "-1". When the exception has no message, the
            // message becomes the string "null".
            callback.onFailure("-1", String.valueOf(e.getMessage()));
        }
    }

    /** Sends in the background; the callback runs on the main thread. */
    @SuppressWarnings("rawtypes")
    public void enqueue(IResponse callback) {
        call().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils3.runOnMainThread(() -> callback.onFailure("-1", String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // The body is read on OkHttp's worker thread and the response is closed there, so
                // only the code and the text move to the main thread.
                String text = response.body() == null ? "" : response.body().string();
                response.close();
                AppUtils3.runOnMainThread(() -> deliver(callback, code, text));
            }
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void deliver(IResponse callback, int code, String text) {
        // Any status outside 200 to 299, for example 404, fails with that status as the code and
        // the raw body as the message.
        if (code < 200 || code >= 300) {
            callback.onFailure(String.valueOf(code), text);
            return;
        }
        Object data;
        try {
            // For AppConfigCallback, which implements IResponse<JSONObject>, the type is
            // JSONObject and parseObject builds one. A raw or Object type argument gives null, and
            // JSON.parse returns whatever structure the text holds.
            Type type = dataType(callback.getClass());
            data = type == null ? JSON.parse(text) : JSON.parseObject(text, type);
        } catch (RuntimeException e) {
            callback.onFailure(String.valueOf(code), String.valueOf(e.getMessage()));
            return;
        }
        callback.onSuccess(data);
    }

    private static Type dataType(Class<?> cls) {
        // Only the interfaces that the class itself declares are searched. A callback that gets
        // IResponse through a superclass falls back to untyped parsing.
        for (Type t : cls.getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                return arg == Object.class ? null : arg;
            }
        }
        return null;
    }
}
