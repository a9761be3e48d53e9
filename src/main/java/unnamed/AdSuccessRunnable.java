package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** A dispatch is answered at once from an ad already loaded: that ad is the result and the listener is told. */
public final class AdSuccessRunnable implements Runnable {
    public final AdDispatcher dispatcher;
    public final AdLoader loader;

    public AdSuccessRunnable(AdDispatcher dispatcher, AdLoader loader) {
        this.dispatcher = dispatcher;
        this.loader = loader;
    }

    @Override
    public void run() {
        dispatcher.fillResult(dispatcher.adResult, loader);
        new AdLoadedRunnable(dispatcher).run();
    }
}
