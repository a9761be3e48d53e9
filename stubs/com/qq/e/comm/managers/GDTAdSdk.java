// Stand-in for the Tencent GDT ad SDK's entry point: ad services are not rebuilt; the buyer id and SDK info it
// hands out are what a test set (none by default).
package com.qq.e.comm.managers;

import java.util.Map;

public final class GDTAdSdk {
    private static final Manager MANAGER = new Manager();

    private GDTAdSdk() {
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    public static final class Manager {
        public String buyerId;
        public String sdkInfo = "";

        public String getBuyerId(Map<String, Object> extras) {
            return buyerId;
        }

        public String getSDKInfo(String placementId) {
            return sdkInfo;
        }
    }
}
