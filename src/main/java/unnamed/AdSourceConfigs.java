/*
 * Holds the ad network ids the server sent in one process-wide concurrent map keyed by platform.
 * The getter hands out that live map itself, so callers read and write it directly.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad network ids the server sent, by platform. */
public final class AdSourceConfigs {
    private static final AdSourceConfigs INSTANCE = new AdSourceConfigs();
    private final Map<String, AdSourceIDConfig> sourceConfigs = new ConcurrentHashMap<>();

    public static AdSourceConfigs getInstance() {
        return INSTANCE;
    }

    public Map<String, AdSourceIDConfig> getSourceConfigs() {
        return sourceConfigs;
    }
}
