package unnamed;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;

/** A Baidu feed ad as the app handles it: once bound to its view, its events reach the ad's listener. */
public class NativeAdWrapper extends AdObject implements NativeResponse.AdInteractionListener {
    public final NativeResponse response;

    public NativeAdWrapper(NativeResponse response, AdListener listener) {
        this.response = response;
        this.adListener = listener;
    }

    public void bindView(View view) {
        response.registerViewForInteraction(view, this);
    }

    @Override
    public void onADExposed() {
        if (adListener != null) {
            adListener.onAdStart();
        }
    }

    /** The ad could not be shown: a default ad is asked for in its place. */
    @Override
    public void onADExposureFailed(int reason) {
        if (adListener != null) {
            adListener.requestDefaultAd();
        }
    }

    @Override
    public void onAdClick() {
        new AdClickRunnable(this).run();
    }
}
