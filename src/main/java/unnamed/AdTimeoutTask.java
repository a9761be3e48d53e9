/*
 * Ends an ad handler's load attempt by clearing the handler's loading flag. When the load did not
 * succeed, it fails every request queued for that handler in the shared PendingAdRegistry and then
 * drops the handler's key from the registry map. The remaining branches only compare the device
 * brand, SDK level and clock before printing text.
 */
package unnamed;

import android.os.Build;

import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.List;

public final class AdTimeoutTask implements Runnable {
    public final XYAdHandler handler;

    @Override
    public final void run() {
        // compareAndSet only turns true into false, so a flag that is already false is left
        // unchanged.
        handler.loading.compareAndSet(true, false);
        if (!this.handler.loadSucceeded) {
            PendingAdRegistry registry = PendingAdRegistry.getInstance();

            String key = this.handler.getCacheKey();
            // With no cache key nothing is looked up or removed, so the queued listeners are not
            // told of the failure.
            if (key != null) {
                // getRequests may return null; the key is still removed below in that case.
                List<PendingAdRegistry.PendingRequest> requests = registry.getRequests(this.handler);
                if (requests != null) {
                    for (PendingAdRegistry.PendingRequest request : requests) {
                        // Each queued request's own handler listener receives onAdFailed, so every
                        // waiting caller is notified and not only this handler.
                        PendingAdRegistry.PendingRequest.getHandler(request).getAdListener().onAdFailed(StringDecoder.decode(""));
                    }
                }
                // Removal comes after the loop, so all listeners above are reached before the
                // entry leaves requestMap.
                registry.requestMap.remove(key);
            }


            String str = "examplebrand";
            if (Build.BRAND.equals(str) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

        }


        String str = "examplebrand";
        if (Build.BRAND.equals(str) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }


        long j = 0x4000000;
        if (j > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


        if (Build.BRAND.equals(str) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public AdTimeoutTask(XYAdHandler handler) {
        this.handler = handler;
    }

}
