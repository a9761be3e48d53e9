// Stand-in for the ByteDance UROI ad statistics SDK's enums: the ad operations the app reports.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    public enum Operate {
        ad_request
    }
}
