/*
 * 1x1 widget provider with its own drawable; requestPinWidget in the companion asks
 * WidgetHelper.requestPin to pin this provider class from an activity.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.app.Activity
import com.lorvaria.cleaner.R
import unnamed.WidgetHelper

/** The WeChat clean 1x1 widget. */
class WidgetWeChatClear1X1 : PinPromptWidget(R.drawable.ic_widget_wechat_clear_1x1) {
    companion object {
        fun requestPinWidget(activity: Activity) {
            WidgetHelper.requestPin(activity, WidgetWeChatClear1X1::class.java)
        }
    }
}
