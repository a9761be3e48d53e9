/*
 * When run, writes the loader's source type, load info, extra info, handler summary and placement
 * id to the worker's ad handler log, then tells the worker's lifecycle listener that the ad has
 * loaded.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdLoadedRunnable implements Runnable {
    public final BaseDispatcher worker;

    @Override // java.lang.Runnable
    public final void run() {
        BaseDispatcher adWorker = this.worker;
        AdLoader loader = adWorker.getLoader();
        XYAdHandler handler = adWorker.adHandler;
        // The loader is read once through getLoader before this check, so a missing handler or
        // loader only skips the logging and never blocks the onAdLoaded callback below.
        if (handler != null && loader != null) {
            handler.appendLog(StringDecoder.decode("") + loader.getSource().getSourceType());
            TextBuilders.handleAppend(new StringBuilder().append(StringDecoder.decode("")), loader.loadInfo, adWorker.adHandler);
            TextBuilders.handleAppend(new StringBuilder().append(StringDecoder.decode("")), loader.extraInfo, adWorker.adHandler);
            adWorker.adHandler.appendLog(StringDecoder.decode("") + adWorker.adHandler.getSummary());
            adWorker.adHandler.appendLog(StringDecoder.decode("") + loader.placementId);
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        AdLifecycleListener listener = adWorker.adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public AdLoadedRunnable(BaseDispatcher worker) {
        this.worker = worker;
    }
}
