package com.business.toolclipboard

/** The clipboard tool module, which this build does not hold: init() has nothing to set up. */
object Clipboard {
    fun init() {
    }
}
