package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** A dispatch's time is up: loaders still waiting fail, and the dispatch shows what it has or fails. */
public final class LoadTimeoutRunnable implements Runnable {
    public final AdDispatcher dispatcher;

    public LoadTimeoutRunnable(AdDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.timedOut = true;
        for (AdLoader loader = dispatcher.firstLoader; loader != null; loader = loader.nextLoader) {
            if (!loader.loadFinished) {
                new AdLoadTask(loader).run();
            }
        }
        dispatcher.showPendingLoader();
        dispatcher.notifyLoaderState();
    }
}
