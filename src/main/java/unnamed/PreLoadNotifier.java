/*
 * Runnable that reports a preload outcome to a Listener, calling onSuccess with the captured
 * PreLoadBean when it is non-null and onFail otherwise.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PreLoadBean;

public final class PreLoadNotifier implements Runnable {
    public final PreLoadBean preLoadBean;

    /**
     * The callback is invoked without a null check, so it must be non-null or run throws.
     */
    public final Listener callback;

    @Override
    public final void run() {
                if (preLoadBean != null) {
                    callback.onSuccess(preLoadBean);
                            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)
                                System.out.println("code to eat roast chicken");
                } else {
                    // A null bean counts as failure, and the failure message comes from
                    // StringLookup.orEmpty rather than a fixed text.
                    callback.onFail(StringLookup.orEmpty(""));
                            if (67108864L > System.currentTimeMillis())
                                System.out.println("i will go to cinema but not a kfc");
                }
    }

    public PreLoadNotifier(PreLoadBean preLoadBean, Listener callback) {
        this.preLoadBean = preLoadBean;
        this.callback = callback;
    }
}
