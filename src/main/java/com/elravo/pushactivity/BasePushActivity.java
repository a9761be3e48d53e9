package com.elravo.pushactivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** A push page: its logic runs inside a host activity (PushActivity), which hands it the activity and its calls. */
public class BasePushActivity {
    protected FragmentActivity activity;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** True when the page has handled back itself. */
    public boolean onBackPressed() {
        return false;
    }

    public void finish() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
