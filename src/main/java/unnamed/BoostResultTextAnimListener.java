/*
 * Makes a boost result view visible as soon as its text animation starts. The end and repeat
 * callbacks change no view state, so the listener's only visible effect happens at animation
 * start.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.lorvaria.cleaner.module.home.boost.view.BoostResultTextAnimView;

public class BoostResultTextAnimListener implements Animation.AnimationListener {

    /**
     * Supplies the resultView field that onAnimationStart makes visible.
     */
    public final BoostResultTextAnimView animView;
    
    public BoostResultTextAnimListener(BoostResultTextAnimView animView) {
        
        this.animView = animView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        
        // Set at start rather than at end, so the result view is shown for the animation's full
        // run.
        animView.resultView.setVisibility(View.VISIBLE);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
