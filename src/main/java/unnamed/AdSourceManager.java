/*
 * Builds and holds one process-wide registry of ad sources keyed by platform. The constructor
 * fills it from the ids in AdSettings, and loadConfigs later adds more from AdSourceConfigs. Each
 * registration goes through registerSource, which skips a platform when any id is empty, creates
 * the source through PresetConfigConverter with a FallbackAdSource when none resolves, and records
 * real sources in loadedPlatforms in upper case. initSources then runs synchronous init once per
 * manager on the sources named in sourceTypes. The constructor calls it itself only when init
 * params exist and deferred init is off; otherwise a caller must invoke it later.
 */
package unnamed;

import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.loader.AdVersion;
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 管理并初始化各平台的广告源实例。
 */
public class AdSourceManager {

    /**
     * Set once by getInstance; volatile so the unlocked first null check there sees a fully built
     * manager.
     */
    public static volatile AdSourceManager instance;

    /**
     * Keyed by platform name from registerSource, or by getSourceType() for reflectively created
     * sources; fallback sources are stored too, so an entry here does not mean a real source was
     * found.
     */
    public Map<String, AdSource> sources;

    /**
     * 已加载的平台 (大写)
     */
    public Set<String> loadedPlatforms;

    // 需要在 initSources 中同步初始化的广告源类型
    public final String[] sourceTypes = {StringUtil.decode("")};

    // 平台名到广告源实现类的映射
    public static final Map<String, Class<? extends AdSource>> providerClasses = new HashMap<>();

    /**
     * Supplies the app ids and keys passed to the registerSource calls in the constructor.
     */
    public AdSettings config;

    // 标记是否已经初始化
    public boolean initialized = false;




