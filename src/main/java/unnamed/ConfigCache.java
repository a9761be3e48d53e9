/*
 * One process-wide holder of the high-eCPM position config; store replaces the whole config in one
 * assignment.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

/** The high-eCPM config in use. */
public final class ConfigCache {
    private static final ConfigCache INSTANCE = new ConfigCache();
    /**
     * Volatile, so a config stored on one thread is seen by readers on other threads.
     */
    public volatile HighEcpmPositionConfigBean config;

    private ConfigCache() {
    }

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public void store(HighEcpmPositionConfigBean config) {
        this.config = config;
    }
}
