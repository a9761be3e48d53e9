// Stand-in for the Kuaishou ad SDK's native ad: its price.
package com.kwad.sdk.api;

public class KsNativeAd {
    public int ecpm;

    public int getECPM() {
        return ecpm;
    }
}
