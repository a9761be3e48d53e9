package com.lorvaria.cleaner.utils;

import unnamed.SpUtils;

/** Settings the app keeps about its own prompts. */
public final class CommonSettingConfig {
    public static final String KEY_WALLPAPER_REQUEST_TIME = "KEY_WALLPAPER_REQUEST_TIME";
    /** The result page's ad goes after one second instead of five. */
    public static final String KEY_QUICK_DISMISS = "KEY_QUICK_DISMISS";
    private static final CommonSettingConfig INSTANCE = new CommonSettingConfig();

    public static CommonSettingConfig getInstance() {
        return INSTANCE;
    }

    /** The live-wallpaper prompt was shown now. */
    public void recordWallpaperRequest() {
        SpUtils.putLong(KEY_WALLPAPER_REQUEST_TIME, System.currentTimeMillis());
    }

    public boolean isQuickDismiss() {
        return SpUtils.getBoolean(KEY_QUICK_DISMISS, false);
    }
}
