package unnamed

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object FlowNotificationHelper {

    @JvmField
    val channelId = StringLookup.lookup("")
    @JvmField
    val channelGroupId = StringLookup.lookup("")

    init {
        StringLookup.lookup("")
    }

    @JvmField
    val extrasKey = StringLookup.lookup("")
    @JvmField
    val totalCountKey = StringLookup.lookup("")
    @JvmField
    val spareKey = StringLookup.lookup("")
    @JvmField
    val morningCountKey = StringLookup.lookup("")
    @JvmField
    val morningShownKey = StringLookup.lookup("")
    @JvmField
    val eveningCountKey = StringLookup.lookup("")
    @JvmField
    val eveningShownKey = StringLookup.lookup("")
    @JvmField
    var currentChannelId = StringLookup.lookup("")

    @JvmField
    var viewCount: Int = 0
    @JvmField
    var timerDisposable: Disposable? = null
    @JvmField
    var morningFlag: Boolean = false

    @JvmStatic
    fun startFlowNotification(
        application: Application?,
        iconRes: Int,
        views: ArrayList<RemoteViews>?,
        targetIntent: Intent?
    ) {
        if (!RomUtils.isVivo()) {
            StringLookup.lookup("")
            return
        }
        if (views!!.size == 0) {
            StringLookup.lookup("")
            return
        }
        if (application!!.packageName == AppStats.mainPackageName()) {
            viewCount = views.size
            val specifiedIntent: Intent = targetIntent!!
            specifiedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            specifiedIntent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""))
            PushAutoTrackHelper.hookIntentGetActivity(application, 5201314, specifiedIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val contentIntent = PendingIntent.getActivity(
                application,
                5201314,
                specifiedIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, application, 5201314, specifiedIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            timerDisposable?.dispose()
            timerDisposable = null
            var seen = PrefsUtil.getBoolean(StringLookup.lookup(""), false)
            if (!seen) {
                PrefsUtil.store.encode(StringLookup.lookup(""), true)
                MainThreadExecutor.postDelayed(Runnable {
                    handleNotificationShow(application, iconRes, views, specifiedIntent, contentIntent)
                }, 30000L)
            } else {
                StringLookup.lookup("")
                timerDisposable =
                    Observable.interval(0, 5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            handleNotificationShow(application, iconRes, views, specifiedIntent, contentIntent)
                        }
            }
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                    if (specifiedIntent.component != null) {
                        val isEnter = activity.componentName.className.startsWith(specifiedIntent.component!!.className) && activity.intent.getStringExtra(StringLookup.lookup("")) != null && activity.intent.getStringExtra(StringLookup.lookup(""))!!.endsWith(StringLookup.lookup(""))
                        if (isEnter) {
                            markPeriodsShown()
                            trackEvent(StringLookup.lookup(""), StringLookup.lookup(""),
                                StringLookup.lookup(""), StringLookup.lookup(""),
                                StringLookup.lookup(""))
                        }
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }
            })
        } else {
            StringLookup.lookup("")
        }
    }

    fun handleNotificationShow(
        application: Application?,
        iconRes: Int,
        views: ArrayList<RemoteViews>?,
        targetIntent: Intent?,
        contentIntent: PendingIntent?
    ) {
        if (application == null) {
            StringLookup.lookup("")
            return
        }
        if (targetIntent == null || contentIntent == null) {
            StringLookup.lookup("")
            return
        }
        if (views == null || views.size == 0) {
            StringLookup.lookup("")
            return
        }
        val systemTime = System.currentTimeMillis()
        if (PrefsUtil.getLong(StringLookup.lookup(""), 0L) == 0L) {
            PrefsUtil.store.encode(StringLookup.lookup(""), systemTime)
        }
        val firstPromptTime = PrefsUtil.getLong(StringLookup.lookup(""), 0L)
        val isSameDay = try {
            val saveTimeStr = formatTime(firstPromptTime, StringLookup.lookup(""))
            val currentTimeStr = formatTime(systemTime, StringLookup.lookup(""))
            saveTimeStr.isNotEmpty() && currentTimeStr.isNotEmpty() && saveTimeStr == currentTimeStr
        } catch (e: Exception) {
            false
        }

        // A new day resets the per-period counters, flags and chosen view indices
        if (!isSameDay) {
            PrefsUtil.store.encode(StringLookup.lookup(""), systemTime)
            setMorningCount(0)
            PrefsUtil.store.encode(morningShownKey, false)
            setEveningCount(0)
            PrefsUtil.store.encode(eveningShownKey, false)
            PrefsUtil.putInt(StringLookup.lookup(""), -1)
            PrefsUtil.putInt(StringLookup.lookup(""), -1)
        }

        var selectedIndex = -1
        StringLookup.lookup("") + targetIntent.component?.className
        if (viewCount == 1) {
            selectedIndex = 0
        } else {
            if (isMorningTime()) {
                var storedIndex = PrefsUtil.getInt(StringLookup.lookup(""), -1)
                if (storedIndex == -1) {
                    storedIndex = (getTotalCount() % viewCount).toInt()
                    PrefsUtil.putInt(StringLookup.lookup(""), storedIndex)
                    incrementTotalCount()
                }
                selectedIndex = storedIndex
            } else if (isEveningTime()) {
                var storedIndex = PrefsUtil.getInt(StringLookup.lookup(""), -1)
                if (storedIndex == -1) {
                    storedIndex = (getTotalCount() % viewCount).toInt()
                    PrefsUtil.putInt(StringLookup.lookup(""), storedIndex)
                    incrementTotalCount()
                }
                selectedIndex = storedIndex
            }
        }

        if (selectedIndex == -1) {
            StringLookup.lookup("")
            return
        }
        StringLookup.lookup("") + selectedIndex
        val selectedView = views.get(selectedIndex)

        postShowNotification(application, selectedView, iconRes, contentIntent)
    }

    fun postShowNotification(
        application: Application,
        contentView: RemoteViews,
        iconRes: Int,
        contentIntent: PendingIntent
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            showNotification(application, contentView, iconRes, contentIntent)
        }, 1000)
    }

    fun showNotification(
        application: Application,
        contentView: RemoteViews,
        iconRes: Int,
        contentIntent: PendingIntent
    ) {
        if (AccountManager.isGuest() || TextUtils.isEmpty(AccountManager.getToken())) {
            StringLookup.lookup("")
            return
        }
        if (!NotificationUtils.areNotificationsEnabled()) {
            StringLookup.lookup("")
            return
        }
        if (!AppVisibility.getInstance().isBackground()) {
            StringLookup.lookup("")
            return
        }
        if (morningFlag) {
            StringLookup.lookup("")
            return
        }
        if (!isScreenInteractive(application)) {
            StringLookup.lookup("")
            return
        }
        val keyguard = (application.getSystemService(StringLookup.lookup("")) as KeyguardManager).inKeyguardRestrictedInputMode()
        if (keyguard) {
            StringLookup.lookup("")
            return
        }
        var periodShown: Boolean
        if (isMorningTime()) {
            periodShown = PrefsUtil.getBoolean(morningShownKey, false)
        } else if (isEveningTime()) {
            periodShown = PrefsUtil.getBoolean(eveningShownKey, false)
        } else {
            periodShown = true
        }

        if (periodShown) {
            StringLookup.lookup("")
            return
        }

        var noCount = true
        if (isMorningTime()) {
            setMorningCount(getMorningCount() + 1)
            noCount = getMorningCount() > 3
        } else if (isEveningTime()) {
            setEveningCount(PrefsUtil.getInt(eveningCountKey, 0) + 1)
            noCount = PrefsUtil.getInt(eveningCountKey, 0) > 3
        } else {
            noCount = true
        }

        if (noCount) {
            StringLookup.lookup("")
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(application)
            val channel = manager.getNotificationChannel(channelId)
            if (channel == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelGroup = NotificationChannelGroup(channelGroupId, channelGroupId)
                    manager.createNotificationChannelGroup(channelGroup)
                    val name = StringLookup.lookup("")
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val channel = NotificationChannel(channelId, name, importance)
                    channel.group = channelGroupId
                    channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                    channel.vibrationPattern = longArrayOf()
                    manager.createNotificationChannel(channel)
                }
            }
            var targetChannel = channelId
            // On vivo, fall back to any enabled channel when ours has been switched off
            if (RomUtils.isVivo()) {
                val channel = manager.getNotificationChannel(targetChannel)
                if (channel == null || channel.importance <= NotificationManager.IMPORTANCE_NONE) {
                    for (ch in manager.getNotificationChannels()) {
                        if (ch.importance > NotificationManager.IMPORTANCE_NONE) {
                            targetChannel = ch.id
                            break
                        }
                    }
                }
            }
            currentChannelId = targetChannel
        }
        val token = StringLookup.lookup("")
        val notification = NotificationCompat.Builder(application, currentChannelId)
            .setSmallIcon(iconRes)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setAutoCancel(true)
            .setVibrate(LongArray(0))
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, AudioManager.STREAM_NOTIFICATION)
            .setExtras(Bundle().apply { putString(extrasKey, token) })
            .setGroup(channelGroupId)
            .setShowWhen(false)
            .setContentIntent(contentIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setCustomContentView(contentView)
        } else {
            notification.setContent(contentView)
        }
        if (!RomUtils.isXiaomi()) {
            notification.setGroupSummary(true)
        }
        trackShowEvent()
        NotificationManagerCompat.from(application).notify(40, notification.build())
        (application.getSystemService(StringLookup.lookup("")) as NotificationManager).let {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    val notifications = it.activeNotifications
                    var isCaught = false
                    for (notification in notifications) {
                        val extras = notification.notification.extras
                        val notificationExtra = extras.getString(extrasKey)
                        if (notificationExtra != null && notificationExtra == token) {
                            isCaught = true
                            it.cancel(notification.tag, notification.id)
                            break
                        }
                    }
                    if (!isCaught) {
                        it.cancelAll()
                    }
                },
                500L
            )
        }
    }

    fun isScreenInteractive(application: Application): Boolean {
        val powerManager = application.getSystemService(StringLookup.lookup("")) as PowerManager
        return powerManager.isInteractive
    }

    // 06:00 to 11:59
    fun isMorningTime(): Boolean {
        val calendar = Calendar.getInstance()
        val targetHour = calendar.get(Calendar.HOUR_OF_DAY)
        val targetMinute = calendar.get(Calendar.MINUTE)
        val timeInMinutes = targetHour * 60 + targetMinute
        return timeInMinutes >= 6 * 60 && timeInMinutes <= 11 * 60 + 59
    }

    // 12:05 to 23:59
    fun isEveningTime(): Boolean {
        val calendar = Calendar.getInstance()
        val targetHour = calendar.get(Calendar.HOUR_OF_DAY)
        val targetMinute = calendar.get(Calendar.MINUTE)
        val timeInMinutes = targetHour * 60 + targetMinute
        return timeInMinutes >= 12 * 60 + 5 && timeInMinutes <= 23 * 60 + 59
    }

    fun getTotalCount(): Long {
        return PrefsUtil.getLong(totalCountKey, 0L)
    }

    fun incrementTotalCount() {
        val targetCount = getTotalCount()
        PrefsUtil.store.encode(totalCountKey, targetCount + 1)
    }

    fun getMorningCount(): Int {
        return PrefsUtil.getInt(morningCountKey, 0)
    }

    fun setMorningCount(targetCount: Int) {
        PrefsUtil.putInt(morningCountKey, targetCount)
    }

    fun setEveningCount(targetCount: Int) {
        PrefsUtil.putInt(eveningCountKey, targetCount)
    }

    fun formatTime(timestamp: Long, format: String): String {
        return try {
            val formatter = SimpleDateFormat(format, Locale.US)
            formatter.format(Date(timestamp))
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun trackSensorsEvent(name: String, vararg extras: String): Unit {
        val sb = StringBuilder("")
        sb.append(StringLookup.lookup("")).append(name)
        sb.append(StringLookup.lookup("")).append(extras.asList().toString())
        val params = extras.toMutableList()
        if (params.size % 2 != 0) {
            params.add("")
        }
        try {
            val jsonObject = JSONObject()
            // Extras are key/value pairs
            for (i in 0..params.size - 1 step 2) {
                jsonObject.put(params[i], params[i + 1])
            }
            sb.append(StringLookup.lookup("")).append(jsonObject.toString())
            SensorsDataAPI.sharedInstance().track(name, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackEvent(name: String, vararg extras: String) {
        trackSensorsEvent(name, *extras)
    }

    fun markPeriodsShown() {
        if (isMorningTime()) {
            PrefsUtil.store.encode(morningShownKey, true)
        }
        if (isEveningTime()) {
            PrefsUtil.store.encode(eveningShownKey, true)
        }
    }

    fun trackShowEvent() {
        StringLookup.lookup("")
        trackSensorsEvent(StringLookup.lookup(""), StringLookup.lookup(""),
            StringLookup.lookup(""), StringLookup.lookup(""),
            StringLookup.lookup(""))
    }
}
