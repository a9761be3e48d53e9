/*
 * Adds one invisible text line as its only child. startAnim fades that line from transparent to
 * opaque over 600 ms, and a BoostResultTextAnimListener holding this view follows the animation.
 */
package com.lorvaria.cleaner.module.home.boost.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import unnamed.BoostResultTextAnimListener;

/** The result line of a boost, faded in. */
public class BoostResultTextAnimView extends FrameLayout {
    public final View resultView;

    public BoostResultTextAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText(R.string.boost_result_text);
        // Starts invisible, so the line shows nothing before startAnim.
        text.setVisibility(INVISIBLE);
        addView(text);
        resultView = text;
    }

    public void startAnim() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(600);
        animation.setAnimationListener(new BoostResultTextAnimListener(this));
        resultView.startAnimation(animation);
    }
}
