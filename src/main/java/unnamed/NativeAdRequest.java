package unnamed;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

/** A Kuaishou native ad request: the position asked for, the listener told, and the ad it got. */
public class NativeAdRequest {
    public final long posId;
    public final AdLifecycleListener listener;
    public KsNativeAd ad;

    public NativeAdRequest(long posId, AdLifecycleListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public KsScene.Builder builder() {
        return new KsScene.Builder(posId);
    }
}
