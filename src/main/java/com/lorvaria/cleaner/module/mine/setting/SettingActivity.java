package com.lorvaria.cleaner.module.mine.setting;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dip.gtsdetect.R;
import com.lorvaria.base.base.activity.BaseActivity;

import unnamed.CloseTitleBarListener;
import unnamed.SettingsRouteClickListener;

/** The settings screen: a title bar that closes it and a row that opens its routed page. */
@Route(path = "/app/SettingActivity")
public class SettingActivity extends BaseActivity {
    public static final String TAG = "SettingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.iv_title_back).setOnClickListener(new CloseTitleBarListener(findViewById(R.id.title_bar), this));
        findViewById(R.id.tv_setting_route).setOnClickListener(SettingsRouteClickListener.instance);
    }
}
