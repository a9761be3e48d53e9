/*
 * Tests the ad handler's waterfall. loaderChain links loaders in priority order, the handler's
 * FILLS map gives a chain to the handler whose request names that position, and oOoooOO0 starts
 * the load. RecordingAdListener turns each callback into a name in call order, so each test
 * compares the exact sequence the handler reports. Timeouts are driven by advancing the main
 * looper by loadTimeout, and the After method clears FILLS so chains never carry over between
 * tests. The last test runs the click runnable, the fallback helper and the loader callback on
 * their own.
 */
package unnamed

import android.os.Looper
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.ad.loader.AdLoader
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Writes down every callback it gets, by name. */
open class RecordingAdListener : AdListener() {
    val calls = mutableListOf<String>()
    override fun onAdLoaded() { calls += "loaded" }
    override fun onAdReady() { calls += "ready" }
    override fun onAdFailed(msg: String?) { calls += "failed" }
    override fun onAdError(error: AdLoadError?) { calls += "error" }
    override fun onAdResult(config: AdRequestConfig?) { calls += "result:" + config?.adId }
    override fun onAdShown() { calls += "shown" }
    override fun onAdShow() { calls += "show" }
    override fun onShowFailed() { calls += "showFailed" }
    override fun onAdShowFailed() { calls += "adShowFailed" }
    override fun onAdClicked() { calls += "clicked" }
    override fun onAdClosed() { calls += "closed" }
    override fun onAdDismissed() { calls += "dismissed" }
    override fun onRewardVerified() { calls += "rewardVerified" }
    override fun onAdReward() { calls += "reward" }
    override fun onAdStart() { calls += "start" }
    override fun onAdPause() { calls += "pause" }
    override fun onAdResume() { calls += "resume" }
    override fun onAdStop() { calls += "stop" }
    override fun requestDefaultAd() { calls += "default" }
}

/**
 * Links loaders front to back: loader i gets priority i + 1, placement id p(i + 1) and the
 * following loader as its next, and the last loader gets none. For example, three loaders become
 * p1, p2, p3 with priorities 1, 2, 3. It returns the head, so at least one loader is needed.
 */
fun loaderChain(vararg loaders: AdLoader): AdLoader {
    loaders.forEachIndexed { i, l ->
        l.priority = i + 1
        l.placementId = "p${i + 1}"
        l.nextLoader = loaders.getOrNull(i + 1)
    }
    return loaders[0]
}

@RunWith(RobolectricTestRunner::class)
class AdDispatchTest {
    private val listener = RecordingAdListener()
    /**
     * The handler is built for position pos, the key the tests fill FILLS under.
     */
    private val handler = XYAdHandler(RuntimeEnvironment.getApplication(), XYAdRequest("pos"), null, listener)

    @After fun noAds() = XYAdHandler.FILLS.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun waterfallShowsTheFirstFilledLoaderInOrderAndTellsTheListenerUnderEachName() {
        // The head fails outright, so the chain moves on. The second loader, the first one filled,
        // is shown even though the third has the higher ecpm, and the third is still requested
        // once.
        val failing = AdLoader().apply { failure = "no fill" }
        val second = AdLoader().apply { ecpm = 3.0 }
        val third = AdLoader().apply { ecpm = 9.0 }
        XYAdHandler.FILLS["pos"] = loaderChain(failing, second, third)
        handler.oOoooOO0()
        idle()
        assertSame(second, handler.loadedAd)
        assertTrue(second.showing)
        // The result callback carries the shown loader's placement id, here p2 as set by
        // loaderChain.
        assertEquals(listOf("loaded", "ready", "result:p2"), listener.calls)
        // The loading flag is cleared once a loader has been shown.
        assertFalse(handler.loading.get())
        assertEquals(1, third.requestCount)
    }

    @Test fun aLoaderThatNeverAnswersTimesOutAndTheFilledOneBehindItIsShown() {
        // A silent loader never calls back, so only the timeout moves the chain past it.
        val silent = AdLoader().apply { this.silent = true }
        val filled = AdLoader().apply { ecpm = 2.0 }
        XYAdHandler.FILLS["pos"] = loaderChain(silent, filled)
        handler.oOoooOO0()
        idle()
        // Before the timeout nothing is loaded, because the silent head holds up the chain.
        assertNull(handler.loadedAd)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(XYAdHandler.loadTimeout))
        // After loadTimeout of looper time, the silent loader is marked finished and not
        // succeeded.
        assertTrue(silent.loadFinished && !silent.loadSucceed)
        assertSame(filled, handler.loadedAd)
        assertTrue(listener.calls.contains("loaded"))
    }

    @Test fun noAnswerAtAllOrNoLoadersFailsTheLoad() {
        // A single silent loader leaves nothing to show after the timeout, so the listener hears
        // failed and then error.
        XYAdHandler.FILLS["pos"] = loaderChain(AdLoader().apply { silent = true })
        handler.oOoooOO0()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(XYAdHandler.loadTimeout))
        assertEquals(listOf("failed", "error"), listener.calls)

        val other = RecordingAdListener()
        // Nothing is filled under position none, so the load fails with the same two callbacks.
        XYAdHandler(RuntimeEnvironment.getApplication(), XYAdRequest("none"), null, other).oOoooOO0()
        idle()
        assertEquals(listOf("failed", "error"), other.calls)
    }

    @Test fun anAdStillReadyAnswersTheNextLoadAtOnce() {
        // A loader that has already succeeded is reused without a new request, so its requestCount
        // stays 0.
        val ready = AdLoader().apply { loadSucceed = true }
        XYAdHandler.FILLS["pos"] = loaderChain(ready)
        handler.oOoooOO0()
        idle()
        assertSame(ready, handler.loadedAd)
        assertEquals(0, ready.requestCount)
        assertTrue(listener.calls.contains("loaded"))
    }

    @Test fun runnablesDoTheirSteps() {
        val clicked = RecordingAdListener()
        AdClickRunnable(AdObject().apply { adListener = clicked }).run()
        assertEquals(listOf("clicked"), clicked.calls)

        val primary = AdLoader().apply { loadSucceed = true }
        val secondary = AdLoader()
        val fallback = AdLoader()
        // With no fallback, the secondary becomes the primary's next loader; a given fallback
        // takes that place instead.
        AdDisplayHelper.showAdWithFallback(primary, secondary, null)
        assertSame(secondary, primary.nextLoader)
        AdDisplayHelper.showAdWithFallback(primary, secondary, fallback)
        assertSame(fallback, primary.nextLoader)

        val info = AdInfo()
        val loaded = AdLoader().apply { loadSucceed = true }
        // The callback stamps the handler's position id on the info and sets the cached entry of
        // its payload to 1.
        AdLoaderCallback(handler, "slot").onLoaded(info, loaded)
        assertEquals("pos", info.adId)
        assertEquals(1, info.payload.getInt("cached"))
    }
}
