/*
 * A LottieAnimationView with the two usual constructors, for creation in code and from XML, plus
 * stopAnimation, which cancels the running animation through cancelAnimation.
 */
package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** The app's Lottie view. */
public class SecurityLottieAnimationView extends LottieAnimationView {
    public SecurityLottieAnimationView(Context context) {
        super(context);
    }

    public SecurityLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopAnimation() {
        cancelAnimation();
    }
}
