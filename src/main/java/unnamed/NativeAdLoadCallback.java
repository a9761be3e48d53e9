/*
 * Bridges the Kuaishou native load callback to the request: an error becomes one failure message
 * of code and text, and a successful load keeps only the first ad.
 */
package unnamed;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

/** Hands the Kuaishou answer to the request: its first ad, or the failure. */
public final class NativeAdLoadCallback implements KsLoadManager.NativeAdListener {
    public final NativeAdRequest request;

    public NativeAdLoadCallback(NativeAdRequest request) {
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        request.listener.onAdFailed(code + " " + message);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            // An empty or null answer is reported as code 0, so the listener sees "0 no ad".
            onError(0, "no ad");
            return;
        }
        request.ad = ads.get(0);
        request.listener.onAdLoaded();
    }
}
