/*
 * App widget provider with the same flow as the 4x1 provider above, but using the ic_new_widget_4
 * background. Tapping the image launches the main activity with one extra in a cleared task.
 * onUpdate, onEnabled and onReceive rebuild the views through updateWidget, which stores them in
 * remoteViews before pushing them to every instance. onDisabled and onDeleted only log. Because
 * super.onReceive forwards update broadcasts to onUpdate, such a broadcast runs updateWidget
 * twice.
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

class WidgetFour4X1 : AppWidgetProvider() {

    @JvmField
    var remoteViews: RemoteViews? = null

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.log(TAG, StringLookup.lookup(""))
        updateWidget(context)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * A new RemoteViews is built on each call, and the previous one in remoteViews is replaced, so
     * no click intent or image carries over between updates.
     */
    fun updateWidget(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.widget_num_layout)
        remoteViews = views
        // The drawable is the only visual difference from WidgetFive4X1; both use
        // widget_num_layout and the ivWidgetBg view.
        views.setImageViewResource(R.id.ivWidgetBg, R.drawable.ic_new_widget_4)

        //创建点击后要打开的页面
        val intent = Intent(context, ServiceLocator.getInstance().getAppService().getAppMainActivityClass())
        //在这里可以跳转的时候传递一些参数
        intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""))
        //添加 FLAG_ACTIVITY_NEW_TASK 标签，用来激活 activity 对应的 task，
        // 如果不添加这个 flag ，目标 activity 所属的 task 没有被激活，则无法跳转
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // remoteViews was assigned just above, so this block runs; setOnClickPendingIntent here
        // acts on remoteViews as the receiver.
        remoteViews?.apply {
            // A random code from 100 to 999, such as 412, is used for the PendingIntent.
            // FLAG_CANCEL_CURRENT cancels a matching earlier one that has the same code, and
            // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
            val requestCode = (100..999).random(Random)
            // The analytics hooks wrap the getActivity call and receive the same arguments, but
            // with FLAG_CANCEL_CURRENT alone.
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            setOnClickPendingIntent(R.id.ivWidgetBg, pendingIntent)
        }

        //调用AppWidgetManager更新RemoteViews对应的Widget
        //AppWidgetManager ：对于 widget 的管理
        AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, WidgetFour4X1::class.java), remoteViews)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Runs when the first instance is placed, so the widget gets its views and click target right
     * away rather than waiting for the first update.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        LogUtils.log(TAG, StringLookup.lookup(""))
        updateWidget(context)
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Nothing is cleaned up when the last instance is removed; only a log line is written.
     */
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
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Every broadcast to this provider triggers a rebuild, in addition to whatever super.onReceive
     * dispatches.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        LogUtils.log(TAG, StringLookup.lookup(""))
        updateWidget(context)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    companion object {
        /**
         * Read once, when the companion object is initialised, and shared by all log calls in this
         * provider.
         */
        @JvmField
        val TAG: String = StringLookup.lookup("")
    }
}
