// Stand-in for the Kuaishou ad SDK's native ad (the app only hands it on).
package com.kwad.sdk.api;

public class KsNativeAd {
}
