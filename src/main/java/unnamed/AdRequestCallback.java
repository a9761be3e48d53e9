/*
 * On each result, marks the loader's request as started, passes the position, placement and source
 * type to every listener in AdRequestRegistry, reports an ad_request event to AdStatsReporter, and
 * raises the loader's request count; the success flag and message are not read.
 */
package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.ad.loader.ResultCallback;

public final class AdRequestCallback implements ResultCallback {
    public final AdLoader loader;

    public AdRequestCallback(AdLoader adLoader) {
        this.loader = adLoader;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(boolean success, String message) {
        AdLoader adLoader = loader;
        adLoader.onRequestStart();
        String positionId = adLoader.positionId;
        String placementId = adLoader.placementId;
        // sourceType is null when no ad source is set; listeners still receive that null, while
        // the stats report below is skipped in that case.
        String sourceType = adLoader.adSource != null ? adLoader.adSource.getSourceType() : null;
        for (AdRequestListener listener : AdRequestRegistry.getInstance().listeners) {
            listener.onAdRequest(positionId, placementId, sourceType);
        }
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (adLoader.adSource != null) {
            AdStatsReporter.getInstance(adLoader.context).report(adLoader.sessionId, adLoader.placementId, UROIAdEnum.Operate.ad_request, adLoader.adSource.getSourceType(), adLoader.requestInfo, null);
        }
        // The count rises on every result, including when there is no source and nothing was
        // reported.
        adLoader.requestCount++;
    }
}
