/*
 * Supplies tool configuration to callers that resolve the ARouter path /toolconfig/config. Most
 * getters read fields of the shared AppStats.config at call time. The hosts, SDK code, version
 * name, flavor and app version are fixed values. Device id and OAID come from
 * AppContext.deviceInfo after AppContext.init. init sets nothing up, so each getter returns
 * whatever the shared config holds when called.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blizzard.tool.router.service.IToolConfigService;

import java.util.Objects;

@Route(path = "/toolconfig/config")
public class ToolConfigServiceImpl implements IToolConfigService {
    @Override
    public void init(Context context) {
    }

    @Override
    public int getNetMode() {
        return AppStats.config.netMode;
    }

    @Override
    public int getChannelId() {
        return AppStats.config.channelId;
    }

    @Override
    public String getPrdId() {
        return AppStats.config.prdId;
    }

    @Override
    public String getAppId() {
        return AppStats.config.appId;
    }

    @Override
    public String getAppKey() {
        return AppStats.config.appKey;
    }

    @Override
    public String getAppSecret() {
        return AppStats.config.appSecret;
    }

    @Override
    public String getGatewayHost() {
        return AppStats.config.gatewayHost;
    }

    @Override
    public String getStatHost() {
        return AppStats.config.statHost;
    }

    @Override
    public String getLogHost() {
        return AppStats.config.logHost;
    }

    @Override
    public String getServiceHost() {
        return AppStats.config.serviceHost;
    }

    @Override
    public String getPushHost() {
        return AppStats.config.pushHost;
    }

    @Override
    public String getProdHost() {
        // The config is only null-checked; the returned host does not depend on it.
        Objects.requireNonNull(AppStats.config);
        return "https://prod.example/";
    }

    @Override
    public String getTestHost() {
        Objects.requireNonNull(AppStats.config);
        return "https://test.example/";
    }

    @Override
    public int getSdkCode() {
        // Matches getVersionName, with the digits of 6.6.1 giving 661.
        return 661;
    }

    @Override
    public String getVersionName() {
        return "6.6.1";
    }

    @Override
    public String getWxAppId() {
        return AppStats.config.wxAppId;
    }

    @Override
    public int getFlavor() {
        return 0;
    }

    @Override
    public int getAppVersion() {
        // checkInit runs first, but the returned code does not depend on it.
        AppContext.checkInit();
        return 30929;
    }

    @Override
    public String getDeviceId() {
        // init is called on every request before deviceInfo is read.
        AppContext.init();
        return AppContext.deviceInfo.getDeviceId();
    }

    @Override
    public String getOaid() {
        AppContext.init();
        return AppContext.deviceInfo.getOaid();
    }

    @Override
    public boolean isDisableAndroidId() {
        return AppContext.isDisableAndroidId();
    }

    @Override
    public String getDefaultText() {
        String text = StringLookup.lookup("");
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        return text;
    }
}
