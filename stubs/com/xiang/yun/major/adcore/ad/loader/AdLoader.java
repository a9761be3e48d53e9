// Stand-in for the vendor ad SDK's ad loader: one network placement of a position; the ad network behind it is not rebuilt.
package com.xiang.yun.major.adcore.ad.loader;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import unnamed.AdSource;

public class AdLoader {
    public Context context;
    public String positionId, placementId, sessionId, loaderId, name, requestInfo;
    public int priority, requestCount, loadInfo, extraInfo;
    public double ecpm;
    public AdSource adSource;
    public AdLoader nextLoader;
    public PositionConfigBean.PositionConfigItem config;
    public boolean loadSucceed, loadFinished, destroyed;
    private boolean shown;

    public AdSource getAdSource() {
        return adSource;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getPrice() {
        return ecpm;
    }

    /** Asks the ad network for an ad; the network answers through loadSucceed / loadFailed. */
    public void load() {
        requestCount++;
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
