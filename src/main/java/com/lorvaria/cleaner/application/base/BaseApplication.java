package com.lorvaria.cleaner.application.base;

import android.app.Application;

/** The Application that the manifest names. */
public class BaseApplication extends Application {
    /** Set while the user is in the system's live-wallpaper settings, opened from the splash. */
    public static boolean sFromWallpaperSetting;
}
