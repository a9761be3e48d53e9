package unnamed;

import android.content.pm.PackageInfo;

/** A running process: its pid, private memory, and the app it belongs to. */
public class ProcessBean {
    public int pid;
    public String appName;
    public boolean systemApp;
    public PackageInfo packageInfo;
    public long memorySize;

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getPackageName() {
        return packageInfo == null ? null : packageInfo.packageName;
    }

    public String getAppName() {
        return appName;
    }
}
