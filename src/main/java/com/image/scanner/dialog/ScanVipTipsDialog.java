/*
 * A dialog that takes its title at construction and writes it into tv_title when created. It
 * passes both itself and the title to the close button's listener.
 */
package com.image.scanner.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.image.scanner.R;

import unnamed.PopupCloseClickListener;

/** The scanner's VIP tips pop-up under its title; its close button closes it. */
public class ScanVipTipsDialog extends AppCompatDialog {
    public static int dialogFlag;

    /**
     * Kept from construction until onCreate, which runs when the dialog is first shown; the views
     * do not exist before then.
     */
    private final String popupTitle;

    public ScanVipTipsDialog(Context context, String popupTitle) {
        super(context);
        this.popupTitle = popupTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_vip_tips);
        ((TextView) findViewById(R.id.tv_title)).setText(popupTitle);
        findViewById(R.id.btn_close).setOnClickListener(new PopupCloseClickListener(this, popupTitle));
    }
}
