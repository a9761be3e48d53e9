package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean

import com.lorvaria.base.base.activity.BaseActivity

/** The auto boost/clean switch page; nothing in this build opens it. */
class AutoSwitchActivity : BaseActivity() {
    companion object
}
