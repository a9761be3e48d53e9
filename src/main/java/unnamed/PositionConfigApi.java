/*
 * Builds and sends the POST for an ad position's config. The request's position id, product id and
 * request type go into a JSON body, and the URL comes from AppStats for a fixed path.
 * HttpRequestBuilder then sends the request with the instance's context. The success handler
 * parses the answer with fastjson into a PositionConfigBean before the caller's listener sees it.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

/** The ad config requests to the app's server, on the shared Volley queue. */
public class PositionConfigApi extends BaseVolleyContext {
    public static final String POSITION_CONFIG_PATH = "api/ad/positionConfig";

    public PositionConfigApi(Context context) {
        super(context);
    }

    public String buildUrl(String path) {
        return AppStats.buildUrl(path);
    }

    /** Posts the position and product ids; the answer is read as the position's PositionConfigBean. */
    public void requestPositionConfig(PositionConfigRequest request, Response.Listener listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("positionId", request.getPositionId());
            body.put("productId", request.getProductId());
            body.put("requestType", request.requestType);
        } catch (JSONException e) {
            // A JSON failure here is rethrown unchecked, so no request is sent and neither
            // listener is called.
            throw new IllegalStateException(e);
        }
        HttpRequestBuilder.Builder builder = HttpRequestBuilder.newBuilder(context);
        builder.url = buildUrl(POSITION_CONFIG_PATH);
        builder.requestData = body;
        builder.method = Request.Method.POST;
        builder.errorListener = errorListener;
        builder.successListener = response -> {
            PositionConfigBean bean;
            try {
                bean = JSON.parseObject(response.toString(), PositionConfigBean.class);
            } catch (RuntimeException e) {
                errorListener.onErrorResponse(new ParseError(e));
                return;
            }
            listener.onResponse(bean);
        };
        builder.build().send();
    }
}
