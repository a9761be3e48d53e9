// Stand-in for the vendor ad SDK's high-eCPM pool config, as the config server sends it (fastjson bean).
package com.xiang.yun.major.adcore.ad.data;

import java.util.List;

public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<HighEcpmPositionConfigItem> bottomAdPoolConfigs;
    public List<HighEcpmPositionConfigItem> errorBottomAdPoolConfigs;

    /** One pool: a position config whose ids are the pool's. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
    }
}
