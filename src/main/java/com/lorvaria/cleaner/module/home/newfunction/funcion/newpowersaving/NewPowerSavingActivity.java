package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import com.lorvaria.base.base.activity.BaseActivity;

/** The power-saving screen (its page, titled in the manifest). */
public class NewPowerSavingActivity extends BaseActivity {
}
