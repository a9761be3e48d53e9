/*
 * Loads and prepares per-position ad configuration through a lazily created process-wide instance
 * built on the application context. requestPositionConfig serves a request from a preset cached
 * state when that is allowed and usable; otherwise it runs a background task on PositionConfigApi.
 * Request errors go to handleRequestError, which tries locally stored configs before reporting a
 * failure code and text from describeError. deliverPositionConfig stamps position metadata onto
 * every ad item before the callback sees it. fetchHighEcpmConfig posts a separate request, and
 * dispatchHighEcpmConfig parses its result, stamps its four pool lists the same way and hands the
 * bean to the listener through TaskExecutor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xiang.yun.common.base.net.StarbabaServerError;
import com.xiang.yun.component.others.EventType;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state, so one instance can serve concurrent requests; the only mutable data
 * is inside the beans passed through it.
 */
public class AdPositionConfigManager {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    public static volatile AdPositionConfigManager instance = null;
    /**
     * Always the application context, so the long-lived singleton does not keep an activity alive.
     */
    public final Context context;
    public final PositionConfigApi configApi;

    static {
        StringDecoder.decode("");
    }

    /**
     * Copies position-level metadata from positionConfig onto each item of list in place,
     * overwriting whatever the items held; a null list does nothing, and pool callers pass a null
     * productId, which is stored as is.
     */
    public final void applyConfigItems(String productId, String positionId, PositionConfigBean positionConfig, ArrayList<PositionConfigBean.PositionConfigItem> list) {
        if (list == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // Every item gets the same values, so items later read their own position, strategy,
        // limits and IP without a reference back to the parent bean.
        for (PositionConfigBean.PositionConfigItem configItem : list) {
            configItem.setVAdPosId(positionConfig.getVAdPosId());
            configItem.setVadPosName(positionConfig.getVadPosName());
            configItem.setAdProductID(productId);
            configItem.setAdPositionID(positionId);
            configItem.setStgId(positionConfig.getStgId());
            configItem.setStgName(positionConfig.getStgName());
            configItem.setCrowdId(positionConfig.getCrowdId());
            configItem.setModuleId(positionConfig.getModuleId());
            configItem.setModuleName(positionConfig.getModuleName());
            configItem.setCpAdPosId(positionConfig.getCpAdPosId());
            configItem.setAdPosName(positionConfig.getAdPosName());
            configItem.setAdPositionType(positionConfig.getAdPositionType());
            configItem.setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            // The item's max show count comes from the parent's show limit, not from a field of
            // the same name.
            configItem.setMaxShowCount(positionConfig.getShowLimit());
            configItem.setEcpmLimit(positionConfig.getEcpmLimit());
            configItem.setMuted(positionConfig.getMuted());
            configItem.setAutoStrategyId(positionConfig.getAutoStrategyId());
            configItem.setAutoStrategyType(positionConfig.getAutoStrategyType());
            configItem.setIp(positionConfig.getIp());
            configItem.setBidStrategyType(positionConfig.getBidStrategyType());
            configItem.setUsePresetCache(positionConfig.isUsePresetCache());
            configItem.setUseLocalStgReason(positionConfig.getUseLocalStgReason());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Only the first caller's context is used; later calls ignore their argument and return the
     * existing instance.
     */
    public static AdPositionConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdPositionConfigManager.class) {
                if (instance == null) {
                    instance = new AdPositionConfigManager(context);
                }
            }
        }
        AdPositionConfigManager manager = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return manager;
    }

    /**
     * Public entry for a parsed high-eCPM response; all work happens in dispatchHighEcpmConfig.
     */
    public void handleHighEcpmResult(JSONObject jsonObject, Listener listener) {
        dispatchHighEcpmConfig(jsonObject, listener);
    }

    /**
     * context must be non-null, since getApplicationContext is called on it directly.
     */
    public AdPositionConfigManager(Context context) {
        this.context = context.getApplicationContext();
        this.configApi = new PositionConfigApi(this.context);
    }

