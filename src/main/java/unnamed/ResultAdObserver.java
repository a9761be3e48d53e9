/*
 * On each change it may load a native ad on the result page. This happens only when Config.enabled
 * is false, the page is neither closed nor destroyed, the device isn't marked boosted, and no
 * account is logged in. It then builds native view parameters around the activity's ad tip view
 * and creates an ad handler with a request, those parameters and a listener. Finally it calls
 * oOoooOO0 on that handler.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * 结果页广告加载
 */
public final class ResultAdObserver implements Observer {

    public final NewResultPageActivity activity;

    public ResultAdObserver(NewResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object any) {
        if (!Config.enabled) {
            if (!activity.pageClosed && !activity.isDestroyed()) {
                boolean boosted = AppUtils.isBoosted(activity);
                if (!boosted && !AccountManager.isLoggedIn()) {
                    NativeAdView params = new NativeAdView();
                    params.renderFactory = ResultAdRenderFactory.instance;
                    params.setContainer(activity.adTipView);
                    // The new handler replaces the activity's previous one, so each qualifying
                    // change builds a fresh request.
                    activity.adHandler = new XYAdHandler(activity, new XYAdRequest(StringDecoder.decode("")), params, new ResultAdListener(activity));
                    activity.adHandler.oOoooOO0();
                    if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                } else if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            } else if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
