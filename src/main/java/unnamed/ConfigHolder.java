/*
 * Holds one shared Config reference, created lazily when the nested holder class is first loaded.
 */
package unnamed;

public class ConfigHolder {

    public Config config;

    private ConfigHolder() {

    }

    public static class SingletonHolder {
        public static final ConfigHolder INSTANCE = new ConfigHolder();
    }
}
