// Stand-in for Glide's RequestOptions in the app's obfuscated copy of Glide (see BaseRequestOptionsCopy).
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptionsCopy extends BaseRequestOptionsCopy {
    public static RequestOptionsCopy diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return (RequestOptionsCopy) new RequestOptionsCopy().diskCacheStrategy(strategy);
    }
}
