// Stand-in for the vendor ad SDK's ad handler: ad services are not rebuilt. A load runs the SDK's waterfall
// (AdDispatcher) over the loaders a test put in FILLS for the position, which answer as the test set them.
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

import unnamed.AdDispatchRunnable;
import unnamed.AdDispatcher;
import unnamed.AdListener;
import unnamed.AdLoadError;
import unnamed.AdLifecycleListener;
import unnamed.AdRequestAware;
import unnamed.AdRequestConfig;
import unnamed.AdResult;
import unnamed.AdTimeoutTask;
import unnamed.DispatchParams;
import unnamed.NativeAdView;
import unnamed.PendingAdRegistry;

/**
 * Besides loading and showing, the handler is where the ad's events arrive (its AdLifecycleListener methods): each
 * is handed to the app's listener under every name the listener's type has for it.
 */
public class XYAdHandler implements AdLifecycleListener {
    /** The ad services' loaders by ad position (the first of a chain linked by nextLoader); none means no fill. */
    public static final Map<String, AdLoader> FILLS = new ConcurrentHashMap<>();
    /** How long a dispatch waits for its loaders. */
    public static long loadTimeout = 5000;

    public final Context context;
    public final XYAdRequest request;
    public final NativeAdView params;
    public final AtomicBoolean loading = new AtomicBoolean();
    public volatile boolean loadSucceeded;
    public String requestTag;
    public AdResult ooOOOoOo;
    private AdLifecycleListener listener;
    private AdLoader loadedAd;
    private AdDispatcher dispatcher;
    private boolean destroyed;
    private final StringBuilder log = new StringBuilder();
    private final Handler main = new Handler(Looper.getMainLooper());

    public XYAdHandler(Context context, XYAdRequest request, NativeAdView params, AdLifecycleListener listener) {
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

    public void setAdListener(AdLifecycleListener listener) {
        this.listener = listener;
    }

    public AdLifecycleListener getAdListener() {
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
        loadSucceeded = false;
        PendingAdRegistry.getInstance().add(this);
        main.postDelayed(new AdTimeoutTask(this), 2 * loadTimeout);
        AdLoader first = FILLS.get(getAdPosition());
        dispatcher = new AdDispatcher(new DispatchParams(this, this, first, loadTimeout)) {
        };
        if (first == null) {
            dispatcher.showPendingLoader();
            dispatcher.notifyLoaderState();
        } else {
            dispatcher.startRequest();
        }
    }

    /** Loads a high-eCPM pool's ad. */
    public void load(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long requestTime, long timeout) {
        oOoooOO0();
    }

    /** Show: the loaded ad goes on screen once, drawn into the params' container by their render factory. */
    public void Oooo(Activity activity) {
        AdLoader ad = loadedAd;
        if (ad == null || !ad.isReady() || activity == null || activity.isFinishing()) {
            onShowFailed();
            return;
        }
        ad.markShowing();
        ad.show(activity);
        if (params != null && params.renderFactory != null && params.getContainer() != null) {
            params.renderFactory.getNativeAdRender(0, activity, params.getContainer(), ad.adObject);
        }
        onAdShown();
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
        if (dispatcher != null) {
            dispatcher.release();
        }
        main.removeCallbacksAndMessages(null);
        PendingAdRegistry.getInstance().remove(this);
    }

    public boolean isWaiting(String position) {
        return loading.get() && !loadSucceeded && getAdPosition().equals(position);
    }

    public void onAdRequest(String position) {
        loading.set(true);
    }

    public void onAdLoaded(String position) {
        handleMessage("loaded " + position);
    }

    /** A dispatch's result: a newly picked ad becomes the loaded one; its id is told as the result after the dispatch step. */
    public void deliverResult(AdResult result) {
        new AdDispatchRunnable(this, result, () -> {
            AdLoader ad = result == null ? null : result.loader;
            if (ad == null || ad == loadedAd) {
                return;
            }
            loadedAd = ad;
            loadSucceeded = true;
            PendingAdRegistry.getInstance().remove(this);
            AdRequestConfig config = new AdRequestConfig(ad.placementId);
            main.post(() -> {
                AdLifecycleListener l = listener;
                if (l instanceof AdListener) {
                    ((AdListener) l).onAdResult(config);
                }
                if (l instanceof AdRequestAware) {
                    ((AdRequestAware) l).applyRequest(config);
                }
            });
        }).run();
    }

    public void onDispatchFinished(String position) {
        loading.set(false);
        PendingAdRegistry.getInstance().remove(this);
    }

    public void handleError(String msg) {
        handleMessage(msg);
    }

    public void handleMessage(String msg) {
        log.append(msg).append('\n');
    }

    public void appendLog(String msg) {
        handleMessage(msg);
    }

    public String getSummary() {
        return log.toString();
    }

    @Override
    public void onAdLoaded() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onAdLoaded();
        }
        if (l instanceof AdListener) {
            ((AdListener) l).onAdReady();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onAdFailed(msg);
        }
        if (l instanceof AdListener) {
            ((AdListener) l).onAdError(new AdLoadError(-1, msg));
        }
    }

    @Override
    public void onAdClicked() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onAdClicked();
        }
    }

    @Override
    public void onAdShown() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onAdShown();
        }
        if (l instanceof AdListener) {
            ((AdListener) l).onAdShow();
        }
    }

    @Override
    public void onShowFailed() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onShowFailed();
        }
        if (l instanceof AdListener) {
            ((AdListener) l).onAdShowFailed();
        }
    }

    @Override
    public void onAdClosed() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onAdClosed();
        }
        if (l instanceof AdListener) {
            ((AdListener) l).onAdDismissed();
        }
    }

    @Override
    public void onSkippedVideo() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onSkippedVideo();
        }
    }

    @Override
    public void onVideoFinished() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onVideoFinished();
        }
    }

    @Override
    public void onRewardFinished() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onRewardFinished();
        }
    }

    @Override
    public void onRewardVerified() {
        AdLifecycleListener l = listener;
        if (l != null) {
            l.onRewardVerified();
        }
        if (l instanceof AdListener) {
            ((AdListener) l).onAdReward();
        }
    }
}
