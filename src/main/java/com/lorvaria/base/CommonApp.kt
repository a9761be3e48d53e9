package com.lorvaria.base

import android.app.Application
import android.content.Context

/** The base module's hold on the running Application; BaseApplication sets it first thing. */
class CommonApp(private val application: Application) {
    fun getApplication(): Application = application

    fun getContext(): Context = application

    /** The signed-in user; sign-in is not part of this build, so it stays null. */
    var curUser: Any? = null

    companion object {
        private lateinit var instance: CommonApp

        @JvmStatic
        fun getInstance(): CommonApp = instance

        @JvmStatic
        fun setInstance(app: CommonApp) {
            instance = app
        }
    }
}
