/*
 * Reacts to ad events on the NewResultPageActivity result page. Showing an ad reveals the page's
 * tip view, schedules its removal, and reports an event. Closing hands control to the activity,
 * and load outcomes set the activity's ad-failed flag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.view.AdTipView;

/**
 * 结果页广告回调
 */
public class ResultAdListener extends AdListener {
    public final NewResultPageActivity activity;

    public ResultAdListener(NewResultPageActivity activity) {
        this.activity = activity;
    }

    /**
     * 广告展示
     */
    @Override
    public void onAdShow() {
        AdTipView tipView = this.activity.adTipView;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (tipView != null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Stretches the tip view to full width with its own content height before making it
            // visible.
            tipView.applyLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            tipView.setVisibility(View.VISIBLE);
            // With quick dismiss on, DismissAdTask is posted with a 1000 ms delay; otherwise
            // RemoveAdTask is posted with a 5000 ms delay.
            if (CommonSettingConfig.getInstance().isQuickDismiss()) {
                AppUtils3.postDelayedToMain(new DismissAdTask(tipView), 1000L);
            } else {
                AppUtils3.postDelayedToMain(new RemoveAdTask(tipView), 5000L);
            }
            if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        String event = StringLookup.lookup("");
        // The event is reported on every ad show, whether or not a tip view existed.
        String source = this.activity.pageSource;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        EventReporter.report(event, source);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdClosed() {
        // The base handling runs first, then the activity reacts to the close.
        super.onAdClosed();
        String tag = NewResultPageActivity.TAG;
        activity.onResultAdClosed();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 广告填充失败进入该方法
     */
    @Override
    public void onAdFailed(String message) {
        // Failure, error and click all set the ad-failed flag to true, and only onAdLoaded sets it
        // to false.
        NewResultPageActivity.setAdFailed(this.activity, true);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 广告请求成功进入该方法
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // A successful load resets the flag, so a later failure can set it again.
        NewResultPageActivity.setAdFailed(this.activity, false);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onAdError(AdLoadError error) {
        super.onAdError(error);
        NewResultPageActivity.setAdFailed(this.activity, true);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdClicked() {
        NewResultPageActivity.setAdFailed(this.activity, true);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
