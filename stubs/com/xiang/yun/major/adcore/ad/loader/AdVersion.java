// Stand-in for the vendor ad SDK's ad network version entry.
package com.xiang.yun.major.adcore.ad.loader;

public class AdVersion {
    private final int targetCode;
    private final String targetName;

    public AdVersion(int targetCode, String targetName) {
        this.targetCode = targetCode;
        this.targetName = targetName;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}
