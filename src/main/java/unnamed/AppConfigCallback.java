package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.lorvaria.base.utils.LogUtils;

/** Keeps the app's common config from the server as AppStats' ready info. */
public final class AppConfigCallback implements IResponse<JSONObject> {
    @Override
    public void onSuccess(JSONObject data) {
        AppStats.readyInfo = data;
    }

    @Override
    public void onFailure(String code, String message) {
        LogUtils.log("AppConfig", code + " " + message);
    }
}
