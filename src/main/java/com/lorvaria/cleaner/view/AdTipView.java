package com.lorvaria.cleaner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The result page's ad box: the native ad is drawn into it while it shows. */
public class AdTipView extends FrameLayout {
    public AdTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the size of the given params into the params its parent gave it. */
    public void applyLayoutParams(FrameLayout.LayoutParams params) {
        ViewGroup.LayoutParams current = getLayoutParams();
        if (current == null) {
            setLayoutParams(params);
            return;
        }
        current.width = params.width;
        current.height = params.height;
        setLayoutParams(current);
    }
}
