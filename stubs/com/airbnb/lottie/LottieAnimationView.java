// Stand-in for Lottie's LottieAnimationView (the real library needs its own resources and renderer): an ImageView that
// plays the animation it is given as a timed animator (its length from the asset's frames), without drawing it.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(0);

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the play time from the asset's frame range (op - ip) / fr; an unreadable asset plays for no time. */
    public void setAnimation(String assetName) {
        long duration = 0;
        try (InputStream in = getContext().getAssets().open(assetName); Scanner scanner = new Scanner(in, "UTF-8")) {
            JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
            duration = (long) ((json.getDouble("op") - json.getDouble("ip")) * 1000 / json.getDouble("fr"));
        } catch (Exception e) {
            duration = 0;
        }
        animator.setDuration(duration);
    }

    /** The composition at a URL cannot be fetched here, so it plays for no time. */
    public void setAnimationFromUrl(String url) {
        animator.setDuration(0);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void playAnimation() {
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }
}
