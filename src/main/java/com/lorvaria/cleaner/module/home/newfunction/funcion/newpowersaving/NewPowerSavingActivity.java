package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import android.os.Bundle;

import com.lorvaria.base.base.activity.BaseActivity;

/** The power-saving screen (its page, titled in the manifest). */
public class NewPowerSavingActivity extends BaseActivity {
    /** The screen on show, if any. */
    public static NewPowerSavingActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();
    }
}
