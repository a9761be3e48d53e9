/*
 * Runnable that asks the KsAdSDK load manager to load a native ad built from the request, and
 * reports through a NativeAdLoadCallback tied to that same request.
 */
package unnamed;

import com.kwad.sdk.api.KsAdSDK;

public final class NativeAdLoadTask implements Runnable {
    public final NativeAdRequest adRequest;

    public NativeAdLoadTask(NativeAdRequest request) {
        this.adRequest = request;
    }

    @Override
    public void run() {
        KsAdSDK.getLoadManager().loadNativeAd(adRequest.builder().build(), new NativeAdLoadCallback(adRequest));
        for (int i = 0; i < 10; i++) {
        }
    }
}
