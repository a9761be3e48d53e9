// Stand-in for Glide's DiskCacheStrategy under its obfuscated name: the real strategies.
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class h6 {
    public static final h6 O00O00O = new h6(DiskCacheStrategy.ALL);
    public static final h6 oOOOooOO = new h6(DiskCacheStrategy.NONE);

    public final DiskCacheStrategy strategy;

    private h6(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
