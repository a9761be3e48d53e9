/*
 * Reads and writes the ad SDK's cached values as JSON strings in one MMKV store: the config of
 * each position, the high-eCPM config, the IP info and a config snapshot. Each getter decodes the
 * stored string with fastjson and gives null when nothing is stored under its key, and each setter
 * serializes the object and overwrites that key.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's stored values: the last config of each position, the high-eCPM config, the IP and the block list. */
public final class EncodeConstants {
    public static final String TYPE_DEFAULT = "xy_ad_cache";
    public static final String KEY_VALUE = "value";
    public static final String KEY_HIGH_ECPM = "high_ecpm_config";
    public static final String KEY_IP = "ip_info";
    public static final String KEY_SNAPSHOT = "config_snapshot";
    /** The positions asked for since the start. */
    public static final Set<String> requestedPositionKeys = ConcurrentHashMap.newKeySet();

    private EncodeConstants() {
    }

    private static MMKV store() {
        // Every read and write goes through the same store id, so all keys here share one
        // namespace.
        return EncoderRegistry.INSTANCE.getEncoder(TYPE_DEFAULT);
    }

    private static <T> T read(String key, Class<T> type) {
        String json = store().decodeString(key);
        // A missing key gives null rather than an exception, so callers must handle the case where
        // nothing is cached.
        return json == null ? null : JSON.parseObject(json, type);
    }

    public static PositionConfigBean getCachedConfig(String positionId) {
        // Position keys are prefixed, e.g. position 1001 is stored as "position_1001", which keeps
        // them apart from the fixed keys.
        return read("position_" + positionId, PositionConfigBean.class);
    }

    public static void saveConfig(String positionId, PositionConfigBean config) {
        store().encode("position_" + positionId, JSON.toJSONString(config));
    }

    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        return read(KEY_HIGH_ECPM, HighEcpmPositionConfigBean.class);
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        store().encode(KEY_HIGH_ECPM, JSON.toJSONString(config));
    }

    public static IpInfo getIpInfo() {
        return read(KEY_IP, IpInfo.class);
    }

    public static ConfigSnapshot getConfigSnapshot() {
        return read(KEY_SNAPSHOT, ConfigSnapshot.class);
    }
}
