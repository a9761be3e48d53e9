/*
 * Filters an AppInfoRepository's app list against a whitelist when the repository is flagged
 * pending and has a handler. The whitelist is a copy of the cached apps without the excluded
 * packages. Every app whose package name matches a whitelist entry is then dropped from
 * owner.apps. The whitelist is delivered through onAppsFiltered when notifyResult is set, and is
 * always posted as message 20601 while that flag rides along in arg1.
 */
package unnamed;

import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;
import java.util.Objects;

public class AppFilterTask implements Runnable {
    public final AppInfoRepository owner;

    public AppFilterTask(AppInfoRepository owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean pending = this.owner.pending;
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        // Pending is cleared before the work, so another run does nothing until the repository
        // sets the flag again.
        if (pending && AppInfoRepository.getHandler(this.owner) != null) {
            AppInfoRepository.setPending(this.owner, false);
            // Working on a copy keeps the removals below from changing the repository's cached
            // list.
            ArrayList<AppInfoBean> whiteListApps = new ArrayList<>();
            if (AppInfoRepository.getCachedApps(this.owner) != null && !AppInfoRepository.getCachedApps(this.owner).isEmpty()) {
                whiteListApps.addAll(AppInfoRepository.getCachedApps(this.owner));
            }
            AppInfoRepository owner = this.owner;
            Objects.requireNonNull(owner);
            // Walking from the last index down means a removal only shifts entries that were
            // already visited.
            for (int i = whiteListApps.size(); --i >= 0; ) {
                AppInfoBean item = whiteListApps.get(i);
                if (AppStats.isExcluded(owner.context, item.getPackageName())) {
                    whiteListApps.remove(item);
                }
            }

            if (owner.apps != null) {
                // Each app is compared against every whitelist entry, and apps with an empty
                // package name are kept. For example, apps [a, b, c] with whitelist [b] leave apps
                // as [a, c].
                for (int i = owner.apps.size(); --i >= 0; ) {
                    AppInfoBean item = owner.apps.get(i);
                    String key = item.getPackageName();
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    for (AppInfoBean value : whiteListApps) {
                        if (key.equals(value.getPackageName())) {
                            owner.apps.remove(item);
                            break;
                        }
                    }
                }
            }

            if (owner.notifyResult) {
                owner.onAppsFiltered(whiteListApps);
            }

            final Message message = new Message();
            message.what = 20601;
            message.obj = whiteListApps;
            // arg1 tells the receiver whether onAppsFiltered was already called, 1 for yes and 0
            // for no.
            message.arg1 = owner.notifyResult ? 1 : 0;
            owner.sendMessage(message);

            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
        }
    }
}
