package com.lorvaria.cleaner.module.web;

import android.os.Bundle;

import com.lorvaria.base.base.activity.BaseActivity;

import unnamed.WebViewHost;
import wendu.dsbridge.DWebView;

/** A plain web page for the url its intent carries; a page that fails to load is hidden rather than shown broken. */
public class CommonWebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    private DWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new DWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewHost(this));
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public static DWebView getWebView(CommonWebViewActivity activity) {
        return activity.webView;
    }
}
