package com.lorvaria.cleaner.widget.widgetprovider

import com.lorvaria.cleaner.R

/** The Boost + Battery 4x1 widget (WidgetHelper.requestPinBoostBatteryWidget asks for it). */
class WidgetClearBoostBattery4X1 : PinPromptWidget(R.drawable.ic_widget_boost_battery)
