package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdFailureRunnable implements Runnable {
    public final AdDispatcher alias;

    public AdFailureRunnable(AdDispatcher adDispatcher) {
        this.alias = adDispatcher;
    }

    @Override
    public final void run() {
        BaseDispatcher adDispatcherBase = this.alias;
        XYAdHandler xYAdHandler = adDispatcherBase.adHandler;
        if (xYAdHandler != null) {
            xYAdHandler.handleError(StringDecoder.decode(""));
        }
        StringDecoder.decode("");
        AdLifecycleListener adLoadListener2 = adDispatcherBase.adListener;
        if (adLoadListener2 != null) {
            adLoadListener2.onAdFailed(StringDecoder.decode(""));
        }
    }
}
