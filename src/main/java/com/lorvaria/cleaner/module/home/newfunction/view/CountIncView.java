/*
 * Custom LinearLayout that inflates view_count_inc into itself and animates a byte count upward
 * from zero. Each start call sets the unit text once, and CountIncAnimatorListener updates the
 * number on every frame.
 */
package com.lorvaria.cleaner.module.home.newfunction.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.CountIncAnimatorListener;
import unnamed.FileSizeFormatter;

/** A byte count that counts up from zero: the number in tv_count_inc, the unit beside it. */
public class CountIncView extends LinearLayout {
    /** The count-ups started so far. */
    public static int countValue;

    public final Map<Integer, View> viewCache = new HashMap<>();

    public CountIncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_inc, this);
    }

    public void start(long bytes) {
        countValue++;
        ((TextView) findViewById(R.id.tv_count_unit)).setText(FileSizeFormatter.formatSize(bytes, 1)[1]);
        // Animates a float from 0 to bytes over 1.5 s; for example, 2048 gives frames running from
        // 0 up to 2048.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, bytes).setDuration(1500);
        animator.addUpdateListener(new CountIncAnimatorListener(this));
        animator.start();
    }
}
