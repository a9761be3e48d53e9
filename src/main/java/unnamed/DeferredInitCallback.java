/*
 * Shared DeferredInitializer callback that only writes a "done" log line once the deferred work
 * has finished.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;

public final class DeferredInitCallback implements DeferredInitializer.Callback {
    public static final DeferredInitCallback INSTANCE = new DeferredInitCallback();

    @Override
    public void onDone() {
        LogUtils.log("DeferredInit", "done");
    }
}
