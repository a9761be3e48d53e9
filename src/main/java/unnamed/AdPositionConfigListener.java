package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Objects;

public final class AdPositionConfigListener implements Response.Listener {
    public final AdPositionConfigManager alias;
    public final PositionConfigRequest listener;

    public AdPositionConfigListener(AdPositionConfigManager adPositionConfigManager, PositionConfigRequest adRequest) {
        this.alias = adPositionConfigManager;
        this.listener = adRequest;
    }

    @Override
    public final void onResponse(Object obj) {
        AdPositionConfigManager adPositionConfigManager = this.alias;
        PositionConfigRequest adRequest = this.listener;
        PositionConfigBean positionConfigBean = (PositionConfigBean) obj;
        Objects.requireNonNull(adPositionConfigManager);
        String positionKey = adRequest.getPositionId();
        EncodeConstants.requestedPositionKeys.add(positionKey);
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if (positionConfigBean.getAdPositionType() > 0) {
            AdStatsReporter.recordPositionType(positionConfigBean.getAdPositionType());
        }
        PositionConfigBean positionConfigBean2 = null;
        positionConfigBean.setLocalCacheConfig(false);
        if (positionConfigBean.isUsePreStg()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            adRequest.getPositionId();
            // Prefer the locally cached strategy for this position when one exists
            positionConfigBean2 = EncodeConstants.getCachedConfig(adRequest.getPositionId());
            if (positionConfigBean2 != null) {
                if (AppContext.isDebugMode()) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    JSON.toJSONString(positionConfigBean2);
                }
                positionConfigBean2.setUseLocalStgReason(StringDecoder.decode(""));
                positionConfigBean2.setMultiBidPositionConfigList(positionConfigBean.getMultiBidPositionConfigList());
            }
        }
        adPositionConfigManager.deliverPositionConfig(adRequest, new PositionDeliveryCallback(adPositionConfigManager, adRequest), positionConfigBean2 != null ? positionConfigBean2 : positionConfigBean);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }
}
