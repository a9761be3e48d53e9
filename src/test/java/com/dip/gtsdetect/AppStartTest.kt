/*
 * Tests of the app's start, driven through StartHost. Each test launches the launcher activity,
 * runs the main looper past the splash, answers the live-wallpaper preview the splash opens, and
 * checks which screen follows and what was stored, logged or sent. Widget flags, the wallpaper
 * count, LaunchSource.fromExternal and AppStats.readyInfo are read back as evidence of what the
 * start did.
 */
package com.dip.gtsdetect

import android.app.Activity
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import appserver.AppServer
import com.lorvaria.cleaner.application.base.BaseApplication
import com.lorvaria.cleaner.home.HomeActivity
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import com.lorvaria.cleaner.launch.view.StartupView
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.velratix.wallpaper.LiveWallpaperService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import unnamed.AppStats
import unnamed.AppUtils2
import unnamed.EventReporter
import unnamed.LaunchCounter
import unnamed.LaunchSource
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.awaitMain
import unnamed.getSetWallpaperNum
import unnamed.setSetWallpaperNum

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * This getter runs on each access, so every test sees the application built for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The three keys are per-widget flags that the start sets when it asks for that widget. They
     * are read with a false default, so an unset key counts as not asked.
     */
    private val BOOST = "KEY_DAY_ADD_WIDGET_CLEAR_BOOST_BATTERY4X1"
    private val WECHAT_4X1 = "KEY_DAY_ADD_WIDGET_WECHAT_CLEAR_4X1"
    private val WECHAT_1X1 = "KEY_DAY_ADD_WIDGET_WECHAT_CLEAR_1X1"

    @After
    fun clearServer() {
        // This runs even when a test fails, so a value set during one test does not reach the
        // next.
        System.clearProperty("cleaner.server")
    }

    /**
     * These are the messages logged under EventReporter's tag, in order. Reported events appear as
     * "name,value" strings, for example wallpaper_set,true.
     */
    private fun events() = ShadowLog.getLogsForTag(EventReporter.TAG).map { it.msg }

    /** Runs the splash until it asks for the wallpaper preview; returns that request. */
    private fun splashToPrompt(splash: Activity): Intent {
        // StartHost.run first idles the looper fifty times with short sleeps so background work
        // can post back. It then advances the main looper by the splash's full duration, by which
        // point the splash has started the preview.
        StartHost.run(StartupView.DURATION_MS)
        // The request is peeked, not taken, so it stays queued for StartHost.next to answer later.
        return shadowOf(splash).peekNextStartedActivityForResult().intent
    }

    @Test
    fun coldStartShowsTheSplashThenHome() {
        assertTrue(app is BaseApplication)
        assertEquals("Cleaner", app.getString(R.string.app_name))
        val splash = StartHost.launch(null) as CleanerADStartActivity
        // The plain splash view is shown and fb_start_up_view stays gone; the VIP-ticket test
        // checks the reverse.
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.start_up_view).visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.fb_start_up_view).visibility)
        splashToPrompt(splash)
        // StartHost.next answers the component-less preview with RESULT_CANCELED, as Back would.
        // It then launches the next activity the app started.
        val home = StartHost.next(splash, Activity.RESULT_CANCELED)
        assertTrue(home is HomeActivity)
        assertTrue(splash.isFinishing)
        // The home tab bar has three children.
        assertEquals(3, home!!.findViewById<LinearLayout>(R.id.ll_home_tabs).childCount)
        // a first start asks for no widget
        assertFalse(SpUtils.getBoolean(BOOST, false))
    }

    @Test
    fun laterStartsAskToPinOneMissingWidgetAtATime() {
        // A stored launch count of 1 makes this start a later start rather than a first one.
        SpUtils.putInt(LaunchCounter.KEY_LAUNCH_COUNT, 1)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Only the boost-battery widget is placed, so the two WeChat widgets are the missing ones.
        widgets.createWidget(WidgetClearBoostBattery4X1::class.java, R.layout.widget_num_layout)
        val splash = StartHost.launch(null) as CleanerADStartActivity
        // Even with no added time, run idles the looper fifty times, which is enough for the
        // start's widget check to run.
        StartHost.run(0)
        // The keys are in the order boost, WeChat 4x1, WeChat 1x1. The placed boost widget is
        // never flagged, and only the first missing widget, WeChat 4x1, is asked for.
        assertEquals(listOf(false, true, false), listOf(BOOST, WECHAT_4X1, WECHAT_1X1).map { SpUtils.getBoolean(it, false) })
        // A second check moves on to the next missing widget, WeChat 1x1, and the earlier flag
        // stays set.
        splash.checkWidgets()
        assertEquals(listOf(false, true, true), listOf(BOOST, WECHAT_4X1, WECHAT_1X1).map { SpUtils.getBoolean(it, false) })
    }

    @Test
    fun vipTicketModeShowsItsSplashAndStillGoesOn() {
        SpUtils.putBoolean(ServiceLocator.StartupService.KEY_VIP_TICKET_MODE, true)
        val splash = StartHost.launch(null)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.fb_start_up_view).visibility)
        // In this mode the prompt is still the system's live-wallpaper change screen, so the start
        // goes on past the splash.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, splashToPrompt(splash).action)
    }

    @Test
    fun firstStartSendsBothConfigRequestsAndLaterStartsDoNot() {
        // The server is stopped in the finally block so that a failing assertion does not leave it
        // running.
        val server = AppServer.start()
        val config = "tool-appbase-service/api/commonAppConfig/getAppCommonConfig"
        val group = "tool-ad-service/api/userGroup/getUserGroup"
        try {
            // This is the canned reply for the config path; its group value is what readyInfo is
            // expected to hold later.
            server.give(config, """{"group":1}""")
            StartHost.launch(null)
            // The requests complete off the main thread, so the test waits on the main looper
            // until readyInfo is set.
            awaitMain { AppStats.readyInfo != null }
            // Exactly one config request was made, and it had this body.
            assertEquals(listOf("""{"code":10001}"""), server.received(config))
            assertEquals(1, server.received(group).size)
            assertEquals(1, AppStats.readyInfo.getIntValue("group"))
            // the signing certificate is not on the list, so no agreement is asked for; consent is recorded
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
            assertTrue(AppUtils2.isPrivacyAgreed(app))
            StartHost.launch(null)
            StartHost.run(100)
            // The second launch, with time run on, sends neither request again, so each path still
            // shows one request.
            assertEquals(listOf(1, 1), listOf(server.received(config).size, server.received(group).size))
        } finally {
            server.stop()
        }
    }

    @Test
    fun routeUriOpensItsRoutedActivityBeforeHome() {
        // The route link's path names the splash activity itself; the link is passed as an extra.
        val link = Uri.parse("cleaner://app/app/CleanerADStartActivity")
        val splash = StartHost.launch(Intent().putExtra("", link))
        splashToPrompt(splash)
        // The preview is answered directly on the splash instead of through StartHost.next. This
        // keeps the app's started activities queued on the application for the checks below.
        shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        val started = shadowOf(app)
        // the app's starts, newest first
        assertEquals(HomeActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // Under Home is the routed activity, so it was started before Home.
        assertEquals(CleanerADStartActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }

    @Test
    fun anOutsideActionWithAValueNoPageTakesStillGoesHome() {
        // The flag is reset first, so the true checked at the end can only come from this launch.
        LaunchSource.fromExternal = false
        val splash = StartHost.launch(Intent().putExtra("", "unknown")) // the action and its value, under their hidden names
        splashToPrompt(splash)
        assertTrue(StartHost.next(splash, Activity.RESULT_CANCELED) is HomeActivity)
        // An extra that the app cannot route still marks the start as coming from outside.
        assertTrue(LaunchSource.fromExternal)
    }

    @Test
    fun aNewIntentIsTheOneHandledAndKept() {
        LaunchSource.fromExternal = false
        val splash = StartHost.launch(null) as CleanerADStartActivity
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cleaner://app/x"))
        // onNewIntent is called directly, as the system would call it for a running activity.
        splash.onNewIntent(link)
        assertTrue(LaunchSource.fromExternal)
        // Intent does not override equals, so this checks that the activity holds the very object
        // passed in.
        assertEquals(link, splash.intent)
    }

    @Test
    fun wallpaperPromptAsksForTheAppsWallpaperAtMostTwice() {
        val prompt = splashToPrompt(StartHost.launch(null))
        // The preview asks for the app's own LiveWallpaperService.
        assertEquals(ComponentName(app, LiveWallpaperService::class.java),
            prompt.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // Showing the prompt once raised the count to one.
        assertEquals(1L, getSetWallpaperNum())
        // A count of two reaches the prompt's limit. The second start therefore starts no preview,
        // and next goes straight to Home.
        setSetWallpaperNum(2L)
        val second = StartHost.launch(null)
        StartHost.run(StartupView.DURATION_MS)
        assertTrue(StartHost.next(second, Activity.RESULT_CANCELED) is HomeActivity)
    }

    @Test
    fun aSetWallpaperIsReportedAndGoesHome() {
        val splash = StartHost.launch(null)
        splashToPrompt(splash)
        // setWallpaperComponent checks this permission.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        WallpaperManager.getInstance(app).setWallpaperComponent(ComponentName(app, LiveWallpaperService::class.java))
        // RESULT_OK is the answer given after the app's service has been set as the wallpaper.
        assertTrue(StartHost.next(splash, Activity.RESULT_OK) is HomeActivity)
        assertTrue(events().contains("wallpaper_set,true"))
        // The start also leaves this static flag set.
        assertTrue(BaseApplication.sFromWallpaperSetting)
    }
}
