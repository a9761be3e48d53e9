/*
 * App widget provider that shows one background image and opens the app's main activity when it is
 * tapped. onUpdate, onEnabled and onReceive all rebuild the widget through updateWidget, which
 * creates new RemoteViews, keeps them in remoteViews and pushes them to every instance of this
 * provider. onDisabled and onDeleted only log. For an update broadcast, super.onReceive already
 * dispatches to onUpdate, so the widget is rebuilt there and then once more in onReceive.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import kotlin.random.Random

import unnamed.ServiceLocator
import unnamed.StringLookup

class WidgetFive4X1 : AppWidgetProvider() {

    @JvmField
    var remoteViews: RemoteViews? = null

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.log(TAG, StringLookup.lookup(""))
        updateWidget(context)
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * The update targets the provider's ComponentName rather than specific appWidgetIds, so every
     * placed instance receives the same views.
     */
    fun updateWidget(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.widget_num_layout)
        remoteViews = views
        views.setImageViewResource(R.id.ivWidgetBg, R.drawable.ic_new_widget_5)
        val intent = Intent(context, ServiceLocator.getInstance().getAppService().getAppMainActivityClass())
        intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""))
        // CLEAR_TASK, together with NEW_TASK, empties any existing task first, so the main
        // activity starts as its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        remoteViews?.apply {
            // The code is drawn from 100 to 999 inclusive, for example 537. FLAG_CANCEL_CURRENT
            // replaces any earlier PendingIntent that has the same code and intent, and
            // FLAG_IMMUTABLE keeps the click intent from being altered by the launcher.
            val requestCode = (100..999).random(Random)
            // The two PushAutoTrackHelper hooks bracket getActivity with the same context, code
            // and intent, so the analytics library can link the widget click to this
            // PendingIntent.
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            setOnClickPendingIntent(R.id.ivWidgetBg, pendingIntent)
        }

        AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, WidgetFive4X1::class.java), remoteViews)
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        LogUtils.log(TAG, StringLookup.lookup(""))
        updateWidget(context)
        for (i in 0 until 10) {
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtils.log(TAG, StringLookup.lookup(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.log(TAG, StringLookup.lookup(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Every broadcast delivered to the provider, not only widget actions, leads to a full
        // rebuild.
        super.onReceive(context, intent)
        LogUtils.log(TAG, StringLookup.lookup(""))
        updateWidget(context)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringLookup.lookup("")
    }
}
