package com.lorvaria.cleaner.application.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.CommonApp;
import com.tencent.mmkv.MMKV;

import unnamed.ActivityTracker;
import unnamed.AppStats;
import unnamed.Config;
import unnamed.ConfigHolder;

/** The Application that the manifest names. */
public class BaseApplication extends Application {
    /** Set while the user is in the system's live-wallpaper settings, opened from the splash. */
    public static boolean sFromWallpaperSetting;

    @Override
    public void onCreate() {
        super.onCreate();
        CommonApp.setInstance(new CommonApp(this));
        MMKV.initialize(this);
        Utils.init(this);
        ARouter.init(this);
        ConfigHolder.SingletonHolder.INSTANCE.config = new Config(AppStats.serverBase());
        AppStats.config = ConfigHolder.SingletonHolder.INSTANCE.config;
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }
}
