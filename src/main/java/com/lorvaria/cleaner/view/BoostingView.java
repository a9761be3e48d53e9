/*
 * Custom view that moves twelve circles around its centre. setListener builds the CirclePainter
 * list and starts a 2.5 s ValueAnimator. On every frame the animator sets each circle's offset
 * from its RandomOffsetPicker and invalidates, so onDraw paints the circles with one shared Paint.
 * The listener runs when the animator ends.
 */
package com.lorvaria.cleaner.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.CircleAttrs;
import unnamed.CirclePainter;
import unnamed.RandomOffsetPicker;

/** The boosting animation: circles burst out from the middle; at the end the listener runs. */
public class BoostingView extends FrameLayout {
    private static final int[] COLORS = {0xFFFFFFFF, 0xFF80DEEA, 0xFFFFF59D};

    private final ArrayList<CirclePainter> circles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch array reused on every frame; after fillOffset, index 0 is read as x and index 1 as
     * y.
     */
    private final int[] offset = new int[2];

    public BoostingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this call the circles would never be
        // painted.
        setWillNotDraw(false);
    }

    /** Starts the animation, which calls the listener when it ends. */
    public void setListener(Function0<Unit> listener) {
        // Clearing first means a second call replaces the circles instead of adding twelve more.
        circles.clear();
        for (int i = 0; i < 12; i++) {
            CirclePainter circle = new CirclePainter();
            // The colours cycle through the three entries, and the last value steps through 8, 12,
            // 16, 20 by i % 4. For example, i = 5 gives the second colour and 12.
            circle.circleAttrs = new CircleAttrs(COLORS[i % COLORS.length], 3f, 8f + i % 4 * 4);
            circle.setListener(new RandomOffsetPicker());
            circles.add(circle);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(2500);
        animator.addUpdateListener(animation -> {
            for (CirclePainter circle : circles) {
                circle.getListener().fillOffset(animation.getAnimatedFraction(), animation.getCurrentPlayTime(), offset);
                circle.setOffsetX(offset[0]);
                circle.setOffsetY(offset[1]);
                circle.setCenterX(getWidth() / 2 + offset[0]);
                circle.setCenterY(getHeight() / 2 + offset[1]);
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.invoke();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CirclePainter circle : circles) {
            circle.draw(canvas, paint);
        }
    }
}
