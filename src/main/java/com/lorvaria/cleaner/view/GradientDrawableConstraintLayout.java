/*
 * ConstraintLayout whose background starts as a top-to-bottom gradient of BOOT_DARK. The two
 * getters give out the dark and light colour pairs for other code to apply.
 */
package com.lorvaria.cleaner.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A screen root with a top-to-bottom gradient: dark while the boost scans, light once it boosts. */
public class GradientDrawableConstraintLayout extends ConstraintLayout {
    private static final int[] BOOT_DARK = {0xFF1A237E, 0xFF283593};
    private static final int[] BOOT_LIGHT = {0xFF1E88E5, 0xFF64B5F6};

    public GradientDrawableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, BOOT_DARK));
    }

    /**
     * Returns a copy so callers cannot change the shared constant array.
     */
    public int[] getBootDarkColor() {
        return BOOT_DARK.clone();
    }

    public int[] getBootLightColor() {
        return BOOT_LIGHT.clone();
    }
}
