package unnamed;

import android.app.Activity;
import android.app.Application;

import com.lorvaria.base.utils.LogUtils;

/** The vendor SDKs' set-up after consent. Those SDKs (ads, push, analytics) are stand-ins here that need none, so the steps are logged. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Application application) {
        LogUtils.log("Sdk", "init " + application.getPackageName());
    }

    public static void attach(Activity activity) {
        LogUtils.log("Sdk", "attach " + activity.getLocalClassName());
    }

    public static void start() {
        LogUtils.log("Sdk", "start");
    }
}
