// Stand-in for DSBridge's DWebView (DSBridge-Android is served only by JitPack, not reachable here): a WebView whose
// JS objects are its JavaScript interfaces and whose handler calls are evaluated as JS calls.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;

public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Exposes the object's @JavascriptInterface methods to the page under the namespace (null: the default one). */
    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(object, namespace == null ? "" : namespace);
    }

    /** Calls the page's JS handler with the arguments (as JSON values). */
    public void callHandler(String method, Object[] args) {
        String list = new JSONArray(java.util.Arrays.asList(args == null ? new Object[0] : args)).toString();
        evaluateJavascript(method + "(" + list.substring(1, list.length() - 1) + ")", null);
    }
}
