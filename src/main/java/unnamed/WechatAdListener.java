/*
 * Receives ad lifecycle callbacks for the cleaning screen it was built with. A load failure logs
 * the message and hides the activity's ad container. A successful load logs and then, only while
 * the activity has an ad handler and is not destroyed, shows the container and passes the activity
 * to that handler. The reward, video, show-failure, click, shown, skip and close callbacks do not
 * touch the activity.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;

/**
 * 微信清理广告的监听回调
 */
public class WechatAdListener implements AdLifecycleListener {
    /**
     * 微信清理界面
     */
    public final WechatCleanActivity activity;

    /**
     * 初始化
     *
     * @param activity 微信清理界面
     */
    public WechatAdListener(WechatCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardVerified() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onVideoFinished() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onRewardFinished() {
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onShowFailed() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onAdFailed(String msg) {
        // The failure message is appended to a fixed prefix and logged under the activity's tag.
        EventTracker.log(WechatCleanActivity.TAG, StringLookup.decode("") + msg);
        // GONE rather than INVISIBLE, so the failed ad slot takes no layout space.
        WechatCleanActivity.getAdContainer(activity).setVisibility(View.GONE);

        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    @Override
    public void onAdLoaded() {
        EventTracker.log(WechatCleanActivity.TAG, StringLookup.decode(""));
        for (int i = 0; i < 10; i++) {}
        // Both checks come before the container is made visible. A null handler or a destroyed
        // activity leaves the container as it was, and the handler is never called with a dead
        // activity.
        if (activity.adHandler != null && !AppUtils2.isActivityDestroyed(activity)) {
            WechatCleanActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
            for (int i = 0; i < 10; i++) {}
            // The container is shown before the handler gets the activity, so the handler works
            // with a visible container.
            activity.adHandler.Oooo(activity);
        }

        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    @Override
    public void onAdClicked() {
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }


    @Override
    public void onAdShown() {
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
    }

    @Override
    public void onSkippedVideo() {
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onAdClosed() {
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

}
