/*
 * Network callback for a JSON result. On success the whole object is stored as one JSON string
 * under KEY_USER_GROUP through SpUtils; on failure nothing is stored, and only the code and
 * message are logged.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.lorvaria.base.utils.LogUtils;

/** Keeps the user group the server puts this user in. */
public final class UserGroupCallback implements IResponse<JSONObject> {
    public static final String KEY_USER_GROUP = "KEY_USER_GROUP";

    @Override
    public void onSuccess(JSONObject data) {
        SpUtils.putString(KEY_USER_GROUP, data.toJSONString());
    }

    @Override
    public void onFailure(String code, String message) {
        LogUtils.log("UserGroup", code + " " + message);
    }
}
