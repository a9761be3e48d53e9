package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad dispatch of a position: its chain of loaders (in priority order), the result it hands to its
 * ad handler and the listener it tells. AdDispatcher runs the waterfall over it.
 */
public abstract class BaseDispatcher {
    public BaseDispatcher partner;
    public final AdResult adResult = new AdResult();
    public XYAdHandler adHandler;
    public AdLifecycleListener adListener;
    public final String adPositionId;
    public AdLoader firstLoader;
    public final StringBuilder logBuilder = new StringBuilder();
    public boolean immediateMode;
    public boolean resultDelivered;
    public final List<AdLoader> loadedLoaders = new ArrayList<>();
    public boolean adReady;
    public boolean cacheHit;
    public final String logTag;
    /** A loader already priced at least as high as any in the chain: cheaper loaders are not asked. */
    public AdLoader topPriceLoader;
    public boolean priceChainStopped;
    public final Handler workHandler = new Handler(Looper.getMainLooper());
    public final long loadTimeout;
    /** The loader the waterfall picked; the best loader while it is still ready. */
    public AdLoader selectedLoader;
    public boolean timedOut;
    public boolean done;

    public BaseDispatcher(DispatchParams params) {
        adHandler = params.handler;
        adListener = params.listener;
        adPositionId = params.handler.getAdPosition();
        logTag = adPositionId;
        firstLoader = params.firstLoader;
        loadTimeout = params.loadTimeout;
        immediateMode = params.immediateMode;
        for (AdLoader loader = firstLoader; loader != null; loader = loader.nextLoader) {
            loader.dispatcher = this;
        }
    }

    public abstract void onLoaderReady(AdLoader loader);

    public abstract void notifyLoaderState();

    public abstract LoaderChainState getChain();

    public abstract void onLoaderLoaded(AdLoader loader);

    public abstract void startRequest();

    public abstract AdLoader findLoader(boolean force);

    /** The loader in the dispatch's result. */
    public AdLoader getLoader() {
        return adResult.loader;
    }

    /** A loader of the chain already holds an ad that can be shown. */
    public boolean hasCachedResult() {
        return firstLoader != null && firstLoader.findReadyLoader() != null;
    }

    public void updateLoaderState(AdLoader loader, boolean finished) {
        loader.loadFinished = finished;
    }

    public void fillResult(AdResult result, AdLoader loader) {
        result.loader = loader;
    }

    public void recordLoader(AdLoader loader) {
        logBuilder.append(loader.positionId).append(' ').append(loader.getPrice()).append('\n');
    }

    /** Hands this step's log to the ad handler. */
    public void finishDispatch() {
        if (adHandler != null && logBuilder.length() > 0) {
            adHandler.handleMessage(logBuilder.toString());
        }
        logBuilder.setLength(0);
    }

    /** Waterfall: a loaded ad may be shown once every loader ahead of it has finished. */
    public boolean canShowNow(AdLoader loader) {
        for (AdLoader ahead = firstLoader; ahead != null && ahead != loader; ahead = ahead.nextLoader) {
            if (!ahead.loadFinished) {
                return false;
            }
        }
        return true;
    }

    public void selectLoader(AdLoader loader) {
        selectedLoader = loader;
        if (firstLoader == null) {
            firstLoader = loader;
        }
    }

    public boolean isAllFinished() {
        if (done) {
            return true;
        }
        for (AdLoader loader = firstLoader; loader != null; loader = loader.nextLoader) {
            if (!loader.loadFinished) {
                return false;
            }
        }
        return true;
    }

    public boolean isTimeout() {
        return timedOut;
    }

    /** The picked loader while ready, else the ready loader with the highest price (the earlier on a tie). */
    public AdLoader getBestLoader() {
        if (selectedLoader != null && selectedLoader.isReady()) {
            return selectedLoader;
        }
        AdLoader best = null;
        for (AdLoader loader = firstLoader; loader != null; loader = loader.nextLoader) {
            if (loader.isReady() && (best == null || loader.getPrice() > best.getPrice())) {
                best = loader;
            }
        }
        return best;
    }

    public void setFinished(boolean finished) {
        done = finished;
    }

    /** Puts the loader (or the best one) in the result; false when there is none. */
    public boolean applyResult(AdLoader loader) {
        AdLoader result = loader != null ? loader : getBestLoader();
        if (result == null) {
            return false;
        }
        fillResult(adResult, result);
        resultDelivered = true;
        return true;
    }

    /** The partner dispatch's best ad, which this one may show. */
    public AdLoader pollCachedLoader(boolean remove) {
        AdLoader loader = partner == null ? null : partner.getBestLoader();
        if (loader != null && remove) {
            partner.selectedLoader = null;
        }
        return loader;
    }

    /** Stops the loaders still waiting and lets go of them. */
    public void release() {
        for (AdLoader loader = firstLoader; loader != null; loader = loader.nextLoader) {
            if (!loader.loadFinished) {
                loader.stopLoading();
            }
            loader.dispatcher = null;
        }
        adHandler = null;
        adListener = null;
    }
}
