/*
 * Handles the result of a membership status request for the ticket launch activity. On success it
 * logs the bean and sets the global Config.isVip flag from the member or permanent-member fields.
 * A member or permanent member refreshes the activity's state, and any other result posts a
 * DelayedVipCheck to the main thread after 100 ms. On failure it logs the message and code and
 * turns off the activity's loading state.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.data.VipBean;
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity;

public class VipStatusResponse implements IResponse<VipBean> {
    public final VipTicketLaunchActivity activity;

    public VipStatusResponse(VipTicketLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(VipBean bean) {
        LogUtils.log(StringUtil.text("") + JSON.toJSONString(bean));
        Config.isVip = bean.isMember() || bean.getPermanentMember();
        if (bean.isMember() || bean.getPermanentMember()) {
            activity.refreshState();
        } else {
            AppUtils3.postDelayedToMain(new DelayedVipCheck(this), 100L);
        }
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        LogUtils.log(StringUtil.text("") + errorMessage + StringUtil.text("") + errorCode);
        activity.setLoading(false);
    }
}
