// Stand-in for the Baidu ad SDK's feed ad manager: ad services are not rebuilt; a placement answers with the ads a
// test put in FILLS for it, else with no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaiduNativeManager {
    public static final Map<String, List<NativeResponse>> FILLS = new ConcurrentHashMap<>();
    private final String placeId;

    public BaiduNativeManager(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeResponse> ads = placeId == null ? null : FILLS.get(placeId);
            if (ads != null) {
                listener.onNativeLoad(ads);
            } else {
                listener.onNoAd(3040, "no ad");
            }
        });
    }

    public interface FeedAdListener {
        void onNativeFail(int errorCode, String message);

        void onNativeLoad(List<NativeResponse> ads);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
