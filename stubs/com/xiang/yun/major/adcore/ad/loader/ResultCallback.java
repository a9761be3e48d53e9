// Stand-in for the vendor ad SDK's request callback: how a loader's request came out.
package com.xiang.yun.major.adcore.ad.loader;

public interface ResultCallback {
    void onResult(boolean success, String message);
}
