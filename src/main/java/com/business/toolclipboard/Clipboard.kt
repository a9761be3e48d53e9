package com.business.toolclipboard

/** The clipboard tool module, which this build does not hold: init() marks it set up. */
object Clipboard {
    @JvmField
    var initialized = false

    fun init() {
        initialized = true
    }
}
