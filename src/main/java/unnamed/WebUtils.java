package unnamed;

import wendu.dsbridge.DWebView;

/** Web page helpers. */
public final class WebUtils {
    private WebUtils() {
    }

    /** Calls the page's JS handler of that name, with no arguments. */
    public static void callJsHandler(DWebView webView, String handler) {
        webView.callHandler(handler, new Object[0]);
    }
}
