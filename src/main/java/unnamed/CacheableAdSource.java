/*
 * Ad source that is ready as soon as it is built: the constructor reports init success, init does
 * nothing, and it reports every ad type as non-video and cacheable.
 */
package unnamed;

import android.content.Context;

public class CacheableAdSource extends AdSource {
    public CacheableAdSource() {
        // Success is reported at construction, since init adds no setup.
        initSucceed();
    }

    @Override
    public void init(Context context, AdSettings settings) {

    }

    @Override
    public String getSourceType() {
        String sourceType = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sourceType;
    }

    @Override
    public boolean isVideoAd(int adType) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    @Override
    public boolean canCache(int adType) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

}
