// Stand-in for SensorsData's WebView loadUrl hook (an analytics vendor SDK no registry serves): the caller loads the URL itself.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public final class JSHookAop {
    private JSHookAop() {
    }

    public static void loadUrl(View webView, String url) {
    }
}
