package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** The result an ad dispatch hands to its ad handler: the loader whose ad it picked, if any. */
public class AdResult {
    public AdLoader loader;
}
