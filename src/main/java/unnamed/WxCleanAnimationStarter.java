/*
 * Runs a clean pass for the fragment it holds and then schedules that fragment's two animators.
 * When run, it sends two tracking events, calls Cleaner.clear(), picks a random byte count, sets
 * delays and durations from the fragment's duration, starts both animators and passes the count
 * and fragment to a CleanCompleteListener attached to the second animator.
 */
package unnamed;

import android.os.Build;

import com.lorvaria.cleaner.wxclean.WxCleanMiniFragment;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class WxCleanAnimationStarter implements Runnable {
    /**
     * Supplies both animators and the base duration that every timing value below is a multiple
     * of.
     */
    public final WxCleanMiniFragment fragment;

    @Override
    public final void run() {
        WxCleanMiniFragment wxCleanMiniFragment = this.fragment;
        String eventName = StringUtil.text("");
        String[] properties = new String[4];
        properties[0] = StringUtil.text("");
        properties[1] = StringUtil.text("");
        properties[2] = StringUtil.text("");
        properties[3] = StringUtil.text("");
        EventTracker.trackWithProperties(eventName, properties);
        EventTracker.trackEvent(StringUtil.text(""), StringUtil.text(""),
                StringUtil.text(""), StringUtil.text(""),
                StringUtil.text(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        Cleaner.clear();
        // Random size of 2000 to 5000 MB, in bytes.
        long cleanedSize = RangesKt.random(new IntRange(2000, 5000), Random.Default) * 1024 * 1024L;
        // The later setStartDelay call wins, so animator1 waits 2 × duration and animator2 waits 1
        // × duration; both run for 2 × duration.
        wxCleanMiniFragment.getAnimator1().setStartDelay(wxCleanMiniFragment.duration);
        wxCleanMiniFragment.getAnimator1().setDuration(wxCleanMiniFragment.duration * 2);
        wxCleanMiniFragment.getAnimator2().setDuration(wxCleanMiniFragment.duration * 2);
        wxCleanMiniFragment.getAnimator1().setStartDelay(wxCleanMiniFragment.duration * 2);
        wxCleanMiniFragment.getAnimator2().setStartDelay(wxCleanMiniFragment.duration);
        wxCleanMiniFragment.getAnimator1().start();
        wxCleanMiniFragment.getAnimator2().start();
        // The listener receives the same random size picked above.
        wxCleanMiniFragment.getAnimator2().addListener(new CleanCompleteListener(cleanedSize, wxCleanMiniFragment));
        for (int i = 0; i < 10; i++) {
        }
    }

    public WxCleanAnimationStarter(WxCleanMiniFragment wxCleanMiniFragment) {
        this.fragment = wxCleanMiniFragment;
    }
}
