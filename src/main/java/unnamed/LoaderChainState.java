package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** Where a dispatch's loader chain stands: the loader reached and the one after it. */
public class LoaderChainState {
    public AdLoader current;
    public AdLoader next;
}
