package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

/** A native (feed) ad placement of one network: it loads its ad, wraps it for the app and binds it to the ad view. */
public abstract class BaseNativeAdLoader extends AdLoader {
    public final String adPlaceId;
    public final NativeAdView view;
    public AdListener adLoadListener;

    public BaseNativeAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                              AdListener listener, NativeAdView view, String positionId) {
        this.context = context;
        this.adSource = source;
        this.config = config;
        this.adLoadListener = listener;
        this.view = view;
        this.positionId = positionId;
        this.adPlaceId = config == null ? null : config.getAdPositionID();
        this.placementId = adPlaceId;
    }

    public abstract boolean isAvailable();

    public abstract void loadAd();

    public abstract AdSourceType getAdSourceType();

    public abstract Object getAdObject();

    public abstract Object getReflectedField() throws Throwable;

    public abstract void bindActivity(Activity activity);

    public RequestParameters.Builder buildRequestParameters() {
        return new RequestParameters.Builder();
    }

    public void notifyError(String msg) {
        loadFailed(msg);
        if (adLoadListener != null) {
            adLoadListener.onAdFailed(msg);
        }
    }

    /** The load is over: the dispatch waiting on this loader hears of it. */
    public void finishLoad() {
        loadFinished = true;
        if (dispatcher != null) {
            dispatcher.onLoaderLoaded(this);
        }
    }

    /** A bidding placement's ad comes with its price. */
    public boolean isEcpmEnabled() {
        return config != null && config.getBidStrategyType() > 0;
    }

    public double convertEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void reportEcpm(double price) {
        ecpm = price;
    }

    /** The wrapped ad takes its events from the ad view's container. */
    public void bindAdContainer() {
        if (view != null && view.getContainer() != null && adObject instanceof NativeAdWrapper) {
            ((NativeAdWrapper) adObject).bindView(view.getContainer());
        }
    }
}
