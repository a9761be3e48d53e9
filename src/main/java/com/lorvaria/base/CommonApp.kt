package com.lorvaria.base

import android.app.Application
import android.content.Context

/** The base module's hold on the running Application; BaseApplication sets it first thing. */
class CommonApp(val application: Application) {
    val context: Context
        get() = application

    /** The signed-in user; sign-in is not part of this build, so it stays null. */
    var curUser: Any? = null

    companion object {
        @JvmStatic
        lateinit var instance: CommonApp
    }
}
