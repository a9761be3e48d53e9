/*
 * A Button with a pulsing alpha animation. startAnimation fades between full and 40% opacity over
 * 600 ms, reversing without end, until stopAnimation clears it.
 */
package com.elravo.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

/** The scan button: it pulses while a scan runs. */
public class ScanButton extends Button {
    public ScanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads View.startAnimation(Animation); calling it again replaces the pulse that is
     * running.
     */
    public void startAnimation() {
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void stopAnimation() {
        clearAnimation();
    }
}
