/*
 * Covers the ad grouping pieces. These are the preload dispatcher's per-kind load count, the queue
 * that hands a ready slot the highest-ecpm loaded ad, and the source table built from settings and
 * server configs. They also include the request callback that counts and reports started requests,
 * and the timeout task that fails every handler waiting on the same ad. Several of these are
 * singletons or shared counters, so the After method resets the source manager, its configs and
 * the request listeners, and the preload test restores the primary count in a finally block.
 */
package unnamed

import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.ad.loader.AdLoader
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig
import com.xiang.yun.major.adcore.core.XYAdHandler
import com.xiang.yun.major.adunit.gdtcore.GDTSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdGroupsTest {
    @After fun reset() {
        AdSourceManager.instance = null
        AdSourceConfigs.getInstance().sourceConfigs.clear()
        AdRequestRegistry.getInstance().listeners.clear()
    }

    /**
     * Builds a slot at the given stage, with a loader of that ecpm when one is given and no loader
     * otherwise.
     */
    private fun slot(stage: Int, ecpm: Double? = null) = AdSlot().apply {
        state.stage = stage
        state.loader = ecpm?.let { AdLoader().apply { this.ecpm = it } }
    }

    /** A slot whose loader notes when the preload reaches it. */
    private class PreloadSlot : AdSlot() {
        var reached = false
        init {
            adLoader = object : AdLoader() {
                // Flags the slot when the preload asks its loader for a source, then defers to the
                // normal source lookup.
                override fun getSource(): AdSource { reached = true; return super.getSource() }
            }
        }
    }

    @Test fun aPreloadLoadsTheKindThatHasRoomEvenWhenTheOtherHasNone() {
        val primary = PreloadSlot()
        val secondary = PreloadSlot()
        // With the primary count preset to 1, the primary dispatch still reaches its slot's loader
        // and the secondary dispatch does not.
        AdPreloadManager.primaryLoadCount.set(1)
        try {
            AdPreloadManager.dispatchLoad(setOf(primary), true)
            AdPreloadManager.dispatchLoad(setOf(secondary), false)
        } finally {
            // The count is shared static state, so it is reset even if a dispatch throws.
            AdPreloadManager.primaryLoadCount.set(0)
        }
        assertTrue(primary.reached)
        assertFalse(secondary.reached)
    }

    @Test fun theReadySlotGetsTheHighestEcpmAdOnceEverySlotIsDone() {
        val queue = AdQueue("place")
        val cheap = slot(1, 2.0)
        val dear = slot(1, 7.0)
        val waiting = slot(0)
        listOf(cheap, dear, waiting).forEach(queue::addItem)
        queue.request<Any?>(2, null, null)
        // While the waiting slot is still at stage 0, one loaded slot is not enough for it to be
        // shown or failed.
        queue.onLoaded(cheap)
        assertFalse(waiting.shown || waiting.failed)

        // Once the last slot finishes, the waiting slot takes dear's loader, ecpm 7.0 over cheap's
        // 2.0, and shows it.
        waiting.state.stage = 2
        queue.onFailed(waiting)
        assertSame(dear.state.loader, waiting.adLoader)
        assertTrue(waiting.shown && dear.state.loader.showing)

        // A lone ready slot with no loaded peer to take from is marked failed.
        val lone = AdQueue("other").apply { addItem(slot(2).apply { ready = true }) }
        lone.onFailed(lone.items[0])
        assertTrue(lone.items[0].failed)
    }

    @Test fun sourceTableComesFromTheSettingsAndTheServersConfigs() {
        val manager = AdSourceManager.getInstance(AdSettings())
        // Before any server config is read, the table already holds a ready cacheable source under
        // the empty key.
        assertTrue(manager.getSource("") is CacheableAdSource)
        assertTrue(manager.getSource("").isReady)
        AdSourceConfigs.getInstance().sourceConfigs["GDT"] = AdSourceIDConfig().apply { platform = "GDT"; appId = "1" }
        AdSourceConfigs.getInstance().sourceConfigs["XX"] = AdSourceIDConfig().apply { platform = "XX"; appId = "2" }
        AdSourceConfigs.getInstance().sourceConfigs["NOID"] = AdSourceIDConfig().apply { platform = "NOID" }
        // GDT gets its own source, while an unrecognised platform and an entry without appId both
        // get a fallback; only the empty key and GDT count as loaded platforms.
        manager.loadConfigs()
        assertTrue(manager.getSource("GDT") is GDTSource)
        assertTrue(manager.getSource("XX") is FallbackAdSource)
        assertEquals(setOf("", "GDT"), manager.loadedPlatforms)
        assertTrue(manager.getSource("NOID") is FallbackAdSource)
        // getInstance stored the manager, so requireInstance returns that same object.
        assertSame(manager, AdSourceManager.requireInstance())
    }

    @Test fun aStartedRequestIsCountedAndReported() {
        val heard = mutableListOf<String>()
        AdRequestRegistry.getInstance().listeners += AdRequestListener { pos, placement, type -> heard += "$pos/$placement/$type" }
        val loader = AdLoader().apply { positionId = "pos"; placementId = "pl"; adSource = GDTSource("a") }
        // Each successful result reports position, placement and the source's platform, or null
        // when there is no source, and raises the loader's request count.
        AdRequestCallback(loader).onResult(true, null)
        loader.adSource = null
        AdRequestCallback(loader).onResult(true, null)
        assertEquals(listOf("pos/pl/GDT", "pos/pl/null"), heard)
        assertEquals(2, loader.requestCount)
    }

    @Test fun aTimedOutAdFailsEveryRequestWaitingOnIt() {
        val first = RecordingAdListener()
        val second = RecordingAdListener()
        val handler = XYAdHandler(app, XYAdRequest("slow"), null, first)
        val other = XYAdHandler(app, XYAdRequest("slow"), null, second)
        PendingAdRegistry.getInstance().add(handler)
        PendingAdRegistry.getInstance().add(other)
        handler.loading.set(true)
        // The timeout clears the loading flag, fails every handler registered for the same ad and
        // then drops their entry.
        AdTimeoutTask(handler).run()
        assertFalse(handler.loading.get())
        assertEquals(listOf("failed"), first.calls)
        assertEquals(listOf("failed"), second.calls)
        assertTrue(PendingAdRegistry.getInstance().getRequests(handler) == null)

        // Once the load has succeeded, the timeout no longer fails the re-added handler, so
        // second's calls stay as they were.
        handler.loadSucceeded = true
        PendingAdRegistry.getInstance().add(other)
        AdTimeoutTask(handler).run()
        assertEquals(listOf("failed"), second.calls)
    }
}
