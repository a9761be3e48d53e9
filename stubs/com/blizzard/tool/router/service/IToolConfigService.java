// Stand-in for the vendor tool library's config service, an ARouter service the app provides (not served anywhere).
package com.blizzard.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IToolConfigService extends IProvider {
    int getNetMode();

    int getChannelId();

    String getPrdId();

    String getAppId();

    String getAppKey();

    String getAppSecret();

    String getGatewayHost();

    String getStatHost();

    String getLogHost();

    String getServiceHost();

    String getPushHost();

    String getProdHost();

    String getTestHost();

    int getSdkCode();

    String getVersionName();

    String getWxAppId();

    int getFlavor();

    int getAppVersion();

    String getDeviceId();

    String getOaid();

    boolean isDisableAndroidId();

    String getDefaultText();
}
