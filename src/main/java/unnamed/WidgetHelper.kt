package unnamed

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.lorvaria.cleaner.widget.widgetprovider.WidgetWeChatClear1X1
import com.lorvaria.cleaner.widget.widgetprovider.WidgetWeChatClear4X1

/** The app's home-screen widgets: whether one is placed, asking the launcher to pin one, refreshing them. */
class WidgetHelper {
    companion object {
        /** The splash is showing. */
        var splashActive = false

        @JvmStatic
        fun hasWidget(context: Context, provider: Class<*>): Boolean =
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider)).isNotEmpty()

        /** Asks the launcher to let the user place the widget; false when the launcher cannot. */
        @JvmStatic
        fun requestPin(activity: Activity, provider: Class<*>): Boolean {
            val manager = AppWidgetManager.getInstance(activity)
            return manager.isRequestPinAppWidgetSupported &&
                manager.requestPinAppWidget(ComponentName(activity, provider), null, null)
        }

        fun requestPinBoostBatteryWidget(activity: Activity) {
            requestPin(activity, WidgetClearBoostBattery4X1::class.java)
        }

        /** Has every placed widget of the app's pin prompts draw itself. */
        fun init(application: Application) {
            for (provider in listOf(WidgetClearBoostBattery4X1::class.java, WidgetWeChatClear4X1::class.java, WidgetWeChatClear1X1::class.java)) {
                val ids = AppWidgetManager.getInstance(application).getAppWidgetIds(ComponentName(application, provider))
                if (ids.isNotEmpty()) {
                    application.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(application, provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
                }
            }
        }
    }
}
