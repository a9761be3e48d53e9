package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

/** The preset ad strategies read from the preset-strategy file. */
public class AppCacheEntry {
    /** The file held data. */
    public boolean enabled;
    public List<PresetItem> items;

    /** The preset strategy of one position type. */
    public static class PresetItem {
        /** The position type. */
        public int positionId;
        /** The ad position ids of that type. */
        public List<String> keywords;
        public PositionConfigBean config;

        public AdState toAdState(boolean enabled) {
            AdState state = new AdState();
            state.enabled = enabled;
            state.config = config;
            return state;
        }
    }
}
