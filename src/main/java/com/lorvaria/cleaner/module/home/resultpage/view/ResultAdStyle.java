package com.lorvaria.cleaner.module.home.resultpage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvaria.cleaner.R;
import com.xiang.yun.component.views.style.INativeAdRender;

/** The result page's native ad style: its card is drawn into the ad container. */
public class ResultAdStyle implements INativeAdRender {
    public final View adView;

    public ResultAdStyle(Context context, ViewGroup container) {
        container.removeAllViews();
        adView = LayoutInflater.from(context).inflate(R.layout.view_result_ad, container, true);
    }
}
