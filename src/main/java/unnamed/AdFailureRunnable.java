/*
 * Reports a failure for one ad dispatcher, reading the handler and listener from the dispatcher
 * when it runs, so values assigned after construction are used.
 */
package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdFailureRunnable implements Runnable {
    public final AdDispatcher dispatcher;

    public AdFailureRunnable(AdDispatcher adDispatcher) {
        this.dispatcher = adDispatcher;
    }

    @Override
    public final void run() {
        XYAdHandler handler = dispatcher.adHandler;
        // The handler is told first, then the listener; each is skipped when null, so a dispatcher
        // with neither does nothing.
        if (handler != null) {
            handler.handleError(StringDecoder.decode(""));
        }
        StringDecoder.decode("");
        AdLifecycleListener listener = dispatcher.adListener;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }
}
