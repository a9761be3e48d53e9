// Stand-in for the vendor ad SDK's preload answer bean.
package com.xiang.yun.major.adcore.ad.data;

public class PreLoadBean {
}
