package com.lorvaria.cleaner.view.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog that opens and closes with the system's dialog animation. */
public class AnimationDialog extends AppCompatDialog {
    public AnimationDialog(Context context) {
        super(context);
        getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
    }
}
