package com.lorvaria.base.utils

import unnamed.SpUtils

/** The base module's prefs entry: init() opens the app's preference file before the start reads it. */
class CleanerSpUtil {
    companion object {
        fun init() {
            SpUtils.prefs()
        }
    }
}
