/*
 * Drives push handling under Robolectric. PushManager routes incoming messages to the launch page,
 * an in-app route or a URL, and reports push ids to a local AppServer, while the top banner page
 * reacts to taps and slides. freshManager clears the cached instance, so each test starts from a
 * new PushManager, and started activities are read back in order from the application's shadow.
 * The banner tests host NotifyTopPushActivity inside a plain FragmentActivity, so finishing the
 * banner shows up as the host finishing.
 */
package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import appserver.AppServer
import com.alibaba.fastjson.JSON
import com.blizzard.stepaward.push.data.PushMessageInfo
import com.elravo.pushactivity.CheckOtherSettingAction
import com.elravo.pushactivity.NotifyTopPushActivity
import com.elravo.pushactivity.view.UnderUpSlideView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Class name the tests expect as the landing page for default push opens and for banner taps.
     */
    private val launcher = "com.lorvaria.cleaner.launch.common.CleanerADStartActivity"

    @Before
    fun freshManager() {
        // Clearing the singleton makes getInstance build a new manager bound to this test's
        // application.
        PushManager.instance = null
    }

    /**
     * Pops the oldest activity start still recorded, so each assertion consumes exactly one start.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun pushMessageOpensThePushPageItsRouteOrItsUrl() {
        val push = PushManager.getInstance(app)
        // A message with no response parameters opens the launcher page.
        push.handlePushMessage(PushMessageInfo())
        assertEquals(launcher, nextStarted().component!!.className)
        // The route's query string becomes intent extras, so from=push arrives as the from extra.
        push.handlePushMessage(PushMessageInfo().apply { responseParams = "/app/CleanerADStartActivity?from=push" })
        assertEquals("push", nextStarted().getStringExtra("from"))
        // responseType 1 treats the parameters as a URL and passes it unchanged as the intent
        // data.
        push.handlePushMessage(PushMessageInfo().apply { responseType = 1; responseParams = "https://example.com/a?pushEvent=open&k=v" })
        assertEquals(Uri.parse("https://example.com/a?pushEvent=open&k=v"), nextStarted().data)
        // Pass-through messages start no activity, with or without parameters, so nothing is left
        // to pop afterwards.
        push.handlePushMessage(PushMessageInfo().apply { passThrough = 1; responseParams = "x" })
        push.handlePushMessage(PushMessageInfo().apply { passThrough = 1 }) // a pass-through message with no parameters
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun pushIdGoesToTheServerOncePerDayAndType() {
        // AppServer records request bodies per path, and stopping it in finally keeps a failed
        // assertion from leaving it running.
        val server = AppServer.start()
        try {
            val push = PushManager.getInstance(app)
            // An empty id sends nothing and only stores a status message under
            // key_update_device_info.
            push.updatePushId(6, "")
            assertEquals("pushId为空，请检查推送配置", SpUtils.getString("key_update_device_info", ""))
            push.updatePushId(6, "id-1")
            assertEquals("success", SpUtils.getString("key_update_device_info", ""))
            // The repeat for type 6 with the same id is not sent again, while type 3 is, so the
            // server sees types 6 then 3.
            push.updatePushId(6, "id-1")
            push.updatePushId(3, "id-1")
            val sent = server.received("push-service-api/api/pushId/post").map { JSON.parseObject(it) }
            assertEquals(listOf(6, 3), sent.map { it.getIntValue("type") })
            assertEquals("id-1", sent[0].getString("pushId"))
            assertEquals("pushId 已经更新", SpUtils.getString("key_update_device_info", ""))
        } finally {
            server.stop()
        }
    }

    /** The banner's page in a host; its own onCreate cannot run here (see the report: its colour is a hidden string). */
    private fun banner(): Pair<NotifyTopPushActivity, FragmentActivity> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return NotifyTopPushActivity().apply { setActivity(host) } to host
    }

    @Test
    fun bannerTapOpensTheAppAndClosesTheBanner() {
        val (page, host) = banner()
        // The click listener starts the launcher with FLAG_ACTIVITY_CLEAR_TASK and finishes the
        // banner page, which shows here as the host finishing.
        NotifyPushClickListener(page, "target", "source").onClick(View(host))
        val started = nextStarted()
        assertEquals(launcher, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(host.isFinishing)
    }

    /**
     * Sends a down, a move and an up at x 10 starting from y 300, so dy is how far the finger
     * travels: a negative dy drags upward and 0 is a tap.
     */
    private fun UnderUpSlideView.drag(dy: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 300f + dy, MotionEvent.ACTION_UP to 300f + dy)) {
            onTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
    }

    @Test
    fun slidingTheBannerUpClosesItAndATapOpensTheApp() {
        val (page, host) = banner()
        val slide = UnderUpSlideView(host).apply {
            // layout gives the moved view real bounds, 90 pixels tall, before any drag is measured
            // against it.
            moveView = View(host).apply { layout(0, 0, 300, 90) }
            slideListener = SlideOutCloseListener(page)
            openListener = SlideOpenListener(page, "target", "source")
        }
        // A 20-pixel upward drag is too short, so the view springs back to translation 0 and the
        // banner stays open.
        slide.drag(-20f)
        assertEquals(0f, slide.moveView.translationY)
        assertFalse(host.isFinishing)
        // A 40-pixel drag goes far enough for SlideOutCloseListener to finish the page.
        slide.drag(-40f)
        assertTrue(host.isFinishing)
        // The first banner's host is already finishing, so a new banner receives the tap's open
        // listener.
        val (tapped, _) = banner()
        slide.openListener = SlideOpenListener(tapped, "target", "source")
        // A drag of 0 counts as a tap, and the open listener starts the launcher.
        slide.drag(0f)
        assertEquals(launcher, nextStarted().component!!.className)
    }

    @Test
    fun settingsCheckRefreshesThePushSwitch() {
        // The shadowed NotificationManager decides what the settings check reads as the system
        // notification switch.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        // Each invoke rereads the system setting and copies it into PushController's enabled flag.
        CheckOtherSettingAction.invoke()
        assertFalse(PushController.instance.enabled)
        notifications.setNotificationsEnabled(true)
        CheckOtherSettingAction.invoke()
        assertTrue(PushController.instance.enabled)
    }
}
