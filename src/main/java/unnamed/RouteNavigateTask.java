/*
 * Runnable that uses ARouter to navigate to the stored route path, adding one boolean extra set to
 * true.
 */
package unnamed;

import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class RouteNavigateTask implements Runnable {
    public final String route;

    public RouteNavigateTask(String route) {
        this.route = route;
    }

    @Override
    public void run() {
        String route = this.route;
        // Kotlin's checkNotNullParameter throws if route is null, before ARouter receives it.
        Intrinsics.checkNotNullParameter(route, StringLookup.lookup(""));
        ARouter.getInstance().build(route).withBoolean(StringLookup.lookup(""), true).navigation();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
