/*
 * Zero-argument action that asks the shared PushController instance to refresh.
 */
package com.elravo.pushactivity

import unnamed.PushController

object CheckOtherSettingAction : () -> Unit {

    override fun invoke() {
        PushController.instance.refresh()
    }
}
