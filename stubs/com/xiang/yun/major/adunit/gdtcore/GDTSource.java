// Stand-in for the vendor ad SDK's GDT (Tencent) ad network source.
package com.xiang.yun.major.adunit.gdtcore;

import unnamed.AdSource;

public class GDTSource extends AdSource {
    private final String appId;

    public GDTSource() {
        this(null);
    }

    public GDTSource(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public String getSourceType() {
        return "GDT";
    }
}
