/*
 * Loads one feed ad through the Baidu SDK's BaiduNativeManager, which is created in the
 * constructor for the inherited adPlaceId. loadAd sizes the request to the container width and
 * takes the first returned response. It wraps that response in adObject, reports eCPM when
 * enabled, and signals success through adLoadListener or failure through notifyError then
 * finishLoad. bindActivity acts on the wrapper that loadAd stored, so before a load succeeds only
 * bindAdContainer has effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流ADLoader
 */
public class BaiduFeedAdLoader extends BaseNativeAdLoader{

    /**
     * Created once per loader and reused by every loadAd call.
     */
    public BaiduNativeManager nativeManager;
    /**
     * The first response of the latest successful load; null until then, and read by getAdObject
     * and getReflectedField.
     */
    public NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, NativeAdView view, String positionId) {
        super(context, adSource, positionConfigItem, listener, view, positionId);

        nativeManager = new BaiduNativeManager(context, adPlaceId);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder requestParams = buildRequestParameters();
        if (this.view != null) {
            final ViewGroup container = this.view.getContainer();
            // A missing container, or one not yet laid out, gives 0, so no width is set and the
            // builder keeps whatever buildRequestParameters chose.
            final int containerWidth = container != null ? container.getWidth() : 0;
            if (containerWidth > 0) {
                requestParams.setWidth(containerWidth);
            }
        }
        // Results arrive only through this listener; loadAd itself returns at once.
        nativeManager.loadFeedAd(requestParams.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errorCode, String errorMsg) {
                // Both failure callbacks join code and text into one message, report it, then end
                // the load.
                String msg = TextUtil.concat("", TextUtil.ofInt(errorCode), errorMsg);

                notifyError(msg);
                finishLoad();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                // A null or empty list counts as a failure, so the get(0) below never runs on an
                // empty list.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    notifyError(StringDecoder.decode(""));
                    finishLoad();
                    return;
                }
                // Responses beyond the first are ignored.
                nativeResponse = nativeResponses.get(0);

                if (isEcpmEnabled()) {
                    double price = convertEcpm(nativeResponse.getECPMLevel());
                    reportEcpm(price);
                }

                // style 37: wrapper bound to the activity, video material is preloaded
                if (nativeResponse.getStyleType() == 37) {
                    adObject = new ContextNativeAdWrapper(context,
                            nativeResponse, BaiduFeedAdLoader.this.adLoadListener);
                    ((XAdNativeResponse)nativeResponse).preloadVideoMaterial();
                } else {
                    adObject = new NativeAdWrapper(nativeResponse, BaiduFeedAdLoader.this.adLoadListener);
                }

                // Success is signalled only after adObject is set, so the listener can use the
                // wrapper at once.
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded();
                }

            }

            @Override
            public void onNoAd(int errorCode, String errorMsg) {
                String msg = TextUtil.concat("", TextUtil.ofInt(errorCode), errorMsg);

                notifyError(msg);
                finishLoad();
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLpClosed() {
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    /**
     * Returns the raw SDK response, not the wrapper held in adObject.
     */
    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public Object getReflectedField() throws Throwable{
        // Any reflection failure propagates to the caller, as the signature allows.
        return  ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }

    @Override
    public void bindActivity(Activity activity) {
        AdObject adObject = this.adObject;
        if (adObject != null) {
            // Only the activity-bound wrapper takes the activity; other wrappers just get the new
            // listener.
            if (adObject instanceof ContextNativeAdWrapper) {
                ContextNativeAdWrapper adWrapper = (ContextNativeAdWrapper) adObject;
                adWrapper.bindActivity(activity);
            }
            // Replaces the wrapper's listener with a composite around adLoadListener, so later ad
            // events go through it.
            this.adObject.adListener = new CompositeAdListener(adLoadListener, null){
                @Override
                public void onAdPause() {
                    super.onAdPause();
                }
            };
        }
        // Runs even when no ad has loaded.
        bindAdContainer();
    }
}
