/*
 * Thread that fills the repository's shared package cache with package info for every app bean the
 * owner holds, skipping package names already cached. It loops over a copy of the list, and an
 * exception for one app is swallowed so the rest are still processed.
 */
package unnamed;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;

public class PackageInfoThread extends Thread {
    public final AppInfoRepository owner;
    public PackageInfoThread(AppInfoRepository owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (AppInfoRepository.getAppInfos(owner) != null) {
            for (AppInfoBean appInfo : new ArrayList<>(AppInfoRepository.getAppInfos(owner))) {
                try {
                    if (!AppInfoRepository.packageCache.containsKey(appInfo.getPackageName())) {
                        AppInfoRepository.packageCache.put(appInfo.getPackageName(), AppConfig.getPackageInfo(AppInfoRepository.getContext(owner), appInfo.getPackageName()));
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }
}
