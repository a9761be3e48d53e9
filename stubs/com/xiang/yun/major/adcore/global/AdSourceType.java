// Stand-in for the vendor ad SDK's ad kinds.
package com.xiang.yun.major.adcore.global;

public enum AdSourceType {
    FEED
}
