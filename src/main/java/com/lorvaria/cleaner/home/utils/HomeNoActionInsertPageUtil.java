package com.lorvaria.cleaner.home.utils;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import unnamed.AppContext;
import unnamed.HomeInsertAdListener;

/**
 * The interstitial the home screen shows when the user leaves it idle: one ad kept on hand. A spent or failed ad is
 * replaced at once while fewer than MAX_EAGER_LOADS loads were made; later ones are renewed by HomeInsertRefresh.
 */
public final class HomeNoActionInsertPageUtil {
    public static final String POSITION = "home_insert";
    public static final int MAX_EAGER_LOADS = 20;
    private static XYAdHandler ad;
    private static boolean showing;
    private static int loadCount;

    private HomeNoActionInsertPageUtil() {
    }

    public static XYAdHandler getAd() {
        return ad;
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setShowing(boolean value) {
        showing = value;
    }

    /** The loads requested since the start. */
    public static int getLoadCount() {
        return loadCount;
    }

    public static boolean isReady() {
        return ad != null && ad.getLoadedAd() != null && ad.getLoadedAd().isReady();
    }

    /** Makes sure an ad is on hand: loads one unless one is ready or loading. */
    public static void load() {
        if (ad == null) {
            ad = new XYAdHandler(AppContext.getContext(), new XYAdRequest(POSITION), null, new HomeInsertAdListener());
        } else if (isReady() || ad.loading.get()) {
            return;
        }
        loadCount++;
        ad.oOoooOO0();
    }

    /** A spent or failed ad is replaced by a fresh one, unless one is on screen or the eager loads are used up. */
    public static void refresh() {
        if (!showing && !isReady() && loadCount <= MAX_EAGER_LOADS) {
            renew();
        }
    }

    /** Drops the ad held and loads a new one. */
    public static void renew() {
        if (ad != null) {
            ad.oOo00O00();
            ad = null;
        }
        load();
    }
}
