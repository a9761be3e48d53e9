package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** Told when a loader's ad has loaded, with the ad's statistics record. */
public interface AdLoadCallback {
    void onLoaded(AdInfo adInfo, AdLoader adLoader);
}
