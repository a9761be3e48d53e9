package com.lorvaria.cleaner.launch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dip.gtsdetect.R;

/** The splash in VIP-ticket mode: the same, offering the VIP ticket. */
public class VipTicketStartupView extends StartupView {
    public VipTicketStartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((TextView) findViewById(R.id.tv_startup_hint)).setText(R.string.startup_vip_ticket);
    }
}
