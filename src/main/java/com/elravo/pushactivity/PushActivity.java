package com.elravo.pushactivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** The activity a push opens: it hosts the top push banner (NotifyTopPushActivity). */
public class PushActivity extends FragmentActivity {
    public final BasePushActivity page = new NotifyTopPushActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        page.setActivity(this);
        super.onCreate(savedInstanceState);
        page.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (!page.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
