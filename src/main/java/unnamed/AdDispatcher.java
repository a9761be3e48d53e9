/*
 * Coordinates a chain of ad loaders for one ad position. startRequest starts each loader in the
 * firstLoader chain, either in one loop or one step per post on workHandler, skipping a loader
 * when topPriceLoader exists and is priced at least as high, and arms a timeout on the main
 * thread. Each finished load returns through onLoaderLoaded or onLoaderReady into dispatchLoader,
 * which shows the loader at once, keeps it in currentLoader as the best deferred candidate, or on
 * failure tries showPendingLoader. notifyLoaderState then reports the end of dispatch to the
 * XYAdHandler, or to the observers when any are registered. A partner dispatcher takes over
 * requests, chain state and cache lookups when this one has nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public abstract class AdDispatcher extends BaseDispatcher {
    /**
     * Set once a loader was shown or a request was answered; after that, dispatchLoader only keeps
     * better candidates or refreshes the cached result instead of showing again.
     */
    public boolean loaderShown;
    /**
     * Best successful loader held back because it could not be shown yet; showPendingLoader shows
     * it later, and while it is null the chain counts as having no candidate.
     */
    public AdLoader currentLoader;
    /**
     * Holds the current finished loader and the next one; rebuilt in dispatchLoader and pointed at
     * firstLoader again by startRequest.
     */
    public final LoaderChainState loaderChain = new LoaderChainState();
    /**
     * Main-thread handler that carries the load timeout; each removeCallbacksAndMessages(null) on
     * it cancels that timeout along with anything else posted here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * While it has observers, state changes and show requests go to them as DispatchMessage
     * instead of to adHandler.
     */
    public DispatchObservable observable;
    /**
     * -1 means no price recorded yet; requestAd forwards a price to observers only when this is
     * zero or more.
     */
    public double bestPrice = -1;
    public volatile boolean finished = false;

    public AdDispatcher(DispatchParams params) {
        super(params);
    }

    /**
     * Returns the partner's chain while the partner is an AdDispatcher whose chain has a current
     * loader, otherwise this dispatcher's own chain.
     */
    public LoaderChainState getLoaderChain() {
        if (partner != null && partner instanceof AdDispatcher) {
            LoaderChainState loaderChain = ((AdDispatcher) partner).getLoaderChain();
            if (loaderChain.current != null) {
                return loaderChain;
            }
        }
        return this.loaderChain;
    }

    
    /**
     * False when observable is null, so every caller falls back to adHandler.
     */
    public boolean hasObservers() {
        return observable != null && observable.countObservers() > 0;
    }

    
    /**
     * Routes one finished loader. Example: with A of priority 3 held in currentLoader, B of
     * priority 1 loads while showing is blocked; hasHigherPrice(A, B) is 3 > 1, so B replaces A as
     * the candidate.
     */
    public void dispatchLoader(AdLoader adLoader) {
        // Once a result is cached and shown, a late successful loader not yet shown only refreshes
        // adResult, and is delivered only if adHandler is still waiting for this position.
        if (hasCachedResult() && loaderShown) {
            StringUtil.decode("");
            if (adLoader.loadSucceed && !adLoader.isShown()) {
                updateLoaderState(adLoader, true);
                fillResult(adResult, adLoader);
                if (adHandler != null && adHandler.isWaiting(adPositionId)) {
                    adHandler.deliverResult(adResult);
                }
            }
        } else {
            // 构建Loader链
            for (AdLoader loader = firstLoader; loader != null; loader = loader.nextLoader) {
                // Walks from firstLoader and stops at the first loader still loading. current
                // starts at the first finished loader and moves forward past each failed one onto
                // the next unexpired loader, so with A failed, B succeeded and C finished it ends
                // on B.
                if (!loader.loadFinished) {
                    break;
                }

                if (loaderChain.current != null) {
                    if (!loaderChain.current.loadSucceed && !loader.isExpired()) {
                        loaderChain.current = loader;
                    }
                } else {
                    loaderChain.current = loader;
                }
            }

            // next prefers the held candidate, then the loader after current, then the partner's
            // first loader; with none of these it keeps its old value.
            if (loaderChain.current != null) {
                if (currentLoader != null) {
                    loaderChain.next = currentLoader;
                } else if (loaderChain.current.nextLoader != null) {
                    loaderChain.next = loaderChain.current.nextLoader;
                } else if (partner != null && partner.firstLoader != null) {
                    loaderChain.next = partner.firstLoader;
                }
            }
            logBuilder.append(StringUtil.decode(""));
            logBuilder.append(adLoader.positionId);
            logBuilder.append(StringUtil.decode(""));
            logBuilder.append(adLoader.priority);
            logBuilder.append(StringUtil.decode(""));

            if (adLoader.loadSucceed) {
                adHandler.onAdLoaded(adPositionId);
                // In immediate mode the first success is recorded, delivered and ends the dispatch
                // at once, skipping the show and candidate logic below.
                if (immediateMode)
                {
                    TextBuilders.touchAll("", "",
                            "");
                    logBuilder.append(StringUtil.decode(""));
                    updateLoaderState(adLoader, true);
                    fillResult(adResult, adLoader);
                    logBuilder.append(StringUtil.decode(""));
                    recordLoader(adLoader);
                    resultDelivered = true;
                    loadedLoaders.add(adLoader);

                    if (adHandler != null && adHandler.isWaiting(adPositionId)) {
                        adHandler.deliverResult(adResult);
                    }
                    finishDispatch();
                    return;
                }
                // When showing is blocked or a loader was already shown, this loader only becomes
                // the candidate if hasHigherPrice prefers it over the current one.
                boolean compare = canShowNow(adLoader);
                if (loaderShown || !compare) {
                    if (currentLoader == null || hasHigherPrice(currentLoader, adLoader)) {
                        currentLoader = adLoader;
                    }
                    TextBuilders.touchAll("", "",
                            "");
                    logBuilder.append(StringUtil.decode(""));
                    updateLoaderState(adLoader, true);
                    fillResult(adResult, adLoader);
                } else {
                    // Otherwise it is shown now; clearing the main handler cancels the load
                    // timeout first.
                    mainHandler.removeCallbacksAndMessages(null);
                    adReady = true;
                    logBuilder.append(StringUtil.decode(""));
                    updateLoaderState(adLoader, true);
                    fillResult(adResult, adLoader);
                    selectLoader(adLoader);
                    StringUtil.decode("");
                    StringUtil.decode("");
                    StringUtil.decode("");
                    currentLoader = adLoader;
                    showLoader(adLoader);
                    loaderShown = true;
                }
            } else {
                TextBuilders.touchAll("", "",
                        "");
                // A failed load outside immediate mode gives a held candidate its chance to show,
                // or ends the chain when every loader is done.
                if (immediateMode) {
                    StringUtil.decode("");
                } else {
                    showPendingLoader();
                }
            }
        }
    }

    /**
     * Logs the loader, routes it through dispatchLoader, then re-evaluates the dispatch state;
     * notifyLoaderState reads the state that dispatchLoader has just changed.
     */
    @Override
    
    public void onLoaderReady(AdLoader loader) {
        StringUtil.decode("");
        int priority = loader.priority;
        StringUtil.decode("");
        StringUtil.decode("");
        logBuilder.append(StringUtil.decode(""))
                .append(loader.name)
                .append(StringUtil.decode(""))
                .append(StringUtil.decode("")).append(loader.positionId)
                .append(StringUtil.decode("")).append(loader.priority)
                .append(StringUtil.decode(""));

        dispatchLoader(loader);
        notifyLoaderState();
    }



    /**
     * Without observers, tells adHandler that dispatch finished when all loaders are done or on a
     * timeout with no ready ad, in both cases only if no partner can continue; in immediate mode
     * when a best loader exists or no partner remains; and on a timeout after an ad became ready.
     */
    @Override
    public void notifyLoaderState() {
        if (!hasObservers()) {

            if (isAllFinished()) {
                if (partner == null) {
                    adHandler.onDispatchFinished(adPositionId);
                }
            } else {
                if (isTimeout() && !adReady) {
                    if (partner == null) {
                        adHandler.onDispatchFinished(adPositionId);
                    }
                    return;
                }
                if (immediateMode) {
                    if (getBestLoader() != null) {
                        adHandler.onDispatchFinished(adPositionId);
                        return;
                    }
                    if (partner == null) {
                        adHandler.onDispatchFinished(adPositionId);
                        return;
                    }
                }
                if (isTimeout()) {
                    adHandler.onDispatchFinished(adPositionId);
                }
            }
        } else {
            // With observers, only a message goes to them and adHandler is not told.
            DispatchMessage message = new DispatchMessage(StringUtil.decode(""));
            observable.notifyObservers(message);
        }
    }

    
    /**
     * Shows the held candidate when nothing was shown yet and canShowNow allows it, returning
     * before finishDispatch. Otherwise, once every loader is done with no candidate, it cancels
     * the timeout, clears adReady, runs onStart, marks itself finished and, outside immediate
     * mode, falls back to requestAd; finishDispatch runs on every path except the show.
     */
    public void showPendingLoader() {
        if (currentLoader != null && !loaderShown && canShowNow(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            adReady = true;
            StringUtil.decode("");
            int priority = currentLoader.priority;
            StringUtil.decode("");
            String positionId = currentLoader.positionId;
            StringUtil.decode("");

            selectLoader(currentLoader);
            showLoader(currentLoader);
            loaderShown = true;
            return;
        } else if (isAllFinished() && (currentLoader == null)) {
            mainHandler.removeCallbacksAndMessages(null);
            adReady = false;
            onStart();
            setFinished(true);
            if (!immediateMode) {
                StringUtil.decode("");
                requestAd();
            }
        }
        finishDispatch();
    }



    /**
     * Empty hook run when the chain ends without a candidate; subclasses may override it.
     */
    public void onStart() {
    }

    @Override
    public LoaderChainState getChain() {
        return getLoaderChain();
    }

    
    /**
     * Arms the load timeout; any removeCallbacksAndMessages(null) on mainHandler, as in a show or
     * release, cancels it.
     */
    public void scheduleRequest() {
        mainHandler.postDelayed(new LoadTimeoutRunnable(this), loadTimeout);
    }

    /**
     * One step of the asynchronous chain: loads the loader only when no topPriceLoader exists or
     * its price is lower, otherwise passes it to updateLoaderState unloaded, then posts the next
     * loader to workHandler unless priceChainStopped. At the chain end bestPrice takes the last
     * examined price: prices 5 then 2 against a top price of 3 load the first, skip the second and
     * leave bestPrice at 2.
     */
    public final void processPriceChain(AdLoader loader) {
                StringUtil.decode("");
                int priority = loader.priority;
                StringUtil.decode("");
                StringUtil.decode("");

                loader.getAdSource().getSourceType();

                StringUtil.decode("");
                logBuilder.append(StringUtil.decode(""))
                        .append(logTag)
                        .append(StringUtil.decode(""));

                double price = loader.getPrice();
                if (topPriceLoader == null || topPriceLoader.getPrice() < price) {
                    loader.load();
                    adHandler.onAdRequest(adPositionId);
                    loader = loader.nextLoader;
                } else {
                    // a loader with an equal or higher price exists, so this one is skipped
                    StringUtil.decode("");
                    StringUtil.decode("");
                    StringUtil.decode("");

                    StringUtil.decode("");
                    topPriceLoader.getPrice();
                    StringUtil.decode("");

                    AdLoader nextLoader = loader.nextLoader;
                    updateLoaderState(loader, true);
                    loader = nextLoader;
                }
                if (loader != null && !priceChainStopped) {
                    AdLoader finalLoader = loader;
                    workHandler.post(() -> processPriceChain(finalLoader));
                } else if (loader == null) {
                    bestPrice = price;
                }
    }

    /**
     * Takes the same route as onLoaderReady.
     */
    @Override
    public void onLoaderLoaded(AdLoader loader) {
            StringUtil.decode("");
            int priority = loader.priority;
            StringUtil.decode("");
            StringUtil.decode("");

            loader.getPrice();
            logBuilder.append(StringUtil.decode(""))
                    .append(loader.name)
                    .append(StringUtil.decode(""))
                    .append(StringUtil.decode("")).append(loader.positionId)
                    .append(StringUtil.decode("")).append(loader.priority)
                    .append(StringUtil.decode(""));
            dispatchLoader(loader);
            notifyLoaderState();
    }

    /**
     * Final answer for a request. Observers first get the best price when one was recorded. A
     * partner then takes the whole request; otherwise observers are notified, or the best loader
     * decides between a success and a failure event on EventBus and adResult is delivered.
     * loaderShown is set only in the no-partner case, so later loads become candidates instead of
     * being shown.
     */
    public void requestAd() {
        if (hasObservers()) {
            if (bestPrice >= 0) {
                DispatchMessage message = new DispatchMessage(
                        StringUtil.decode(""));
                message.price = bestPrice;
                observable.notifyObservers(message);
            }
        }
        if (partner != null) {
            StringUtil.decode("");
            logBuilder.setLength(0);

            partner.startRequest();
        } else {
            StringUtil.decode("");
            if (hasObservers()) {
                DispatchMessage messageMessage = new DispatchMessage(
                        StringUtil.decode(""));
                observable.notifyObservers(messageMessage);
            } else {
                if (applyResult(null)) {
                    adReady = true;
                }
                AdLoader loader = getBestLoader();
                if (loader != null) {
                    cacheHit = true;
                    adReady = true;
                    StringUtil.decode("");
                    EventBus.post(new AdSuccessRunnable(this, loader));
                } else {
                    StringUtil.decode("");
                    EventBus.post(new AdFailureRunnable(this));
                }
                if (adHandler != null) {
                    adHandler.deliverResult(adResult);
                }
            }
            loaderShown = true;
        }
    }

    
    /**
     * Compares priority, not price: true when the new loader's priority number is smaller, e.g.
     * old 3 and new 1 gives true.
     */
    public boolean hasHigherPrice(AdLoader oldLoader, AdLoader newLoader) {
        return oldLoader.priority > newLoader.priority;
    }

    /**
     * Clears the loaded list and answers from the cache when one exists. Otherwise loads the
     * chain, through PriceChainRunnable when the config asks for it or in the loop below with the
     * same skip rule as processPriceChain, then checks the cache again, arms the timeout and
     * points loaderChain.next at firstLoader.
     */
    @Override
    public void startRequest()
    {
        loadedLoaders.clear();
        if (hasCachedResult())
        {
            requestAd();
            return;
        }

        boolean asyncPriceChain = AdEnvironment.getConfig().asyncPriceChain;
        if (asyncPriceChain) {
            int i = 0;
            for (; i < 10; i++) {
            }

            workHandler.post(new PriceChainRunnable(this));
        } else {
            AdLoader loader = firstLoader;
            while (loader != null) {
                StringUtil.decode("");
                StringUtil.decode("");
                StringUtil.decode("");

                loader.getAdSource().getSourceType();

                StringUtil.decode("");
                logBuilder.append(StringUtil.decode(""))
                        .append(logTag)
                        .append(StringUtil.decode(""));

                double price = loader.getPrice();
                if (topPriceLoader == null || topPriceLoader.getPrice() < price) {
                    loader.load();
                    adHandler.onAdRequest(adPositionId);
                    loader = loader.nextLoader;
                } else {
                    // a loader with an equal or higher price exists, so this one is skipped
                    StringUtil.decode("");
                    StringUtil.decode("");
                    StringUtil.decode("");

                    StringUtil.decode("");
                    topPriceLoader.getPrice();
                    StringUtil.decode("");

                    AdLoader nextLoader = loader.nextLoader;
                    updateLoaderState(loader, true);
                    loader = nextLoader;
                }
                // Only after the last loader does bestPrice record the price just examined.
                if (loader == null) {
                    bestPrice = price;
                }
            }
        }

        if (hasCachedResult())
        {
            requestAd();
            return;
        }

        // 启动定时器
        scheduleRequest();
        loaderChain.next = firstLoader;
    }

    @Override
    
    public void release() {
        // Cancels the pending timeout and detaches observers before the base class releases the
        // rest.
        mainHandler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.release();
    }

    /**
     * Looks in this dispatcher's cache first and falls back to the partner's lookup with the same
     * flag; null when neither has one.
     */
    @Override
    public AdLoader findLoader(boolean force) {
        AdLoader loader = findCachedLoader(force);
        if (loader != null) {
            return loader;
        }
        if (partner != null) {
            // find partner's
            return partner.findLoader(force);
        }
        return null;
    }

    /**
     * With observers, only a message naming this dispatcher as sender goes out. Otherwise the best
     * loader is marked showing, applied to adResult even when null, an AdLoadedRunnable is posted
     * to EventBus and the result is delivered.
     */
    public void showLoader(AdLoader loader) {
        if (hasObservers()) {
            DispatchMessage message = new DispatchMessage(StringUtil.decode(""));
            message.sender = AdDispatcher.this;
            observable.notifyObservers(message);
        } else {
            AdLoader nextLoader = getBestLoader();
            if (nextLoader != null) {
                nextLoader.markShowing();
            }
            applyResult(nextLoader);
            StringUtil.decode("");
            EventBus.post(new AdLoadedRunnable(AdDispatcher.this));

            XYAdHandler handler = adHandler;
            if (handler != null) {
                handler.deliverResult(adResult);
            }
        }
    }

    /**
     * Returns null unless adReady. With a chain it asks firstLoader for a ready loader; without
     * one and with force, it polls a cached loader, selects it and repeats the lookup, returning
     * null once polling yields nothing.
     */
    public AdLoader findCachedLoader(boolean force) {
        if (adReady) {
            if (firstLoader != null) {
                return firstLoader.findReadyLoader();
            }
            if (!force) {
                return null;
            }
            AdLoader loader = pollCachedLoader(false);
            if (loader != null) {
                StringUtil.decode("");
                adReady = true;
                selectLoader(loader);
                return findCachedLoader(force);
            }
        }
        return null;
    }
}
