/*
 * Handles a config response for one ad position and hands the chosen config to the manager along
 * with a new delivery callback. It records the position key in a shared set and records the
 * position type when it is positive. When the response asks for the earlier strategy and a cached
 * config exists for the position, the cached config is delivered instead of the fresh one.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Objects;

public final class AdPositionConfigListener implements Response.Listener {
    public final AdPositionConfigManager manager;
    public final PositionConfigRequest request;

    public AdPositionConfigListener(AdPositionConfigManager manager, PositionConfigRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void onResponse(Object obj) {
        // A response that is not a PositionConfigBean fails here with a ClassCastException, before
        // any state changes.
        PositionConfigBean positionConfigBean = (PositionConfigBean) obj;
        Objects.requireNonNull(manager);
        String positionKey = request.getPositionId();
        // The key is recorded before any strategy choice, so it is added whether the fresh or the
        // cached config is delivered.
        EncodeConstants.requestedPositionKeys.add(positionKey);
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        // A type of zero or below is not recorded.
        if (positionConfigBean.getAdPositionType() > 0) {
            AdStatsReporter.recordPositionType(positionConfigBean.getAdPositionType());
        }
        PositionConfigBean cachedConfig = null;
        // The fresh bean is marked as not coming from the local cache, since it is what gets
        // delivered when no cached config is used.
        positionConfigBean.setLocalCacheConfig(false);
        if (positionConfigBean.isUsePreStg()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            request.getPositionId();
            // Prefer the locally cached strategy for this position when one exists
            cachedConfig = EncodeConstants.getCachedConfig(request.getPositionId());
            if (cachedConfig != null) {
                if (AppContext.isDebugMode()) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    JSON.toJSONString(cachedConfig);
                }
                cachedConfig.setUseLocalStgReason(StringDecoder.decode(""));
                // The cached config keeps its own strategy but takes the multi-bid list from the
                // fresh response, so bidding follows the server.
                cachedConfig.setMultiBidPositionConfigList(positionConfigBean.getMultiBidPositionConfigList());
            }
        }
        // Example: with isUsePreStg true and a cached entry, the cached object is delivered; with
        // the flag false or no entry, the fresh bean is delivered.
        manager.deliverPositionConfig(request, new PositionDeliveryCallback(manager, request), cachedConfig != null ? cachedConfig : positionConfigBean);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }
}
