/*
 * Base app-widget provider; each subclass supplies only a drawable. Each update builds
 * widget_num_layout with that image and a tap PendingIntent that opens the app's main activity in
 * a fresh task, then pushes the views to the concrete provider's widgets.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.R
import unnamed.ServiceLocator

/** A home-screen widget of the splash's pin prompts, built like WidgetFour4X1: one image; a tap opens the app. */
abstract class PinPromptWidget(private val image: Int) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.log(javaClass.simpleName, "onUpdate")
        updateWidget(context)
    }

    fun updateWidget(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.widget_num_layout)
        views.setImageViewResource(R.id.ivWidgetBg, image)
        val intent = Intent(context, ServiceLocator.getInstance().getAppService().getAppMainActivityClass())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The image id serves as the request code, which keeps each subclass's PendingIntent
        // distinct, so FLAG_UPDATE_CURRENT does not overwrite another widget's.
        views.setOnClickPendingIntent(R.id.ivWidgetBg, PendingIntent.getActivity(context, image, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        // javaClass is the runtime subclass, so the ComponentName targets that provider's widgets;
        // the passed appWidgetIds are not used.
        AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, javaClass), views)
    }
}
