/*
 * Runs when boosting should start on the quicken screen. It sends tracking events on every run. On
 * the first run only, guarded by the activity's boostStarted flag, it replaces the scan animation
 * with the boosting view and builds dark and light color animators on the root layout. It also
 * shows the ad container and hides the back button and speed label. If the device is not yet
 * marked boosted, it reads total and available memory and posts the boost task with them.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;

import com.lorvaria.base.view.SecurityLottieAnimationView;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity$boost$1;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity$startBoostAnimation$1;
import com.lorvaria.cleaner.view.BoostScanView;
import com.lorvaria.cleaner.view.BoostingView;
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout;

import java.util.Arrays;

import kotlin.Pair;

/**
 * 开始动画逻辑
 */
public final class BoostStartRunnable implements Runnable {

    public final NewQuickenActivity activity;

    public BoostStartRunnable(NewQuickenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final NewQuickenActivity activity = this.activity;
        AnalyticsTracker.track(StringDecoder.decode(""));
        AnalyticsTracker.track(StringDecoder.decode(""));
        EventReporter.getInstance().report(StringDecoder.decode(""));
        // The flag is set at once, so if this runnable is posted again it skips the UI switch and
        // starts no second boost.
        if (!activity.boostStarted) {
            activity.boostStarted = true;
            ((SecurityLottieAnimationView) activity.findView(R.id.lottie_view_scan)).stopAnimation();
            activity.findView(R.id.boost_scan).setVisibility(View.GONE);
            ((BoostingView) activity.findView(R.id.boosting_view)).setListener(new NewQuickenActivity$startBoostAnimation$1(activity));
            GradientDrawableConstraintLayout clRoot = (GradientDrawableConstraintLayout) activity.findView(R.id.cl_root);
            // Both color arrays come from the same cl_root layout; each supplies the keyframe
            // colors for one of the two ARGB animators below.
            int[] bootDarkColor = clRoot.getBootDarkColor();
            GradientDrawableConstraintLayout lightRoot = (GradientDrawableConstraintLayout) activity.findView(R.id.cl_root);
            int[] bootLightColor = lightRoot.getBootLightColor();
            GradientDrawableConstraintLayout view = (GradientDrawableConstraintLayout) activity.findView(R.id.cl_root);
            ObjectAnimator darkAnimator = ObjectAnimator.ofArgb(view,
                    TextBuilders.validateLayouts("", view, "", bootDarkColor,
                    "", bootLightColor, "", view,
                    ""), Arrays.copyOf(bootDarkColor, bootDarkColor.length));
            ObjectAnimator lightAnimator = ObjectAnimator.ofArgb(view, StringDecoder.decode(""), Arrays.copyOf(bootLightColor, bootLightColor.length));
            if (TextBuilders.playTogether(TextBuilders.createColorAnimatorSet(darkAnimator, lightAnimator), darkAnimator, lightAnimator, 3000L) < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Once boosting starts the ad slot appears; INVISIBLE keeps the back button and speed
            // label taking up their layout space.
            activity.findView(R.id.fl_ad_container).setVisibility(View.VISIBLE);
            activity.findView(R.id.iv_back).setVisibility(View.INVISIBLE);
            activity.findView(R.id.tv_phone_speed).setVisibility(View.INVISIBLE);
            ((SecurityLottieAnimationView) ((BoostScanView) activity.findView(R.id.boost_scan)).findView(R.id.lottie_view_scan)).stopAnimation();
            // If the device already counts as boosted, only the UI switch happens and no boost
            // task is posted.
            boolean boosted = AppUtils.isBoosted(activity);
            if (!boosted) {
                // Memory figures are read here, before posting, and passed to the task as total
                // and available.
                Pair<Long, Long> memoryInfo = MemoryInfoProvider.getMemoryInfo();
                final long totalMemory = memoryInfo.component1();
                final long availableMemory = memoryInfo.component2();
                TaskDispatcher.post(activity, new NewQuickenActivity$boost$1(activity, totalMemory, availableMemory));
                for (int i = 0; i < 10; i++) {
                }
            }
        }
        // Sent on every run, whether or not the one-time block ran.
        EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
