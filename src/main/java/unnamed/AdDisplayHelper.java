/*
 * Chooses which loader a ready primary ad loader hands off to next. A non-null fallback loader is
 * preferred over the secondary one. Both branches read the primary's source type without keeping
 * the result, and the readiness check only decides whether the next loader is linked.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * Helper class for ad display logic
 */
public class AdDisplayHelper {

    public static final String EMPTY_TEXT = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static void showAdWithFallback(AdLoader primaryLoader, AdLoader secondaryLoader, AdLoader fallbackLoader) {
        StringDecoder.decode("");
        // Any non-null fallback wins; with a null fallback the secondary is chosen, and that may
        // itself be null.
        AdLoader selectedLoader = (fallbackLoader != null) ? fallbackLoader : secondaryLoader;
        // The primary loader must be non-null, since isReady is called on it in every case.
        if (primaryLoader.isReady()) {
            primaryLoader.setNextLoader(selectedLoader);
            StringDecoder.decode("");
            primaryLoader.getSource().getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
            primaryLoader.getSource().getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        long timestamp = System.currentTimeMillis();
        long startTime = 0x4000000L;
        if (startTime > timestamp) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
