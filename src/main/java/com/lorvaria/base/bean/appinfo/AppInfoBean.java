/*
 * Carries one installed app for the app's lists. The name, system flag and whitelist state are set
 * from outside. The package name, first install time and APK size are read from the stored
 * PackageInfo on every call, so they follow whatever PackageInfo was set last. select holds the
 * row's checked state. With no PackageInfo, the derived getters return null, 0, and the formatted
 * size of zero bytes.
 */
package com.lorvaria.base.bean.appinfo;

import android.content.pm.PackageInfo;

import java.io.File;

import unnamed.FileSizeFormatter;

/** An installed app as the app lists it: its name, package, whitelist state and selection. */
public class AppInfoBean {
    private long id;
    private String appName;
    private boolean systemApp;
    private PackageInfo packageInfo;
    private boolean inWhiteList;
    private long inWhiteListUpdateTime;
    private boolean needListenNotification;
    private boolean select;

    public void setId(long id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /**
     * Returns null until a PackageInfo is set.
     */
    public String getPackageName() {
        return packageInfo == null ? null : packageInfo.packageName;
    }

    public long getFirstInstallTime() {
        return packageInfo == null ? 0L : packageInfo.firstInstallTime;
    }

    public boolean isInWhiteList() {
        return inWhiteList;
    }

    public void setInWhiteList(boolean inWhiteList) {
        this.inWhiteList = inWhiteList;
    }

    public void setInWhiteListUpdateTime(long inWhiteListUpdateTime) {
        this.inWhiteListUpdateTime = inWhiteListUpdateTime;
    }

    public void setNeedListenNotification(boolean needListenNotification) {
        this.needListenNotification = needListenNotification;
    }

    /** The size of the app's APK. */
    public String getAppSizeString() {
        // The APK path is the application info's sourceDir. If either the package info or its
        // application info is missing, the path is null.
        String apk = packageInfo == null || packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.sourceDir;
        // File.length() returns 0 for a file that does not exist or cannot be read, so a missing
        // APK also formats as zero.
        String[] size = FileSizeFormatter.formatSize(apk == null ? 0L : new File(apk).length(), 1);
        // The first two entries of the formatter's result are joined with no space between them.
        return size[0] + size[1];
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
