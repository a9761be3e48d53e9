/*
 * Coordinates ad loading for a home screen that offers shortcuts, reacting to a ShortcutSettings
 * listener and reporting progress through statusLive. loadAds registers a LoadCallback. When its
 * onReady runs, it removes three dynamic shortcuts and then does one of two things: it rebuilds
 * the AdSlot, or, when the model is idle, it requests a primary and a secondary ad into the two
 * given view groups. pendingCount tracks outstanding requests; each request increments it, each
 * hideGroupAndRetry call decrements it, and reaching zero calls finishAdLoading. The status field
 * stops rounds from overlapping, and onCleared calls oOo00O00 on both handlers and releases the
 * slot.
 */
package com.tool.shortcut.vm

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AdSlot
import unnamed.FeatureFlags
import unnamed.MainThreadExecutor
import unnamed.PrefsUtil
import unnamed.PrimaryLoadCallback
import unnamed.RetryTask
import unnamed.SecondaryLoadCallback
import unnamed.ShortcutHelper
import unnamed.ShortcutSettings
import unnamed.SlotListener
import unnamed.SlotLoadCallback
import unnamed.StringLookup
import unnamed.TextBuilders

class HomeShortcutViewModel : ViewModel() {

    /**
     * Written only with postValue, so it can be set from any thread; finishAdLoading posts 3 and
     * resetStatus posts 2, and observers see only the latest value if several posts arrive before
     * the main thread runs.
     */
    @JvmField
    val statusData = MutableLiveData<Int>()
    /**
     * Read-only view of statusData for observers; it is the same object, so every posted value
     * reaches it.
     */
    @JvmField
    val statusLive: LiveData<Int> = statusData

    /**
     * Replaced whenever onReady rebuilds the slot; the previous slot is released first, so only
     * the current one is held here.
     */
    @JvmField
    var adSlot: AdSlot? = null
    /**
     * Assigned in each loading round where a pin is possible; primaryAdHandlerOf exposes it and
     * onCleared calls oOo00O00 on it.
     */
    @JvmField
    var primaryAdHandler: XYAdHandler? = null
    @JvmField
    var secondaryAdHandler: XYAdHandler? = null
    /**
     * Posted with a 10 second delay by hideGroupAndRetry while requests remain, and removed from
     * MainThreadExecutor by finishAdLoading, so it is no longer queued once the round has ended.
     */
    @JvmField
    val retryTask: Runnable = RetryTask(this)

    /**
     * Number of ad requests still outstanding in the current round. For example, when both ads are
     * requested it reaches 2; the first hideGroupAndRetry drops it to 1 and schedules retryTask,
     * and the second drops it to 0 and calls finishAdLoading.
     */
    @JvmField
    val pendingCount = AtomicInteger(0)
    /**
     * Passed unchanged to trackShortcutEvent by logShortcutEvent.
     */
    @JvmField
    var enabled = false

    /** 2 空闲，1 加载中 */
    @Volatile
    @JvmField
    var status = 2


    /**
     * Null handlers or a null slot are skipped; every existing one gets its cleanup call.
     */
    public override fun onCleared() {
        super.onCleared()
        primaryAdHandler?.oOo00O00()
        secondaryAdHandler?.oOo00O00()
        adSlot?.release()
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }


