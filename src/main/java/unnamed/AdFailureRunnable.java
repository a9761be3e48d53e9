package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdFailureRunnable implements Runnable {
    public final AdDispatcher dispatcher;

    public AdFailureRunnable(AdDispatcher adDispatcher) {
        this.dispatcher = adDispatcher;
    }

    @Override
    public final void run() {
        BaseDispatcher adDispatcherBase = this.dispatcher;
        XYAdHandler handler = adDispatcherBase.adHandler;
        if (handler != null) {
            handler.handleError(StringDecoder.decode(""));
        }
        StringDecoder.decode("");
        AdLifecycleListener listener = adDispatcherBase.adListener;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }
}
