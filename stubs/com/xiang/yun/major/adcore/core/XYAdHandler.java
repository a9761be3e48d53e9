// Stand-in for the vendor ad SDK's ad handler: ad services are not rebuilt; a load gets the ad a test put in FILLS for its position, else fails.
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdLoadListener2;
import unnamed.AdResult;
import unnamed.NativeAdView;

public class XYAdHandler {
    /** The ads the stand-in ad services hold, by ad position; nothing here means no fill. */
    public static final Map<String, AdLoader> FILLS = new ConcurrentHashMap<>();

    public final Context context;
    public final XYAdRequest request;
    public final NativeAdView params;
    public final AtomicBoolean loading = new AtomicBoolean();
    public volatile boolean loadSucceeded;
    public String requestTag;
    public AdResult ooOOOoOo;
    private AdLoadListener2 listener;
    private AdLoader loadedAd;
    private boolean destroyed;
    private final StringBuilder log = new StringBuilder();
    private final Handler main = new Handler(Looper.getMainLooper());

    public XYAdHandler(Context context, XYAdRequest request, NativeAdView params, AdLoadListener2 listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public String getAdPosition() {
        return request.adPosition;
    }

    public String getCacheKey() {
        return request.adPosition;
    }

    public void setAdListener(AdLoadListener2 listener) {
        this.listener = listener;
    }

    public AdLoadListener2 getAdListener() {
        return listener;
    }

    public AdLoader getLoadedAd() {
        return loadedAd;
    }

    /** Load. */
    public void oOoooOO0() {
        if (destroyed || !loading.compareAndSet(false, true)) {
            return;
        }
        onAdRequest(getAdPosition());
        main.post(() -> {
            AdLoader ad = FILLS.get(getAdPosition());
            if (destroyed) {
                return;
            }
            if (ad != null) {
                loadedAd = ad;
                deliverResult(ooOOOoOo);
            } else {
                handleError("no fill");
            }
            onDispatchFinished(getAdPosition());
        });
    }

    /** Loads a high-eCPM pool's ad. */
    public void load(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long requestTime, long timeout) {
        oOoooOO0();
    }

    /** Show: the loaded ad goes on screen once. */
    public void Oooo(Activity activity) {
        AdLoader ad = loadedAd;
        if (ad == null || !ad.isReady() || activity == null || activity.isFinishing()) {
            return;
        }
        ad.markShowing();
        if (listener != null) {
            listener.onAdShown();
        }
    }

    /** Counts the request with the ad services. */
    public void trackMGet() {
        handleMessage("mget " + getAdPosition());
    }

    /** Destroy. */
    public void oOo00O00() {
        destroyed = true;
        listener = null;
        loadedAd = null;
        loading.set(false);
    }

    public boolean isWaiting(String position) {
        return loading.get() && !loadSucceeded && getAdPosition().equals(position);
    }

    public void onAdRequest(String position) {
        loading.set(true);
        loadSucceeded = false;
    }

    public void onAdLoaded(String position) {
        handleMessage("loaded " + position);
    }

    public void deliverResult(AdResult result) {
        ooOOOoOo = result;
        loadSucceeded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void onDispatchFinished(String position) {
        loading.set(false);
    }

    public void handleError(String msg) {
        handleMessage(msg);
        if (!loadSucceeded && listener != null) {
            listener.onAdFailed(msg);
        }
    }

    public void handleMessage(String msg) {
        log.append(msg).append('\n');
    }

    public String getSummary() {
        return log.toString();
    }
}
