package com.elravo.pushactivity

import unnamed.PushController

object CheckOtherSettingAction : () -> Unit {

    override fun invoke() {
        val controller = PushController.instance
        controller.refresh()
    }
}
