/*
 * Robolectric tests of the boost screens. The CPU cooler stops the listed apps and moves on to the
 * result page, or shows a toast when the list is empty. The speed-up screen scans for SCAN_TIME
 * and then boosts; after a recent boost it only animates, and it asks before stopping on back. The
 * result page shows its line and opens deep boost and the flow card. The particle offset and the
 * circle painter are checked by position and by real pixels. Manager singletons are reset before
 * each test.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.CPUCoolerActivity
import com.lorvaria.cleaner.module.home.boost.view.BoostResultTextAnimView
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity
import com.lorvaria.cleaner.module.home.newfunction.view.CountIncView
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.hypot

@RunWith(RobolectricTestRunner::class)
class BoostScreensTest {
    @Before
    fun setUp() = resetManagers()

    /**
     * Builds the activity with an explicit intent for its own class and takes it through setup.
     */
    private inline fun <reified T : android.app.Activity> launch() =
        Robolectric.buildActivity(T::class.java, Intent(app, T::class.java)).setup().get()

    /**
     * The class name of the next activity started from the given one; it fails if nothing was
     * started.
     */
    private fun started(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun coolerButtonStopsTheListedAppsAndOpensTheResultPage() {
        val cooler = launch<CPUCoolerActivity>()
        val recorder = Recorder().also { cooler.boostManager.addListener(it) }
        cooler.adapter.setDatas(arrayListOf(boostApp("com.example.game")))

        cooler.findViewById<View>(R.id.btn_boost).performClick()
        waitUntil { 30505 in recorder.whats() }

        // For this one-app run, the last 30200 message carries 2 in arg1.
        assertEquals(2, recorder.last(30200).arg1)
        // The listed package was passed to the activity manager to be stopped.
        assertEquals("com.example.game", activityManager.backgroundPackage)
        assertTrue(PrefsUtil.isEnabled(cooler))
        assertEquals(NewResultPageActivity::class.java.name, started(cooler))
        // After starting the result page, the cooler finishes itself.
        assertTrue(cooler.isFinishing)
    }

    @Test
    fun coolerWithNothingToStopSaysSo() {
        val cooler = launch<CPUCoolerActivity>()
        cooler.findViewById<View>(R.id.btn_boost).performClick()
        // With an empty adapter, the button only shows this toast and the screen stays open.
        assertEquals(app.getString(R.string.boost_good_condition_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(cooler.isFinishing)
    }

    @Test
    fun speedUpScansThenBoostsAndEndsOnTheResultPage() {
        val quicken = launch<NewQuickenActivity>()
        // Advancing the main looper's clock by SCAN_TIME ends the scan phase.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(NewQuickenActivity.SCAN_TIME))

        assertTrue(quicken.boostStarted)
        // Once the boost starts, the scan view is gone, the ad container is shown, and the speed
        // text is hidden but keeps its space.
        assertEquals(View.GONE, quicken.findView(R.id.boost_scan).visibility)
        assertEquals(View.VISIBLE, quicken.findView(R.id.fl_ad_container).visibility)
        assertEquals(View.INVISIBLE, quicken.findView(R.id.tv_phone_speed).visibility)
        // The counter runs down to "0.0" before the boost is marked done.
        waitUntil { (quicken.findView(R.id.tv_count_inc) as TextView).text == "0.0" }
        assertTrue(AppUtils.isBoosted(quicken))
        waitUntil { quicken.isFinishing }
        assertEquals(NewResultPageActivity::class.java.name, started(quicken))
    }

    @Test
    fun speedUpBoostedLatelyOnlyAnimatesAndAsksBeforeStopping() {
        // A boost time of now counts as a recent boost.
        PrefsUtil.putLong(AppUtils.KEY_BOOST_TIME, System.currentTimeMillis())
        // The counter's shared value before launch, for comparison after stopping.
        val counted = CountIncView.countValue
        val quicken = launch<NewQuickenActivity>()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(NewQuickenActivity.SCAN_TIME))

        quicken.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_stop).performClick()
        assertTrue(quicken.isFinishing)
        // Stopping from the dialog finishes the screen and leaves the counter untouched.
        assertEquals(counted, CountIncView.countValue)
    }

    @Test
    fun resultPageShowsItsLineAndOpensDeepBoostAndTheFlowCard() {
        val page = launch<NewResultPageActivity>()
        // 100 ms of looper time is enough for the result text to be shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, page.findViewById<BoostResultTextAnimView>(R.id.result_text_anim).resultView.visibility)

        page.findViewById<android.view.ViewGroup>(R.id.fl_flow_ad).getChildAt(0).performClick()
        // The flow card's first child starts an activity for a result.
        assertTrue(shadowOf(page).nextStartedActivityForResult != null)
        // Deep clean opens the speed-up screen and closes the result page.
        page.findViewById<View>(R.id.deep_clean_result).performClick()
        assertEquals(NewQuickenActivity::class.java.name, started(page))
        assertTrue(page.isFinishing)
    }

    /**
     * Native graphics mode is needed so that drawing to the bitmap yields real pixels to check.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun particlesMoveOutAlongTheirRayAndDrawAsRings() {
        val picker = RandomOffsetPicker()
        val out = IntArray(2)
        picker.fillOffset(0.5f, 0L, out)
        // At progress 0.5, the point lies halfway out along its ray; 1.5 px allows for the
        // rounding to whole pixels.
        assertEquals(picker.radius / 2.0, hypot(out[0].toDouble(), out[1].toDouble()), 1.5)
        // The radius is drawn from [150, 800).
        assertTrue(picker.radius in 150 until 800)

        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        CirclePainter().apply { circleAttrs = CircleAttrs(Color.RED, 4f, 20f); setCenterX(50); setCenterY(50) }
            .draw(Canvas(bitmap), Paint())
        // The pixel 20 px right of the centre is red while the centre stays transparent, so the
        // circle is a ring, not a disc.
        assertEquals(Color.RED, bitmap.getPixel(70, 50))
        assertEquals(0, bitmap.getPixel(50, 50))
    }
}
