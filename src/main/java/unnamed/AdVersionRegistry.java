package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdVersion;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad network SDK versions the app carries and the versions the ad SDK needs, by platform. */
public final class AdVersionRegistry {
    public static final Map<String, AdVersionEntry> installedVersions = new ConcurrentHashMap<>();
    public static final Map<String, AdVersion> targetVersions = new ConcurrentHashMap<>();

    private AdVersionRegistry() {
    }

    public static AdVersionEntry getInstalledVersion(String platform) {
        return installedVersions.get(platform);
    }

    public static final class AdVersionEntry {
        private final int versionCode;

        public AdVersionEntry(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
