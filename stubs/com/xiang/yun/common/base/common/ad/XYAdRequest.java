// Stand-in for the vendor ad SDK's ad request: the ad position it asks for.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {
    public final String adPosition;

    public XYAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }
}
