// Stand-in for Glide's RequestOptions under its obfuscated name (see gc).
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class lc extends gc {
    /** diskCacheStrategyOf */
    public static lc oOoOOoo0(DiskCacheStrategy strategy) {
        return (lc) new lc().ooOOoOO0(strategy);
    }
}