    /**
     * The result always reaches the request through responseProcessor, either synchronously from a
     * preset cache or later from the background task, while network errors go to
     * handleRequestError.
     */
    public void requestPositionConfig(final PositionConfigRequest request) {
        AdPositionConfigListener responseProcessor = new AdPositionConfigListener(this, request);
        Response.ErrorListener errorListener = error -> {
            AdPositionConfigManager.this.handleRequestError(request, error);
        };
        StringDecoder.decode("");
        StringDecoder.decode("");
        AdConfigRepository adConfigRepository = AdConfigManager.getInstance();
        String positionId = request.getPositionId();
        boolean allowPresetCache = request.allowPresetCache;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        AdConfigManager adConfigManager = (AdConfigManager) adConfigRepository;
        // Starts disabled so the network path is the default whenever any preset check below
        // fails.
        AdState presetState = new AdState();
        boolean presetUsable = false;
        presetState.enabled = false;
        if (!allowPresetCache) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            // The preset cache is only used for positions in state 5 when presets are enabled
            int positionState = adConfigManager.getPositionType(positionId);
            boolean isPresetState = positionState == 5;
            boolean presetEnabled = adConfigManager.isPresetEnabled();
            // All three checks must pass: position type 5, presets switched on globally, and that
            // type allowed by the repository.
            boolean stateUsable = adConfigManager.isPositionAllowed(positionState);
            if (isPresetState && presetEnabled && stateUsable) {
                presetUsable = true;
            }
            if (presetUsable) {
                // Only a usable preset replaces the disabled default state, which the branch below
                // then checks again.
                presetState = adConfigManager.findPositionConfig(positionState).toAdState(true);
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (67108864L > TextBuilders.timeAfterDecode(presetUsable ? "" : "",
                    "")) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        PositionConfigBean cachedBean;
        // A preset state without a config bean still falls through to the network request.
        if (presetState.enabled && (cachedBean = presetState.getConfig()) != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            request.getPositionId();
            StringDecoder.decode("");
            cachedBean.setUseLocalStgReason(StringDecoder.decode(""));
            // Flags the bean as coming from the preset cache before the response processor runs,
            // so later stages can tell it from a server response.
            cachedBean.setUsePresetCache(true);
            // Runs on the calling thread, unlike the network branch.
            responseProcessor.onResponse(cachedBean);
        } else {
            PositionConfigApi configApi = this.configApi;
            Objects.requireNonNull(configApi);
            // The request task runs off the caller's thread and reports through the same processor
            // and error listener built above.
            BackgroundExecutor.execute(new PositionConfigRequestTask(configApi, request, responseProcessor, errorListener));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Posts the stored profile value to one of two endpoints chosen by the alternate-endpoint
     * flag; success and failure reach highEcpmListener through the two wrapper listeners.
     */
    public void fetchHighEcpmConfig(final Listener<HighEcpmPositionConfigBean> highEcpmListener) {
        PositionConfigApi configApi = this.configApi;
        HighEcpmResponseListener responseProcessor = new HighEcpmResponseListener(this, highEcpmListener);
        HighEcpmErrorListener errorListener = new HighEcpmErrorListener(highEcpmListener);
        Objects.requireNonNull(configApi);
        String url = AppContext.getInstance().isAltEndpoint() ? configApi.buildUrl(StringDecoder.decode("")) : configApi.buildUrl(StringDecoder.decode(""));
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put(StringDecoder.decode(""), ProfileReporter.getInstance().getProfileValue());
            HttpRequestBuilder.Builder builder = HttpRequestBuilder.newBuilder(AppContext.getContext());
            builder.url = url;
            builder.requestData = requestParams;
            builder.successListener = responseProcessor;
            builder.errorListener = errorListener;
            builder.method = Request.Method.POST;
            // Volley's retry policy: a 30000 ms first timeout, up to 3 retries, and a multiplier
            // of 1.0 that doubles the timeout on each retry, giving attempts of 30, 60, 120 and
            // 240 seconds.
            builder.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0f);
            builder.build().send();
        } catch (Exception e) {
            // Any failure while building or sending is reported through the same error listener,
            // so the caller sees one failure path.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        int i = 0;
        for (int j = 0; j < 10; j++) {}
        for (; i < 10; i++) {}
    }

    /**
     * Round-trips the JSON through its string form so fastjson can bind it to the bean; if parsing
     * yields null, the listener still receives null.
     */
    private void dispatchHighEcpmConfig(JSONObject jsonObject, Listener listener) {
        HighEcpmPositionConfigBean highEcpmBean = JSON.parseObject(jsonObject.toString(), HighEcpmPositionConfigBean.class);
        if (highEcpmBean != null) {
            // All four pool lists are stamped before delivery, so listeners get items that already
            // carry their pool ids.
            applyPoolConfigs(highEcpmBean.poolConfigs);
            applyPoolConfigs(highEcpmBean.errorPoolConfigs);
            applyPoolConfigs(highEcpmBean.bottomAdPoolConfigs);
            applyPoolConfigs(highEcpmBean.errorBottomAdPoolConfigs);
        }
        // Delivery is handed to TaskExecutor rather than called directly on the current thread.
        TaskExecutor.execute(new HighEcpmConfigDeliverTask(listener, highEcpmBean));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * For pool configs the pool id stands in for both position ids and the pool name for the
     * position name; these are set first so applyConfigItems then copies them onto each item.
     */
    public final void applyPoolConfigs(List<? extends PositionConfigBean> configs) {
        if (configs != null) {
            for (PositionConfigBean config : configs) {
                config.setCpAdPosId(config.getAdPoolId());
                config.setVAdPosId(config.getAdPoolId());
                config.setAdPosName(config.getAdPoolName());
                // Product id is null for pool items because pools are not tied to a request.
                applyConfigItems(null, config.getAdPoolId(), config, config.getAdConfig());
                applyConfigItems(null, config.getAdPoolId(), config, config.getBidConfigs());
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Decides between a local fallback config and a failure callback. A NoConnectionError, or a
     * type-1 request that already holds cached ads, never gets a fallback; otherwise the stored
     * config for the position is tried, then the repository's state 0 config.
     */
    private void handleRequestError(final PositionConfigRequest request, VolleyError volleyError) {
        PositionConfigBean fallbackConfig;
        if (!(volleyError instanceof NoConnectionError)) {
            // Only requestType 1 counts here; every other type is treated the same.
            int isPreload = request.requestType == 1 ? 1 : 0;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // True only for a type-1 request whose cached ad list is non-null and non-empty, e.g.
            // type 1 with 3 cached ads skips the fallback lookup.
            boolean isAdCacheAvailable = (isPreload == 0 || request.getCachedAdList() == null || request.getCachedAdList().size() == 0) ? false : true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (!isAdCacheAvailable) {
                fallbackConfig = EncodeConstants.getCachedConfig(request.getPositionId());
                if (fallbackConfig == null) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    volleyError.getClass().getSimpleName();
                    AdConfigRepository adConfigRepository = AdConfigManager.getInstance();
                    String adPositionID = request.getPositionId();
                    // Second fallback source, queried with state 0 when no config is stored for
                    // the position.
                    fallbackConfig = ((AdConfigManager) adConfigRepository).getAdState(adPositionID, 0).getConfig();
                    if (fallbackConfig == null) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        request.getPositionId();
                        StringDecoder.decode("");
                    }
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            } else {
                TextBuilders.newBuilderChecked("")
                        .append(StringDecoder.decode(""))
                        .append(volleyError).toString();
                fallbackConfig = null;
            }
        } else {
            fallbackConfig = null;
        }

        Pair<Integer, String> errorInfo = describeError(volleyError);
        // A fallback is marked as a local cache config and given a reason built from the error
        // code and text, delivered like a normal result, then saved again under the position id.
        if (fallbackConfig != null) {
            fallbackConfig.setLocalCacheConfig(true);
            fallbackConfig.setUseLocalStgReason(errorInfo.first + StringDecoder.decode("") + errorInfo.second);
            deliverPositionConfig(request, request.getCallback(), fallbackConfig);
            EncodeConstants.saveConfig(request.getPositionId(), fallbackConfig);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // With no fallback the callback, when present, gets the same code and text that
        // describeError produced.
        if (request.getCallback() != null) {
            request.getCallback().onFailure(errorInfo.first, errorInfo.second);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Prepares a config for the caller's callback; the one-time profile report for
     * algorithm-strategy configs happens even when callback is null.
     */
    public final void deliverPositionConfig(PositionConfigRequest request, PositionConfigCallback callback, PositionConfigBean positionConfig) {
        if (positionConfig != null && positionConfig.isAlgStrategy()) {
            ProfileReporter reporter = ProfileReporter.getInstance();
            if (!ProfileReporter.getInstance().isReported()) {
                // The reporting flag is set before tracking starts, so later deliveries see the
                // report as already under way.
                reporter.reporting.set(true);
                JSONObject profile = new JSONObject();
                try {
                    profile.put(StringDecoder.decode(""), true);
                    EventTracker tracker = EventTracker.getInstance();
                    EventChannel channel = EventChannel.PROFILE;
                    ProfileReportCallback reportCallback = new ProfileReportCallback(reporter);
                    tracker.track(EventType.PROFILE_SET_ONCE, null, profile, channel, reportCallback);
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                } catch (JSONException e) {
                    RuntimeException wrapped = new RuntimeException(e);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // A JSONException from building the profile object is rethrown unchecked and
                    // stops delivery.
                    throw wrapped;
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (callback == null) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // A null or empty config becomes onFailure with code -1 instead of onSuccess.
        if (positionConfig != null && !positionConfig.isEmpty()) {
            if (TextUtils.isEmpty(positionConfig.getIp())) {
                DelayedAction mgr = DelayedAction.getInstance();
                Objects.requireNonNull(mgr);
                IpInfo ipInfo = EncodeConstants.getIpInfo();
                // A missing IP is filled from the stored IP info, or with an empty string when
                // none is stored.
                String ip = ipInfo != null ? ipInfo.ip : "";
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                positionConfig.setIp(ip);
            }
            applyConfigItems(request.getProductId(), request.getPositionId(), positionConfig, positionConfig.getAdConfig());
            applyConfigItems(request.getProductId(), request.getPositionId(), positionConfig, positionConfig.getBidConfigs());
            if (positionConfig.hasHelperBiddingGroup()) {
                // Each helper bidding position is stamped with its own ad position id and a null
                // product id, not the request's values.
                for (PositionConfigBean biddingPosition : positionConfig.getMultiBidPositionConfigList()) {
                    applyConfigItems(null, biddingPosition.getAdPosId(), biddingPosition, biddingPosition.getAdConfig());
                    applyConfigItems(null, biddingPosition.getAdPosId(), biddingPosition, biddingPosition.getBidConfigs());
                }
            }
            callback.onSuccess(positionConfig);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        callback.onFailure(-1, StringDecoder.decode(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Maps a Volley error to a code and text: the server error type keeps its own code with a
     * prefixed description; ParseError keeps -500 with its stack trace appended; TimeoutError
     * gives 500 with fixed text; NoConnectionError keeps -500 with fixed text; any other error
     * gives -1 with the class name and message.
     */
    public final Pair<Integer, String> describeError(VolleyError err) {
        int errorCode = -500;
        // Default text is the error's simple class name, a separator and its message, e.g. a plain
        // VolleyError yields (-1, "VolleyError" plus separator plus message).
        String description = err.getClass().getSimpleName() + StringDecoder.decode("") + err.getMessage();
        if (err instanceof StarbabaServerError) {
            description = TextBuilders.appendDecodedPair("", new StringBuilder(), description);
            errorCode = ((StarbabaServerError) err).getErrorCode();
        } else if (err instanceof ParseError) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            // Every stack frame is appended after a separator, so the text grows with the depth of
            // the trace.
            for (StackTraceElement element : err.getStackTrace()) {
                sb.append(StringDecoder.decode("")).append(element.toString());
            }
            description = TextBuilders.newBuilder(description).append(sb.toString()).toString();
        } else if (err instanceof TimeoutError) {
            errorCode = 500;
            description = StringDecoder.decode("");
        } else if (err instanceof NoConnectionError) {
            description = StringDecoder.decode("");
        } else {
            errorCode = -1;
        }
        Pair<Integer, String> result = new Pair<>(errorCode, description);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
}
