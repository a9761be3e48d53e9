/*
 * Fetches a list of ad-position config items, queues them, loads one ad per position type through
 * XYAdHandler, and schedules delayed follow-up loads for each position. The usual path is
 * refreshAndLoadPending storing the fetched list in pendingConfigs, then loadPendingAds starting
 * at most maxCount loads; each load's callback pulls the next queued item through loadNextPending,
 * so the queue drains as loads finish. A loaded ad is sent to every subscriber through
 * notifyListeners, and loadPosition then schedules a RetryLoadTask for that position after a delay
 * that depends on its fail count. Positions are keyed by their position type as a decimal string
 * in loadingPositions, requestingPositions and failCounts, and all callers share this one
 * instance.
 */
package unnamed;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class HighEcpmPositionLoader {
    public static final String TAG = StringUtil.text("");

    /**
     * The nested holder class is only initialized when getInstance first reads INSTANCE, so the
     * loader is created lazily and exactly once by the JVM's class-initialization rules.
     */
    public static class Holder {

        public static final HighEcpmPositionLoader INSTANCE = new HighEcpmPositionLoader();
    }

    public static HighEcpmPositionLoader getInstance() {

        return Holder.INSTANCE;
    }

    /**
     * Subscribers that receive an AdEvent for every loaded ad; notifyListeners iterates this list
     * directly.
     */
    public final List<Subscriber<AdEvent>> listeners = new ArrayList<>();
    /**
     * Queue of config items still to load, taken from the head by loadPendingAds and
     * loadNextPending; refreshAndLoadPending replaces the whole list rather than appending to it.
     */
    public List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingConfigs = new ArrayList<>();
    /**
     * Position types whose ad load is in flight, read and written only under loadingLock through
     * isLoading, addLoading and removeLoading.
     */
    public final Set<String> loadingPositions = new HashSet<>();
    public final ReadWriteLock loadingLock = new ReentrantReadWriteLock();
    /**
     * Per-position fail count read by loadPosition to size the retry delay; in this class it is
     * only set to 0 by loadPosition or to a caller's value by setFailCount.
     */
    public final Map<String, Integer> failCounts = new HashMap<>();
    /**
     * Positions that already have a delayed RetryLoadTask scheduled; loadPosition refuses to
     * schedule a second one while the position is present.
     */
    public final Set<String> requestingPositions = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Set when a config fetch succeeds; it starts at 0, so isConfigExpired reports expired until
     * the first success.
     */
    public long lastConfigTime;
    /**
     * Set at the start of every fetch and passed to each handler.load call together with
     * configResponseTime.
     */
    public long lastRequestTime;
    public long configResponseTime;

    /**
     * Looks up the snapshot entry whose positionType matches the config's type; only the first
     * match decides. With config or snapshot null, or no entries, the result is true. A matching
     * entry with a non-empty blockedIds list gives false exactly when position is in that list,
     * and any other case gives true.
     */
    public boolean canShowAd(String position, PositionConfigBean config) {
        ConfigSnapshot snapshot = EncodeConstants.getConfigSnapshot();
        if (config != null && snapshot != null) {
            if (snapshot.entries != null && snapshot.entries.size() != 0) {
                // The debug-only loop only makes StringUtil.text calls and does not change the
                // result.
                if (AppContext.isDebug()) {
                    StringUtil.text("");
                    for (ConfigSnapshot.ConfigEntry entry : snapshot.entries) {
                        StringUtil.text("");
                        StringUtil.text("");
                        if (entry.blockedIds != null) {
                            for (String c : entry.blockedIds) {
                                StringUtil.text("");
                            }
                        }
                        StringUtil.text("");
                    }
                }
                int adPositionType = config.getAdPositionType();
                for (ConfigSnapshot.ConfigEntry entry : snapshot.entries) {
                    if (adPositionType == entry.positionType) {
                        if (entry.blockedIds != null && !entry.blockedIds.isEmpty()) {
                            boolean blocked = entry.blockedIds.contains(position);
                            boolean canShow = !blocked;
                            StringUtil.text("");
                            StringUtil.text("");
                            StringUtil.text("");
                            return canShow;
                        } else {
                            return true;

                        }
                    }
                }
                return true;

            }
        }
        StringUtil.text("");
        return true;
    }

    /**
     * Records the request time, then hands the work to FetchConfigTask on the background executor,
     * so listener is called from that task rather than from this method.
     */
    public final void fetchConfigAsync(final Listener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        lastRequestTime = System.currentTimeMillis();
        BackgroundExecutor.execute(new FetchConfigTask(this, listener));
    }

    /**
     * Schedules one delayed RetryLoadTask for the position unless the block checker rejects it or
     * one is already pending. A missing or null fail count is stored as 0 first, so the unboxing
     * on the next read cannot fail.
     */
    public final void loadPosition(String position) {
        BlockChecker blockChecker = ServiceRegistry.INSTANCE.getBlockChecker();
        if (((BlockCheckerImpl) blockChecker).isBlocked(position)) {
            return;
        }
        if (requestingPositions.contains(position)) {
            StringUtil.text("");
            StringUtil.text("");
            return;
        }
        if (failCounts.containsKey(position)) {
            if (failCounts.get(position) == null) {
                failCounts.put(position, 0);
            }
        } else {
            failCounts.put(position, 0);
        }
        int failCount = failCounts.get(position);

        int delayMs = computeRetryDelay(failCount);
        StringUtil.text("");
        StringUtil.text("");
        // The task receives the fail count read here, so a later setFailCount does not change a
        // task that is already scheduled.
        Runnable retryTask = new RetryLoadTask(this, position, failCount);
        TaskExecutor.runDelayed(retryTask, delayMs);
        // Marking the position only after scheduling means requestingPositions covers the whole
        // wait until the task runs.
        requestingPositions.add(position);
    }

    // Retry delay in milliseconds, growing logarithmically with the fail count
    public static int computeRetryDelay(int failCount) {
        double v = Math.log((failCount + 34) * 0.5615468709932208);
        double v1 = v * 71.45003445257866 - 179.9974132387273;
        int ret = (int) (v1 * 1000.0);
        return ret;
    }

    public final void addLoading(String position) {
        loadingLock.writeLock().lock();
        try {
            loadingPositions.add(position);
        } finally {
            loadingLock.writeLock().unlock();
        }
    }

    /**
     * 43200000 ms is 12 hours; a null config counts as expired even when the last fetch is recent.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean config) {
        long duration = 43200000L;
        boolean expired = System.currentTimeMillis() - lastConfigTime > duration;
        return expired || config == null;
    }

    public final boolean isLoading(String position) {
        loadingLock.readLock().lock();
        try {
            return loadingPositions.contains(position);
        } finally {
            loadingLock.readLock().unlock();
        }
    }

    /**
     * Loads a single item directly, bypassing the pending queue. Nothing happens if an ad for the
     * same position type is already loading, and on either callback the position is freed and a
     * delayed reload is scheduled through loadPosition.
     */
    public final void loadAd(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String pos = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        final XYAdRequest req = new XYAdRequest(poolId);
        if (isLoading(pos)) {
            return;
        }
        final XYAdHandler handler = new XYAdHandler(AppContext.getContext(), req, null, null);
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded() {
                StringUtil.text("");
                StringUtil.text("");
                removeLoading(pos);
                AdLoader loadedAd = handler.getLoadedAd();
                int adPositionType = item.getAdPositionType();
                notifyListeners(loadedAd, adPositionType);
                // After a successful load the position is rescheduled, so each position keeps
                // reloading through RetryLoadTask.
                loadPosition(pos);
            }

            @Override
            public void onAdFailed(String msg) {
                StringUtil.text("");
                StringUtil.text("");
                removeLoading(pos);
                loadPosition(pos);
            }
        };
        handler.setAdListener(listener);

        StringUtil.text("");
        handler.load(item, lastRequestTime, configResponseTime);
        // The position is marked as loading only after load has been started.
        addLoading(pos);
    }

    private void removeLoading(String pos) {
        loadingLock.writeLock().lock();
        try {
            loadingPositions.remove(pos);
        } finally {
            loadingLock.writeLock().unlock();
        }
    }

    /**
     * Drops blocked items from the queue, then starts at most maxCount loads from its head. If the
     * queue is empty before or after filtering, RequestState is told the queue is empty instead.
     */
    public final void loadPendingAds(int maxCount) {
        if (pendingConfigs == null || pendingConfigs.isEmpty()) {
            StringUtil.text("");
            RequestState.getInstance().onQueueEmpty();
            return;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingConfigs) {
            BlockChecker blockChecker = ServiceRegistry.INSTANCE.getBlockChecker();
            String pos = String.valueOf(item.getAdPositionType());
            if (((BlockCheckerImpl) blockChecker).isBlocked(pos)) {
                toRemove.add(item);
            }
        }
        pendingConfigs.removeAll(toRemove);
        if (pendingConfigs.isEmpty()) {
            StringUtil.text("");
            RequestState.getInstance().onQueueEmpty();
            return;
        }
        int size = pendingConfigs.size();
        if (size >= maxCount) {
            size = maxCount;
        }
        // Each pass takes index 0 because loadPendingItem removes the item it is given, so the
        // next pass sees the following one. The emptiness check covers loadPendingItem draining
        // several items through its skip path and loadNextPending.
        for (int i = 0; i < size; i++) {
            if (pendingConfigs.isEmpty()) {
                break;
            }
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = pendingConfigs.get(0);
            loadPendingItem(item);
        }
    }

    /**
     * Called from each load callback, so each finished load starts the next queued item; when the
     * queue is empty RequestState is notified instead.
     */
    public final void loadNextPending() {
        if (!pendingConfigs.isEmpty()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = pendingConfigs.get(0);
            loadPendingItem(item);
        } else {
            StringUtil.text("");
            RequestState.getInstance().onQueueEmpty();
        }
    }

    /**
     * Starts loading one queued item and removes it from pendingConfigs. If its position type is
     * already loading, the item is discarded and the next one is tried immediately, which can
     * chain through several items.
     */
    public final void loadPendingItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        final String pos = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        if (isLoading(pos)) {
            StringUtil.text("");
            StringUtil.text("");
            pendingConfigs.remove(item);
            loadNextPending();
            return;
        }

        final XYAdRequest req = new XYAdRequest(poolId);
        final XYAdHandler handler = new XYAdHandler(AppContext.getContext(), req, new NativeAdView(), null);
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded() {
                TextBuilders.touchAll("", "", "");

                // The next queued item is started before this position is freed and before
                // subscribers are notified.
                loadNextPending();
                removeLoading(pos);

                AdLoader loadedAd = handler.getLoadedAd();
                int adPositionType = item.getAdPositionType();
                notifyListeners(loadedAd, adPositionType);
                loadPosition(pos);
            }

            @Override
            public void onAdFailed(String msg) {
                TextBuilders.touchAll("", "", "");
                loadNextPending();
                removeLoading(pos);
                List<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                List<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                // After a failure the position is only rescheduled when the item still has ad or
                // bid config entries to try.
                boolean hasConfigs = (adConfig != null && !adConfig.isEmpty())
                        || (bidConfigs != null && !bidConfigs.isEmpty());
                if (hasConfigs) {
                    loadPosition(pos);
                }
            }
        };
        handler.setAdListener(listener);
        StringUtil.text("");
        StringUtil.text("");

        handler.requestTag = TextBuilders.appendDecodedPair("", new StringBuilder(), poolId);

        handler.load(item, lastRequestTime, configResponseTime);
        // Removal happens after load is started, on the same item object that loadPendingAds read
        // from index 0.
        pendingConfigs.remove(item);
        addLoading(pos);
    }

    /**
     * Returns a new list containing poolConfigs first, then errorPoolConfigs; either may be null
     * or empty. The config itself must be non-null.
     */
    public final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectPoolConfigs(HighEcpmPositionConfigBean config) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> all = new ArrayList<>();
        if (config.poolConfigs != null && !config.poolConfigs.isEmpty()) {
            all.addAll(config.poolConfigs);
        }
        if (config.errorPoolConfigs != null && !config.errorPoolConfigs.isEmpty()) {
            all.addAll(config.errorPoolConfigs);
        }
        return all;
    }

    public void fetchConfig(final Listener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        lastRequestTime = System.currentTimeMillis();
        // The saved config is read before the request so that it can serve as the fallback if the
        // fetch fails.
        final HighEcpmPositionConfigBean cachedConfig = EncodeConstants.getHighEcpmConfig();
        AdPositionConfigManager manager = AdPositionConfigManager.getInstance(AppContext.getContext());
        manager.fetchHighEcpmConfig(new Listener() {
            @Override
            public void onSuccess(Object data) {
                HighEcpmPositionConfigBean config = (HighEcpmPositionConfigBean) data;
                lastConfigTime = System.currentTimeMillis();
                configResponseTime = System.currentTimeMillis();
                ConfigCache.getInstance().store(config);
                // The listener gets the flattened item list before the new config is saved, so a
                // failure inside the listener can stop the save.
                listener.onSuccess(collectPoolConfigs(config));
                EncodeConstants.saveHighEcpmConfig(config);
            }

            @Override
            public void onFail(String msg) {
                // The response time is updated on failure as well, so later loads always see when
                // the last reply arrived.
                configResponseTime = System.currentTimeMillis();
                ErrorInfo error = new ErrorInfo();
                error.tag = StringUtil.text("");
                error.message = msg;
                IdGenerator.report(error);
                // With a saved config the caller still receives onSuccess, built from that older
                // config, and onFail is reported only when nothing was saved.
                if (cachedConfig != null) {
                    StringUtil.text("");
                    StringUtil.text("");
                    ConfigCache.getInstance().store(cachedConfig);
                    listener.onSuccess(collectPoolConfigs(cachedConfig));
                } else {
                    StringUtil.text("");
                    StringUtil.text("");
                    listener.onFail(msg);
                }
            }
        });
    }

    /**
     * Does nothing until RequestState's ready flag is set. It then fetches the config and loads
     * only the first item whose position type, as a string, equals position, and it does nothing
     * when no item matches.
     */
    public void loadAdForPosition(final String position) {
        if(RequestState.getInstance().ready.get()) {}
        else {
            StringUtil.text("");
            StringUtil.text("");
            return;
        }
        StringUtil.text("");
        fetchConfigAsync(new Listener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items != null && !items.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        String pos = String.valueOf(item.getAdPositionType());
                        if (position.equals(pos)) {
                            loadAd(item);
                            return;
                        }
                    }
                    StringUtil.text("");
                    StringUtil.text("");
                    StringUtil.text("");
                    return;
                } else {
                    StringUtil.text("");
                    StringUtil.text("");
                    StringUtil.text("");
                }
            }

            @Override
            public void onFail(String msg) {
                StringUtil.text("");
                StringUtil.text("");
            }
        });
    }
    /**
     * Replaces the whole pending queue with the fetched items, including null or empty lists,
     * which loadPendingAds then reports as an empty queue; on failure the old queue is kept.
     */
    public void refreshAndLoadPending(final int maxCount) {
        StringUtil.text("");
        fetchConfigAsync(new Listener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                pendingConfigs = items;
                loadPendingAds(maxCount);
            }

            @Override
            public void onFail(String msg) {
                StringUtil.text("");
                StringUtil.text("");
            }
        });
    }

    /**
     * Creates a separate AdEvent for each subscriber, all carrying the same loaded ad and position
     * type.
     */
    public final void notifyListeners(final AdLoader loadedAd, final int adPositionType) {
        for (Subscriber<AdEvent> sub : listeners) {
            sub.onEvent(new AdEvent(loadedAd, 2, adPositionType));
        }
    }

    /**
     * The value set here is read by the next loadPosition call for this position to size its retry
     * delay.
     */
    public final void setFailCount(String position, int count) {

        failCounts.put(position, count);
    }

}
