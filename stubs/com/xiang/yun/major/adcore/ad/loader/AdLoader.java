// Stand-in for the vendor ad SDK's ad loader: one network placement of a position. The ad network behind it is not
// rebuilt: a load is answered with what a test set (failure, silent), else with an ad.
package com.xiang.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import unnamed.AdObject;
import unnamed.AdRequestCallback;
import unnamed.AdSource;
import unnamed.BaseDispatcher;
import unnamed.FallbackAdSource;

public class AdLoader {
    public Context context;
    public String positionId, placementId, sessionId, loaderId, name, requestInfo;
    public int priority, requestCount, loadInfo, extraInfo;
    public double ecpm;
    /** The ad network behind the placement: none the app holds, unless set. */
    public AdSource adSource = new FallbackAdSource("");
    public AdLoader nextLoader;
    public PositionConfigBean.PositionConfigItem config;
    public boolean loadSucceed, loadFinished, destroyed;
    /** The loaded ad as the app handles it (native ads). */
    public AdObject adObject;
    /** How the ad network answers a load: null fills it, a message fails it. */
    public String failure;
    /** The ad network never answers. */
    public boolean silent;
    /** The dispatch told when a load is answered. */
    public BaseDispatcher dispatcher;
    /** A dispatch picked this ad to be shown. */
    public boolean showing;
    private boolean shown;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AdSource getAdSource() {
        return adSource;
    }

    public AdSource getSource() {
        return adSource;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getPrice() {
        return ecpm;
    }

    /** Asks the ad network for an ad; its answer reaches the dispatch on the main thread. */
    public void load() {
        loadSucceed = false;
        loadFinished = false;
        shown = false;
        new AdRequestCallback(this).onResult(true, null);
        if (silent) {
            return;
        }
        main.post(() -> {
            if (destroyed || loadFinished) {
                return;
            }
            if (failure == null) {
                loadSucceed = true;
                loadFinished = true;
            } else {
                loadFailed(failure);
            }
            if (dispatcher != null) {
                dispatcher.onLoaderLoaded(this);
            }
        });
    }

    public void onRequestStart() {
    }

    public void loadFailed(String msg) {
        loadSucceed = false;
        loadFinished = true;
    }

    public void stopLoading() {
        loadFinished = true;
    }

    public boolean isRequested() {
        return requestCount > 0;
    }

    public boolean isFilled() {
        return loadSucceed;
    }

    public boolean isShown() {
        return shown;
    }

    public void markShowing() {
        showing = true;
    }

    /** The ad goes on screen. */
    public void show(Activity activity) {
        shown = true;
    }

    public boolean isExpired() {
        return destroyed;
    }

    public boolean isReady() {
        return loadSucceed && !shown && !destroyed;
    }

    public AdLoader findReadyLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.nextLoader) {
            if (loader.isReady()) {
                return loader;
            }
        }
        return null;
    }

    public void setNextLoader(AdLoader next) {
        nextLoader = next;
    }

    /** 0 waiting, 1 requested, 2 filled, 3 failed. */
    public int getStatus() {
        return loadSucceed ? 2 : loadFinished ? 3 : requestCount > 0 ? 1 : 0;
    }
}