    /**
     * Each registerSource call below stands alone: a platform whose ids come back empty is skipped
     * silently, and the later calls still run.
     */
    public AdSourceManager(AdSettings config) {
        this.config = config;
        // 初始化已加载平台集合
        this.loadedPlatforms = new HashSet<>();
        // 初始化广告源映射
        if (sources == null) {
            sources = new HashMap<>();
        } else {
            sources.clear();
        }

        registerSource(StringUtil.decode(""), this.config.getPrimaryAppId());
        registerSource(StringUtil.decode(""), this.config.getSecondaryAppId());
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.mediationIdConfig, StringUtil.decode(""), 0));
        registerSource(StringUtil.decode(""), this.config.getPartnerAppId(), this.config.getPartnerAppKey());
        registerSource(StringUtil.decode(""), this.config.getNetworkAppId());
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.allianceIdConfig, StringUtil.decode(""), 0),
                this.config.resolveId(this.config.allianceKeyConfig, StringUtil.decode(""), 1));
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.channelIdConfig, StringUtil.decode(""), 1));
        registerSource(StringUtil.decode(""), this.config.getUnionAppId());
        registerSource(
                StringUtil.decode(""),
                this.config.getExchangeAppId(),
                this.config.exchangeAppKey);
        registerSource(StringUtil.decode(""), AdEnvironment.getEnvironmentAppId());
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.vendorIdConfig, StringUtil.decode(""), 0));
        registerSource(StringUtil.decode(""), StringUtil.decode(""));
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.providerIdConfig, StringUtil.decode(""), 0),
                this.config.getProviderAppKey());
        CacheableAdSource primaryAdSource = null;
        String primaryPlatformName = StringUtil.decode("");
        try {
            // Created by reflection rather than through registerSource, so neither the empty-id
            // check nor the debug version check applies; a failure is printed and the source is
            // left out.
            primaryAdSource = CacheableAdSource.class.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (primaryAdSource != null) {
            sources.put(primaryAdSource.getSourceType(), primaryAdSource);
            // The name recorded here comes from primaryPlatformName, while the key used in sources
            // is getSourceType().
            loadedPlatforms.add(primaryPlatformName.toUpperCase());
        }
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.biddingIdConfig, StringUtil.decode(""), 1),
                this.config.resolveId(this.config.biddingKeyConfig, StringUtil.decode(""), 0));
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.agencyIdConfig, StringUtil.decode(""), 0));
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.brokerIdConfig, StringUtil.decode(""), 0));
        registerSource(StringUtil.decode(""), StringUtil.decode(""));
        registerSource(StringUtil.decode(""), StringUtil.decode(""));
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.publisherIdConfig, StringUtil.decode(""), 0));
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.syndicateIdConfig, StringUtil.decode(""), 0));
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.directIdConfig, StringUtil.decode(""), 0));
        registerSource(
                StringUtil.decode(""),
                this.config.resolveId(this.config.marketIdConfig, StringUtil.decode(""), 0),
                this.config.resolveId(this.config.marketKeyConfig, StringUtil.decode(""), 2));
        boolean shouldInit;

        // With init params present and deferred init off, shouldInit is true; missing params or
        // deferred init leave initialization to a later initSources call.
        if (AdEnvironment.getInitParams() == null) {
            // 初始化参数为空，不初始化
            shouldInit = false;
        } else {
            // 未开启延迟初始化时立即初始化
            shouldInit = !FeatureFlags.getInstance().isDeferredInit();
        }

        if (shouldInit) {
            initSources();
        }
    }

    /**
     * Double-checked locking: only the first call creates the manager, so the config passed on any
     * later call is ignored.
     */
    public static AdSourceManager getInstance(AdSettings config) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(config);
                }
            }
        }
        return instance;
    }

    /**
     * For code that runs after getInstance; throws a RuntimeException instead of returning null
     * when no manager exists yet.
     */
    public static AdSourceManager requireInstance() {
        if (instance == null) {
            throw new RuntimeException(StringUtil.decode(""));
        } else {
            return instance;
        }
    }

    /**
     * 根据平台配置注册尚未加载的广告源。
     */
    public void loadConfigs() {
        Map<String, AdSourceIDConfig> configs = AdSourceConfigs.getInstance().getSourceConfigs();
        Set<String> platformTypes = configs.keySet();

        for (String platformType : platformTypes) {
            AdSourceIDConfig platformConfig = configs.get(platformType);
            // Keys with a null config, and platforms found in loadedPlatforms, are skipped; the
            // key is checked against the upper-case names there as it stands.
            if (loadedPlatforms.contains(platformType) || platformConfig == null) {
                TextBuilders.logConcat("", "",
                        "");
                continue;
            }
            // 构建 ids 数组
            ArrayList<String> idList = new ArrayList<>();
            // Empty fields are dropped rather than kept, so ids holds only the non-empty values in
            // appId, appKey, appSecret order; for example an empty appKey gives [appId,
            // appSecret].
            if (!TextUtils.isEmpty(platformConfig.appId)) {
                idList.add(platformConfig.appId);
            }
            if (!TextUtils.isEmpty(platformConfig.appKey)) {
                idList.add(platformConfig.appKey);
            }
            if (!TextUtils.isEmpty(platformConfig.appSecret)) {
                idList.add(platformConfig.appSecret);
            }
            String[] ids = idList.toArray(new String[0]);

            // 检查是否有对应的 Provider
            if (providerClasses.containsKey(platformType)) {
                // From here the lookup uses the config's platform field, not the map key that
                // passed containsKey; a missing class for that name throws
                // IllegalArgumentException.
                platformType = platformConfig.platform;
                Class<? extends AdSource> providerClass = providerClasses.get(platformType);
                if (providerClass == null) {
                    throw new IllegalArgumentException(StringUtil.decode(""));
                }
                if (!anyEmpty(ids)) {
                    AdSource adSource = null;
                    try {
                        // Needs an accessible no-argument constructor; any failure is printed and
                        // the platform stays unloaded.
                        adSource = providerClass.newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (adSource != null) {
                        sources.put(adSource.getSourceType(), adSource);
                        loadedPlatforms.add(platformType.toUpperCase());
                    }
                }

            } else {
                // Platforms without a provider class take the normal registration path, which may
                // store a FallbackAdSource.
                registerSource(platformConfig.platform, ids);
            }
        }
    }

    /**
     * Never returns null: when PresetConfigConverter yields no source for the resolved class name,
     * a FallbackAdSource for the platform stands in.
     */
    public AdSource getOrCreateSource(final String platform) {
        String cachedName = PresetConfigConverter.INSTANCE.resolveClassName(platform);
        AdSource adSource = PresetConfigConverter.INSTANCE.newSource(cachedName);
        if (adSource == null) {
            adSource = new FallbackAdSource(platform);
        }
        return adSource;
    }

    /**
     * ids 均不为空时注册指定平台的广告源，返回是否得到了真实的广告源。
     */
    public final boolean registerSource(String platform, String... ids) {
        // Any empty id aborts before anything is stored; a call with no ids passes, because
        // anyEmpty reports false for an empty array.
        if (anyEmpty(ids)) {
            return false;
        }
        AdSource adSource = getOrCreateSource(platform);
        // Stored even when it is a fallback, so getSource returns a non-null object for every
        // platform registered here.
        sources.put(platform, adSource);
        boolean accepted = !(adSource instanceof FallbackAdSource);
        if (accepted) {
            // Debug only. Example: installed code 400 with target 410 throws; with no target entry
            // the target code stays 0, so any non-negative installed code passes.
            if (AdEnvironment.isDebug()) {
                // 已接入的 SDK 版本低于目标版本时直接报错
                AdVersionRegistry.AdVersionEntry lockedVersion = AdVersionRegistry.getInstalledVersion(platform);
                AdVersion config = AdVersionRegistry.targetVersions.get(platform);
                int targetVersionCode = 0;
                String targetVersionName = null;
                if (config != null) {
                    targetVersionCode = config.getTargetCode();
                    targetVersionName = config.getTargetName();
                }
                if (lockedVersion != null
                        && lockedVersion.getVersionCode()
                        < targetVersionCode) {
                    throw new RuntimeException(StringUtil.decode("") + platform
                            + StringUtil.decode("") + targetVersionName);
                }
            }
            loadedPlatforms.add(platform.toUpperCase());
        }
        return accepted;
    }

    /**
     * Returns true at the first null or empty entry; null or zero-length input returns false, so
     * ("a", "") gives true and () gives false.
     */
    public final boolean anyEmpty(String... strings) {
        if (strings == null || strings.length == 0) {
            return false;
        }
        boolean anyEmpty = false;
        for (String s : strings) {
            if (TextUtils.isEmpty(s)) {
                anyEmpty = true;
                break;
            }
        }
        return anyEmpty;
    }

    /**
     * 获取广告源
     *
     * @param sourceType 广告源类型
     * @return 广告源实例，如果不存在返回 null
     */
    public AdSource getSource(String sourceType) {
        return sources.get(sourceType);
    }



    /**
     * 初始化所有广告源
     */
    public void initSources() {
        // Later calls return at once; the flag is set even when sources were skipped in the loop.
        if (initialized) {
            return;
        }

        // 初始化每个广告源
        for (String sourceType : sourceTypes) {
            AdSource source = getSource(sourceType);

            // Types with no entry in sources are passed over without error.
            if (source != null && !source.isReady()) {
                // Locks on the type string and re-checks readiness so two threads do not both init
                // the same source; sources that support async callbacks are not initialized here.
                synchronized (sourceType) {
                    if (!source.isReady() && !source.isSupportAsynCallback()) {
                        // sync mode
                        source.init(AdEnvironment.getApplication(), AdEnvironment.getInitParams());
                    }
                }
            }
        }

        initialized = true;
    }

}
