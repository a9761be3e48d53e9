package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

/** Boost list source from Android 7 on, where other apps' processes can't be read: the installed apps not stopped. */
public final class ModernAppSource extends AppLoader<PackageInfo> {
    public ModernAppSource(Context context) {
        super(context);
    }

    @Override
    protected List<PackageInfo> candidates() {
        return context.getPackageManager().getInstalledPackages(0);
    }

    @Override
    protected String packageOf(PackageInfo info) {
        return info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0 ? null : info.packageName;
    }
}
