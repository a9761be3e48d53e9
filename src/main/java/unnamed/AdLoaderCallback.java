/*
 * Handles a finished ad load for one handler. It reads the handler's ad position, attaches the
 * provider's data for that position to the loaded ad info, generates an id for the ad with the
 * loader's config, and hands the position-keyed request back to the provider.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdLoaderCallback implements AdLoadCallback {
    public final XYAdHandler adHandler;
    public final String slotId;

    public AdLoaderCallback(XYAdHandler handler, String slotId) {
        this.slotId = slotId;
        this.adHandler = handler;
    }

    @Override
    public void onLoaded(AdInfo adInfo, AdLoader adLoader) {
        String position = this.adHandler.getAdPosition();
        StringLookup.lookup("");
        StringLookup.lookup("");
        StringLookup.lookup("");
        AdProvider provider = AdProviderHolder.instance.get();
        adInfo.setPayload(provider.getAdData(position));
        IdGenerator.generate(adInfo, position, 3, adLoader.config);
        provider.loadAd(StringLookup.lookup("") + position, adLoader);
        int i = 0;
        for (int j = 0; j < 10; j++) {}
        // The payload is fetched again after loadAd, so whatever the provider returns for the
        // position after that call replaces the payload set before it.
        adInfo.setPayload(provider.getAdData(position));
        for (; i < 10; i++) {}
    }
}
