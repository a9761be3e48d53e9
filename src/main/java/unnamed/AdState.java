package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** Whether a position may use its preset strategy, and that strategy's config. */
public class AdState {
    public boolean enabled;
    public PositionConfigBean config;

    public PositionConfigBean getConfig() {
        return config;
    }
}
