package com.lorvaria.cleaner.xmwakeup

import android.content.Intent
import com.blankj.utilcode.util.RomUtils
import unnamed.EventReporter

/** Xiaomi phones can wake the app through its launcher intent; such a start is reported. */
object XmWakeUpManager {
    fun handleIntent(intent: Intent?) {
        if (intent != null && RomUtils.isXiaomi()) {
            EventReporter.report("xm_wakeup", intent.action.toString())
        }
    }
}
