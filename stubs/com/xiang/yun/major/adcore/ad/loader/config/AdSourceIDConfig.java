// Stand-in for the vendor ad SDK's ad network id config, as the server sends it.
package com.xiang.yun.major.adcore.ad.loader.config;

public class AdSourceIDConfig {
    public String appId;
    public String appKey;
    public String appSecret;
    public String platform;
}
