package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.JunkCleanLottieRunnable;

/** The junk-clean animation: each step plays once, and when it ends the callback hears of it. */
public class NewJunkCleanLottieView extends LottieAnimationView {
    public Callback callback;

    public NewJunkCleanLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                post(new JunkCleanLottieRunnable(NewJunkCleanLottieView.this));
            }
        });
    }

    /** Plays one step, the animation in the given asset. */
    public void playStep(String assetName) {
        setAnimation(assetName);
        playAnimation();
    }

    public interface Callback {
        void onCallback();
    }
}
