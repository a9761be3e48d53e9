// Stand-in for the Kuaishou ad SDK's loader: ad services are not rebuilt; a position answers with the ads a test put
// in FILLS for it, else with an error.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KsLoadManager {
    public static final Map<Long, List<KsNativeAd>> FILLS = new ConcurrentHashMap<>();

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<KsNativeAd> ads = FILLS.get(scene.posId);
            if (ads != null) {
                listener.onNativeAdLoad(ads);
            } else {
                listener.onError(40003, "no ad");
            }
        });
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}
