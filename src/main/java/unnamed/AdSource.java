package unnamed;

import android.content.Context;

/** One ad network the SDK loads ads from; it is ready once its SDK is initialised. */
public abstract class AdSource {
    private volatile boolean ready;

    public abstract String getSourceType();

    /** Starts the network's SDK with the app's ids; a network that needs nothing more is ready at once. */
    public void init(Context context, AdSettings settings) {
        initSucceed();
    }

    public void initSucceed() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /** The network reports its start-up later, so the SDK does not wait for it. */
    public boolean isSupportAsynCallback() {
        return false;
    }

    public boolean isVideoAd(int adType) {
        return false;
    }

    public boolean canCache(int adType) {
        return false;
    }
}
