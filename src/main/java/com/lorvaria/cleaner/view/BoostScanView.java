/*
 * FrameLayout that inflates view_boost_scan into itself. findView passes straight to findViewById
 * so callers can reach its children.
 */
package com.lorvaria.cleaner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;

/** The speed-up screen's scan: a Lottie animation with its caption. */
public class BoostScanView extends FrameLayout {
    /**
     * Inflating with this as the root attaches the layout's views directly to this view.
     */
    public BoostScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_boost_scan, this);
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