    /**
     * Listener registered by loadAds; it keeps the activity and both target groups until
     * ShortcutSettings calls onReady.
     */
    class LoadCallback(
        @JvmField val activity: Activity,
        @JvmField val model: HomeShortcutViewModel,
        @JvmField val primaryGroup: ViewGroup,
        @JvmField val secondaryGroup: ViewGroup
    ) : ShortcutSettings.ShortcutListener {

        override fun onReady() {
            // 移除已有的动态快捷方式
            StringLookup.decode("")
            StringLookup.decode("")
            // Removal runs only where dynamic shortcuts are supported, and a failure is printed
            // without stopping the ad logic below.
            if (FeatureFlags.supportsDynamicShortcuts()) {
                StringLookup.decode("")
                StringLookup.decode("")
                try {
                    ShortcutManagerCompat.removeDynamicShortcuts(
                        activity,
                        arrayOf(
                            StringLookup.decode(""),
                            StringLookup.decode(""),
                            StringLookup.decode("")
                        ).toList()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }

            if (!ShortcutSettings.isBlocked() && !ShortcutSettings.isAvailable()) {
                // Only the undetermined or rechecking states rebuild the slot; every other state
                // that is neither blocked nor available does nothing here.
                if (ShortcutSettings.isUndetermined() || ShortcutSettings.isRechecking()) {
                    // 重新创建广告位
                    model.adSlot?.release()
                    // The old slot was released just above, so only the new slot's handler is
                    // kept.
                    val newSlot = AdSlot()
                    model.adSlot = newSlot
                    newSlot.listener = SlotListener(model)
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    // The handler built here gets a null view and is stored on slot.handler, not
                    // on the model, so it is not counted in pendingCount.
                    val slot = model.adSlot
                    if (slot != null) {
                        val xyAdRequest = XYAdRequest(AdSlot.adPosition)
                        val callback = SlotLoadCallback(slot, activity)
                        val handler = XYAdHandler(activity, xyAdRequest, null, callback)
                        slot.handler = handler
                        handler.oOoooOO0()
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println("i am a java")
                        }
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }
            } else {
                val currentStatus = model.status
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                // Status 2 means idle. Setting it to 1 before any request makes a later onReady
                // skip this block until finishAdLoading sets it back to 2.
                if (currentStatus == 2) {
                    model.status = 1
                    val brand = Build.BRAND
                    if (brand == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }

                    // 加载主广告
                    if (ShortcutHelper.canPinShortcut()) {
                        // The request source comes from preferences and falls back to extraFlag
                        // when the stored value is null or empty.
                        var source =
                            PrefsUtil.getString(ShortcutHelper.extraSource, "")
                        source = if (TextUtils.isEmpty(source)) {
                            ShortcutHelper.extraFlag
                        } else {
                            source
                        }
                        if (brand == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println("code to eat roast chicken")
                        }

                        val xyAdRequest = XYAdRequest(source)

                        val adView = TextBuilders.createPanel(primaryGroup)
                        val listener = PrimaryLoadCallback(primaryGroup, model, activity)
                        model.primaryAdHandler = XYAdHandler(activity, xyAdRequest, adView, listener)
                        // The request is counted before oOoooOO0 is called; hideGroupAndRetry
                        // later takes it back off.
                        model.pendingCount.incrementAndGet()
                        model.primaryAdHandler?.oOoooOO0()
                    }

                    if (brand == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }

                    // 加载第二个广告
                    model.requestSecondaryAd(activity, secondaryGroup)
                    // 没有发起任何广告请求时直接结束加载
                    if (model.pendingCount.get() <= 0) {
                        // If neither request was made, the count stays at 0, so the round ends at
                        // once, posting 3 and returning status to 2.
                        model.finishAdLoading()
                    }

                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }

    /**
     * The second ad is requested only when settings are not blocked, are available and a shortcut
     * can be pinned. So when onReady reached the loading branch because settings are blocked, only
     * the primary request can run.
     */
    private fun requestSecondaryAd(
        activity: Activity,
        secondaryGroup: ViewGroup
    ) {
        if (!ShortcutSettings.isBlocked() && ShortcutSettings.isAvailable()) {
            if (ShortcutHelper.canPinShortcut()) {
                val privacySource = StringLookup.decode("")
                val xyAdRequest = XYAdRequest(privacySource)

                val adView = TextBuilders.createPanel(secondaryGroup)
                val listener = SecondaryLoadCallback(secondaryGroup, this, activity)
                // Stored on the model so onCleared can reach it; the count rises just as it does
                // for the primary request.
                secondaryAdHandler = XYAdHandler(activity, xyAdRequest, adView, listener)
                pendingCount.incrementAndGet()
                secondaryAdHandler?.oOoooOO0()
            }
            for (i in 0 until 10) {}
        } else if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Only registers the listener; no request is made until ShortcutSettings calls onReady, and
     * each call adds another LoadCallback.
     */
    fun loadAds(activity: Activity, primaryGroup: ViewGroup, secondaryGroup: ViewGroup) {
        ShortcutSettings.addListener(LoadCallback(activity, this, primaryGroup, secondaryGroup))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Ends the round: it cancels the pending retry, returns status to idle and posts 3 to
     * observers, leaving pendingCount unchanged.
     */
    fun finishAdLoading() {
        MainThreadExecutor.removeCallbacks(retryTask)
        status = 2
        statusData.postValue(3)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * The current value of enabled is read at call time and sent along with the page and shortcut
     * id.
     */
    fun logShortcutEvent(page: String, shortcutId: String) {
        ShortcutHelper.trackShortcutEvent(page, shortcutId, enabled)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    companion object {

        /**
         * Hides the group before touching the count. The call that brings the count to zero or
         * below ends the round; any earlier call posts retryTask again after 10 seconds.
         */
        @JvmStatic
        fun hideGroupAndRetry(model: HomeShortcutViewModel, group: ViewGroup) {
            group.visibility = View.GONE
            StringLookup.decode("")
            StringLookup.decode("") + model.pendingCount.get()

            if (model.pendingCount.decrementAndGet() <= 0) {
                model.finishAdLoading()
            } else {
                // 等待中的广告 10s 不成功的情况
                MainThreadExecutor.postDelayed(model.retryTask, 10000L)
            }
            for (i in 0 until 10) {}
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        /**
         * Static accessor for Java callers; it returns null until onReady has created a primary
         * handler, which happens only when a shortcut can be pinned.
         */
        @JvmStatic
        fun primaryAdHandlerOf(model: HomeShortcutViewModel): XYAdHandler? {
            val handler = model.primaryAdHandler
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return handler
        }

        /**
         * Posts 2 to observers only when the status field is not idle; the status field itself is
         * not changed.
         */
        @JvmStatic
        fun resetStatus(model: HomeShortcutViewModel) {
            if (model.status != 2) {
                model.statusData.postValue(2)
            }
            for (i in 0 until 10) {}
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }
}
