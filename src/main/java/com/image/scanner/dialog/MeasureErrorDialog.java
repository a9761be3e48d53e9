/*
 * A plain dialog that sets its layout in onCreate, when it is first shown, and gives its OK button
 * a DismissClickListener built with this dialog.
 */
package com.image.scanner.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.image.scanner.R;

import unnamed.DismissClickListener;

/** Tells that measuring failed; its button closes it. */
public class MeasureErrorDialog extends AppCompatDialog {
    public MeasureErrorDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_measure_error);
        // findViewById finds the button only after the setContentView call on the line above.
        findViewById(R.id.btn_ok).setOnClickListener(new DismissClickListener(this));
    }
}
