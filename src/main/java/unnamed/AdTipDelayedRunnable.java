/*
 * Builds a rotation of one full turn per second that repeats forever at an even speed. It stores
 * the rotation in the tip view's iconAnimation field and starts it on the view the tip view caches
 * under R.id.iv.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.image.scanner.R;
import com.image.scanner.view.ScanAdTipView;

/** Starts the tip icon spinning once the tip is on screen. */
public final class AdTipDelayedRunnable implements Runnable {
    public final ScanAdTipView tipView;

    public AdTipDelayedRunnable(ScanAdTipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void run() {
        // Pivot values of 0.5 relative to the view itself put the centre of rotation in the middle
        // of the icon, so it turns in place.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000L);
        animation.setRepeatCount(Animation.INFINITE);
        // With a linear interpolator the speed stays the same, so there is no slowdown where one
        // turn meets the next.
        animation.setInterpolator(new LinearInterpolator());
        tipView.iconAnimation = animation;
        tipView.findCachedView(R.id.iv).startAnimation(animation);
    }
}
