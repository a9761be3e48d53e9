package com.lorvaria.cleaner.module.home.boost.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.DeepCleanClickListener;

/** The result page's card that offers the deep boost; a tap runs {@link #clickCallback}. */
public class DeepCleanResultView extends TextView {
    public Function0<Unit> clickCallback;

    public DeepCleanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new DeepCleanClickListener(this));
    }
}
