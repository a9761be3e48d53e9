// Stand-in for Glide's RequestOptions under its obfuscated name (see gc).
package unnamed;

public class lc extends gc {
    /** diskCacheStrategyOf */
    public static lc oOoOOoo0(h6 strategy) {
        return (lc) new lc().ooOOoOO0(strategy);
    }
}
