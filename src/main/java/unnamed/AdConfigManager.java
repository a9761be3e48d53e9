/*
 * Answers ad-position queries from one shared instance whose volatile positionConfig holds preset
 * items, each with a position id and optional keyword titles. Every lookup first needs
 * positionConfig to be non-null and enabled, and otherwise falls back to a default PresetItem,
 * type 0 or a disabled AdState. getAdState resolves a zero position from the title through
 * getPositionType, checks it with isPositionAllowed, and only then converts the matching item.
 * isFirstRunPending is separate and combines AppFlags.enabled with a boolean read from an MMKV
 * store.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Iterator;

public class AdConfigManager implements AdConfigRepository {
    /**
     * Both keys are resolved once, when the class loads, through StringLookup.
     */
    public static final String adStoreKey = StringLookup.lookup("");
    public static final String firstRunKey = StringLookup.lookup("");
    public static AdConfigRepository instance;
    public final AppCacheExporter exporter = new AppCacheExporter();
    /**
     * Volatile so that readers see the latest assigned config; no method in this class assigns it.
     */
    public volatile AppCacheEntry positionConfig;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * null check is not synchronized.
     */
    public static AdConfigRepository getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        AdConfigRepository result = instance;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Returns the first item whose positionId equals position, and never null: items with ids 3
     * and 5 and position 5 give the second item, while position 7 gives a new default PresetItem.
     */
    public final AppCacheEntry.PresetItem findPositionConfig(int position) {
        AppCacheEntry.PresetItem itemConfig = null;
        if (positionConfig != null && positionConfig.enabled) {
            Iterator<AppCacheEntry.PresetItem> itemConfigItr = positionConfig.items.iterator();
            while (itemConfigItr.hasNext()) {
                itemConfig = itemConfigItr.next();
                if (position == itemConfig.positionId) {
                    break;
                }
                // Resetting after each mismatch makes an exhausted loop leave null, so the last
                // item checked is not returned by mistake.
                itemConfig = null;
            }
        }
        if (itemConfig == null) {
            itemConfig = new AppCacheEntry.PresetItem();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return itemConfig;
    }

    /** Preset strategies were read from the preset-strategy file. */
    public final boolean isPresetEnabled() {
        return positionConfig != null && positionConfig.enabled;
    }

    public final boolean isPositionEnabled(int position) {
        // isPositionAllowed repeats the null and enabled checks and also applies the restriction
        // switch.
        boolean enabled = positionConfig != null && positionConfig.enabled && isPositionAllowed(position);
        for (int i = 0; i < 10; i++) {}
        return enabled;
    }

    /**
     * Tries the cached PositionConfigBean for the title first, then the first preset item with a
     * keyword exactly equal to the title (case-sensitive), and returns 0 when neither matches;
     * getAdState treats 0 as unknown.
     */
    public final int getPositionType(String title) {
        PositionConfigBean positionBean = EncodeConstants.getCachedConfig(title);
        if (positionBean != null) {
            int positionType = positionBean.getAdPositionType();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return positionType;
        }
        if (positionConfig != null && positionConfig.enabled) {
            for (AppCacheEntry.PresetItem item : positionConfig.items) {
                // Items without keywords are skipped, not treated as matching.
                if (item.keywords != null) {
                    for (String key : item.keywords) {
                        if (key.equals(title)) {
                            int positionId = item.positionId;
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            return positionId;
                        }
                    }
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 0;
    }

    @NonNull
    public AdState getAdState(String title, int position) {
        AdState adState;
        // Position 0 is replaced by the title-derived type, which can itself be 0 when nothing
        // matches.
        if (position == 0) {
            position = getPositionType(title);
        }
        if (isPositionAllowed(position)) {
            // isPositionAllowed has just found an item with this id, so findPositionConfig returns
            // that item unless positionConfig is replaced between the two calls.
            adState = findPositionConfig(position).toAdState(true);
        } else {
            adState = new AdState();
            adState.enabled = false;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adState;
    }

    /**
     * When the ad-source switch is on and FeatureFlags reports restricted, this returns false
     * whatever the config says; otherwise it is true only if an enabled config has an item with
     * this id.
     */
    public final boolean isPositionAllowed(int position) {
        if (PresetConfigConverter.AdSourceCache.isSwitchOn() && FeatureFlags.getInstance().isRestricted()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        if (positionConfig != null && positionConfig.enabled) {
            Iterator<AppCacheEntry.PresetItem> itemConfigItr = positionConfig.items.iterator();
            while (itemConfigItr.hasNext()) {
                if (position == itemConfigItr.next().positionId) {
                    for (int i = 0; i < 10; i++) {}
                    return true;
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    public final boolean isFirstRunPending() {
        MMKV mmkv = KvStore.open(StringLookup.lookup(""));
        // A missing key reads as false, so a fresh store counts as first run not yet done.
        boolean firstRunDone = mmkv.getBoolean(firstRunKey, false);
        boolean pending = AppFlags.enabled && !firstRunDone;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return pending;
    }
}
