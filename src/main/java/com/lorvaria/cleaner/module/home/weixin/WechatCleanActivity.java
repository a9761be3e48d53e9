/*
 * Clean page. onCreate adds WxCleanMiniFragment for the animation and starts an ad load into
 * fl_wx_clean_ad through XYAdHandler, with WechatAdListener receiving the callbacks. The fragment
 * calls showResult when its animation finishes; that hides the fragment container and shows the
 * formatted size. The static getAdContainer exposes the private container to code outside the
 * class.
 */
package com.lorvaria.cleaner.module.home.weixin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.wxclean.WxCleanMiniFragment;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import unnamed.NativeAdView;
import unnamed.StringLookup;
import unnamed.WechatAdListener;

/** The WeChat clean page: the clean animation, then the cleaned size; the page's ad shows below once loaded. */
public class WechatCleanActivity extends BaseActivity {
    public static final String TAG = "WechatCleanActivity";

    public XYAdHandler adHandler;
    private ViewGroup adContainer;

    public static View getAdContainer(WechatCleanActivity activity) {
        return activity.adContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean);
        adContainer = findViewById(R.id.fl_wx_clean_ad);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_wx_clean_container, new WxCleanMiniFragment(), null).commit();
        // The NativeAdView params carry the container the ad is placed into.
        NativeAdView params = new NativeAdView();
        params.setContainer(adContainer);
        adHandler = new XYAdHandler(this, new XYAdRequest(StringLookup.lookup("")), params, new WechatAdListener(this));
        adHandler.oOoooOO0();
    }

    /** The clean is done: its size replaces the animation. */
    public void showResult(String size, String unit) {
        findViewById(R.id.fl_wx_clean_container).setVisibility(View.GONE);
        TextView result = findViewById(R.id.tv_wx_clean_result);
        // size and unit are joined with no space; for example, "12.5" and "MB" give "12.5MB"
        // inside wx_clean_result.
        result.setText(getString(R.string.wx_clean_result, size + unit));
        result.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Releases the handler through oOo00O00 before teardown; onCreate assigns it on each
        // creation.
        adHandler.oOo00O00();
        super.onDestroy();
    }
}
