// Stand-in for the vendor ad SDK's ad position config, as the config server sends it (fastjson bean).
package com.xiang.yun.major.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

public class PositionConfigBean {
    private String vAdPosId, vadPosName, stgId, stgName, crowdId, moduleId, moduleName, cpAdPosId, adPosId, adPosName;
    private String adPositionTypeName, autoStrategyId, ip, useLocalStgReason, adPoolId, adPoolName;
    private int adPositionType, showLimit, autoStrategyType, bidStrategyType;
    private double ecpmLimit;
    private boolean muted, usePresetCache, localCacheConfig, usePreStg, algStrategy;
    private ArrayList<PositionConfigItem> adConfig, bidConfigs;
    private List<PositionConfigBean> multiBidPositionConfigList;

    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String v) { vAdPosId = v; }
    public String getVadPosName() { return vadPosName; }
    public void setVadPosName(String v) { vadPosName = v; }
    public String getStgId() { return stgId; }
    public void setStgId(String v) { stgId = v; }
    public String getStgName() { return stgName; }
    public void setStgName(String v) { stgName = v; }
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String v) { crowdId = v; }
    public String getModuleId() { return moduleId; }
    public void setModuleId(String v) { moduleId = v; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String v) { moduleName = v; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String v) { cpAdPosId = v; }
    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String v) { adPosId = v; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String v) { adPosName = v; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int v) { adPositionType = v; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String v) { adPositionTypeName = v; }
    public int getShowLimit() { return showLimit; }
    public void setShowLimit(int v) { showLimit = v; }
    public double getEcpmLimit() { return ecpmLimit; }
    public void setEcpmLimit(double v) { ecpmLimit = v; }
    public boolean getMuted() { return muted; }
    public void setMuted(boolean v) { muted = v; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public void setAutoStrategyId(String v) { autoStrategyId = v; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public void setAutoStrategyType(int v) { autoStrategyType = v; }
    public String getIp() { return ip; }
    public void setIp(String v) { ip = v; }
    public int getBidStrategyType() { return bidStrategyType; }
    public void setBidStrategyType(int v) { bidStrategyType = v; }
    public boolean isUsePresetCache() { return usePresetCache; }
    public void setUsePresetCache(boolean v) { usePresetCache = v; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String v) { useLocalStgReason = v; }
    public String getAdPoolId() { return adPoolId; }
    public void setAdPoolId(String v) { adPoolId = v; }
    public String getAdPoolName() { return adPoolName; }
    public void setAdPoolName(String v) { adPoolName = v; }
    public boolean isLocalCacheConfig() { return localCacheConfig; }
    public void setLocalCacheConfig(boolean v) { localCacheConfig = v; }
    public boolean isUsePreStg() { return usePreStg; }
    public void setUsePreStg(boolean v) { usePreStg = v; }
    public boolean isAlgStrategy() { return algStrategy; }
    public void setAlgStrategy(boolean v) { algStrategy = v; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public void setAdConfig(ArrayList<PositionConfigItem> v) { adConfig = v; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public void setBidConfigs(ArrayList<PositionConfigItem> v) { bidConfigs = v; }
    public List<PositionConfigBean> getMultiBidPositionConfigList() { return multiBidPositionConfigList; }
    public void setMultiBidPositionConfigList(List<PositionConfigBean> v) { multiBidPositionConfigList = v; }

    /** A config with no waterfall and no bidding ads gives nothing to load. */
    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    public boolean hasHelperBiddingGroup() {
        return multiBidPositionConfigList != null && !multiBidPositionConfigList.isEmpty();
    }

    /** One ad network placement of a position, with the position's settings copied in. */
    public static class PositionConfigItem {
        private String adProductID, adPositionID, vAdPosId, vadPosName, stgId, stgName, crowdId, moduleId, moduleName;
        private String cpAdPosId, adPosName, adPositionTypeName, autoStrategyId, ip, useLocalStgReason;
        private int adPositionType, maxShowCount, autoStrategyType, bidStrategyType;
        private double ecpmLimit;
        private boolean muted, usePresetCache;

        public String getAdProductID() { return adProductID; }
        public void setAdProductID(String v) { adProductID = v; }
        public String getAdPositionID() { return adPositionID; }
        public void setAdPositionID(String v) { adPositionID = v; }
        public String getVAdPosId() { return vAdPosId; }
        public void setVAdPosId(String v) { vAdPosId = v; }
        public String getVadPosName() { return vadPosName; }
        public void setVadPosName(String v) { vadPosName = v; }
        public String getStgId() { return stgId; }
        public void setStgId(String v) { stgId = v; }
        public String getStgName() { return stgName; }
        public void setStgName(String v) { stgName = v; }
        public String getCrowdId() { return crowdId; }
        public void setCrowdId(String v) { crowdId = v; }
        public String getModuleId() { return moduleId; }
        public void setModuleId(String v) { moduleId = v; }
        public String getModuleName() { return moduleName; }
        public void setModuleName(String v) { moduleName = v; }
        public String getCpAdPosId() { return cpAdPosId; }
        public void setCpAdPosId(String v) { cpAdPosId = v; }
        public String getAdPosName() { return adPosName; }
        public void setAdPosName(String v) { adPosName = v; }
        public int getAdPositionType() { return adPositionType; }
        public void setAdPositionType(int v) { adPositionType = v; }
        public String getAdPositionTypeName() { return adPositionTypeName; }
        public void setAdPositionTypeName(String v) { adPositionTypeName = v; }
        public int getMaxShowCount() { return maxShowCount; }
        public void setMaxShowCount(int v) { maxShowCount = v; }
        public double getEcpmLimit() { return ecpmLimit; }
        public void setEcpmLimit(double v) { ecpmLimit = v; }
        public boolean getMuted() { return muted; }
        public void setMuted(boolean v) { muted = v; }
        public String getAutoStrategyId() { return autoStrategyId; }
        public void setAutoStrategyId(String v) { autoStrategyId = v; }
        public int getAutoStrategyType() { return autoStrategyType; }
        public void setAutoStrategyType(int v) { autoStrategyType = v; }
        public String getIp() { return ip; }
        public void setIp(String v) { ip = v; }
        public int getBidStrategyType() { return bidStrategyType; }
        public void setBidStrategyType(int v) { bidStrategyType = v; }
        public boolean isUsePresetCache() { return usePresetCache; }
        public void setUsePresetCache(boolean v) { usePresetCache = v; }
        public String getUseLocalStgReason() { return useLocalStgReason; }
        public void setUseLocalStgReason(String v) { useLocalStgReason = v; }
    }
}
