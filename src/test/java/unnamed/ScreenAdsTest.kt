/*
 * Tests the result page's exit ad and the home insert ad against the XYAdHandler.FILLS table,
 * which decides here which ad positions fill: the empty-key entry fills the result page and the
 * POSITION entry fills the home insert. Main-looper time is advanced by hand through idle, so
 * delayed hides, reloads and refresh timers run only when a test idles long enough. FILLS is
 * cleared after each test so a fill cannot carry over.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.lorvaria.cleaner.home.utils.HomeNoActionInsertPageUtil
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity
import com.lorvaria.cleaner.utils.CommonSettingConfig
import com.xiang.yun.major.adcore.ad.loader.AdLoader
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenAdsTest {
    @After fun noAds() = XYAdHandler.FILLS.clear()

    /**
     * Runs every main-looper task due within the next ms milliseconds of the paused clock, and a
     * value of 0 runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun resultPage(): NewResultPageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewResultPageActivity::class.java)
            .putExtra(NewResultPageActivity.EXTRA_SOURCE, "boost")
        // The idle after setup lets the ad load posted during creation finish before the test
        // inspects the page.
        return Robolectric.buildActivity(NewResultPageActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test fun resultPageAdShowsOnLeavingGoesAfterItsDelayAndClosingItClosesThePage() {
        XYAdHandler.FILLS[""] = AdLoader()
        val page = resultPage()
        assertFalse(page.adFailed)
        // With a filled ad, pressing back shows the ad tip instead of leaving, so the page is not
        // finishing yet.
        page.onBackPressed()
        val tip = page.adTipView
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals(1, tip.childCount)
        assertFalse(page.isFinishing)
        // After 5000 ms the tip is detached from its parent, and only closing the ad itself then
        // finishes the page and marks it closed.
        idle(5000)
        assertNull(tip.parent)
        page.adHandler.onAdClosed()
        assertTrue(page.isFinishing && page.pageClosed)

        // With quick dismiss on, 1000 ms is enough for the tip to be gone.
        SpUtils.putBoolean(CommonSettingConfig.KEY_QUICK_DISMISS, true)
        val quick = resultPage()
        quick.onBackPressed()
        idle(1000)
        assertEquals(View.GONE, quick.adTipView.visibility)
    }

    @Test fun noResultPageAdWhenBoostedLatelyLoggedInOrNotFilled() {
        XYAdHandler.FILLS[""] = AdLoader()
        // A boost time of now counts as a recent boost, so no ad handler is created, and resetting
        // it to 0 lifts that block.
        PrefsUtil.putLong(AppUtils.KEY_BOOST_TIME, System.currentTimeMillis())
        assertNull(resultPage().adHandler)
        PrefsUtil.putLong(AppUtils.KEY_BOOST_TIME, 0L)
        // A non-empty token counts as logged in, which also suppresses the handler.
        SpUtils.putString(AccountManager.KEY_TOKEN, "t")
        assertNull(resultPage().adHandler)
        SpUtils.putString(AccountManager.KEY_TOKEN, "")

        // With nothing filling, the page records the failure and back leaves at once.
        XYAdHandler.FILLS.clear()
        val page = resultPage()
        assertTrue(page.adFailed)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test fun homeInsertAdIsKeptFresh() {
        XYAdHandler.FILLS[HomeNoActionInsertPageUtil.POSITION] = AdLoader()
        // Load counts are read relative to start because the util keeps static state that outlives
        // a single test.
        val start = HomeNoActionInsertPageUtil.getLoadCount()
        HomeNoActionInsertPageUtil.load()
        idle()
        assertTrue(HomeNoActionInsertPageUtil.isReady())
        assertEquals(start + 1, HomeNoActionInsertPageUtil.getLoadCount())

        val shown = HomeNoActionInsertPageUtil.getAd()
        // Calling Oooo with an activity makes isShowing true for that ad.
        shown.Oooo(Robolectric.buildActivity(Activity::class.java).setup().get())
        assertTrue(HomeNoActionInsertPageUtil.isShowing())
        // Closing the shown ad loads a replacement, so a different, ready ad is held afterwards.
        shown.onAdClosed()
        idle()
        assertFalse(HomeNoActionInsertPageUtil.isShowing())
        assertNotSame(shown, HomeNoActionInsertPageUtil.getAd())
        assertTrue(HomeNoActionInsertPageUtil.isReady())

        XYAdHandler.FILLS.clear()
        // With no fill, renew keeps retrying until the load count settles at MAX_EAGER_LOADS + 1,
        // and then nothing is ready.
        HomeNoActionInsertPageUtil.renew()
        idle()
        assertEquals(HomeNoActionInsertPageUtil.MAX_EAGER_LOADS + 1, HomeNoActionInsertPageUtil.getLoadCount())
        assertFalse(HomeNoActionInsertPageUtil.isReady())

        XYAdHandler.FILLS[HomeNoActionInsertPageUtil.POSITION] = AdLoader()
        HomeNoActionInsertPageUtil.renew()
        idle()
        val kept = HomeNoActionInsertPageUtil.getAd()
        // Even a ready ad is replaced within 10 seconds, which keeps the held ad fresh.
        idle(10_000)
        assertNotSame(kept, HomeNoActionInsertPageUtil.getAd())
        assertTrue(HomeNoActionInsertPageUtil.isReady())
    }
}
