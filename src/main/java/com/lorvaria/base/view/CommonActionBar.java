package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The base module's top bar: a horizontal row that the page's layout fills (back button, title). */
public class CommonActionBar extends LinearLayout {
    public CommonActionBar(Context context) {
        super(context);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
