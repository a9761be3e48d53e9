package unnamed;

import android.content.pm.PackageInfo;

/** An APK file on the phone: where it is, its size and time, and the app it holds. */
public class ApkFileInfo {
    public String path;
    public long size;
    public long lastModified;
    public String appName;
    public PackageInfo packageInfo;

    public String getPath() {
        return path;
    }

    public String getName() {
        return appName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getVersionName() {
        return packageInfo == null ? "" : packageInfo.versionName;
    }
}
