package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvaria.cleaner.module.web.CommonWebViewActivity;

/** CommonWebViewActivity's page callbacks: a page that fails to load gets its web view hidden. */
public class WebViewHost extends WebViewClient {
    public final CommonWebViewActivity container;

    public WebViewHost(CommonWebViewActivity container) {
        this.container = container;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        new HideWebViewAction(this).invoke(Boolean.TRUE);
    }
}
