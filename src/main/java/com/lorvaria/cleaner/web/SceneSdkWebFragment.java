/*
 * Web fragment. newInstance stores the url in the arguments bundle. onCreateView builds a
 * WebLayout, enables JavaScript, registers CustomWebInterface and loads the url if one is present.
 * onDestroyView resets the static back-key takeover flag and destroys the web view.
 */
package com.lorvaria.cleaner.web;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.lorvaria.base.base.fragment.BaseFragment;

import unnamed.StringLookup;
import wendu.dsbridge.DWebView;

/** The web page of the url in its arguments, in a DWebView that offers the page the app's JS interface. */
public class SceneSdkWebFragment extends BaseFragment {
    public WebLayout webLayout;

    public static SceneSdkWebFragment newInstance(String url) {
        SceneSdkWebFragment fragment = new SceneSdkWebFragment();
        Bundle args = new Bundle();
        // onCreateView reads the url back under the same lookup key, so both sides must use the
        // same lookup.
        args.putString(StringLookup.lookup(""), url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webLayout = new WebLayout(inflater.getContext());
        DWebView webView = webLayout.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptObject(new CustomWebInterface(), null);
        String url = getArguments() == null ? null : getArguments().getString(StringLookup.lookup(""));
        // With no arguments bundle or an empty url, the web view stays blank and nothing is
        // loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webLayout;
    }

    @Override
    public void onDestroyView() {
        // takeOverBackPressed is static, so it is cleared here to keep a closed page's takeover
        // from outliving it.
        CustomWebInterface.takeOverBackPressed = false;
        webLayout.webView.destroy();
    }

    /** The page's layout: the web view filling it. */
    public static class WebLayout extends FrameLayout {
        public final DWebView webView;

        public WebLayout(Context context) {
            super(context);
            webView = new DWebView(context);
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
