/*
 * Drives HighEcpmPositionLoader against a local AppServer and records the AdEvents it sends to a
 * subscriber. Each test sets the server's reply, the ad fills in XYAdHandler.FILLS and the blocked
 * ids, then waits on the main thread for events. setUp attaches the subscriber, and tearDown
 * detaches it and empties the fills and blocked ids, so every test starts from empty tables. The
 * tests cover pool preloading, the fallback to a saved config when a fetch fails, the config
 * callback, and the rules for retry delay, block lists and expiry.
 */
package unnamed

import appserver.AppServer
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import com.xiang.yun.major.adcore.ad.loader.AdLoader
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HighEcpmPositionLoaderTest {
    private lateinit var server: AppServer
    private val loader = HighEcpmPositionLoader.getInstance()
    private val events = mutableListOf<AdEvent>()
    private val subscriber = Subscriber<AdEvent> { events.add(it) }

    @Before fun setUp() {
        server = AppServer.start()
        loader.listeners.add(subscriber)
    }

    @After fun tearDown() {
        server.stop()
        loader.listeners.remove(subscriber)
        XYAdHandler.FILLS.clear()
        (ServiceRegistry.INSTANCE.blockChecker as BlockCheckerImpl).blocked.clear()
    }

    @Test fun poolsPreloadSkippingBlockedOnesAndTellSubscribers() {
        // pool2 has position type 8, which is put on the block list below, so only pool1 may load
        // and exactly one event is expected.
        server.give("", """{"poolConfigs":[{"adPoolId":"pool1","adPoolName":"one","adPositionType":7,"adConfig":[{}]},
            {"adPoolId":"pool2","adPositionType":8}]}""")
        val ad = AdLoader()
        XYAdHandler.FILLS["pool1"] = ad
        XYAdHandler.FILLS["pool2"] = AdLoader()
        (ServiceRegistry.INSTANCE.blockChecker as BlockCheckerImpl).blocked.add("8")
        // Results arrive later, so the test polls with awaitMain instead of asserting straight
        // away.
        loader.refreshAndLoadPending(2)
        awaitMain { events.isNotEmpty() }
        assertEquals(1, events.size)
        assertSame(ad, events[0].ad)
        assertEquals(7, events[0].positionType)
        assertTrue(RequestState.getInstance().ready.get())
        // The saved config is expected to fill cpAdPosId and adConfig[0].adPositionID from
        // adPoolId, and adPosName from adPoolName.
        val kept = EncodeConstants.getHighEcpmConfig().poolConfigs[0]
        assertEquals(listOf("pool1", "one", "pool1"), listOf(kept.cpAdPosId, kept.adPosName, kept.adConfig[0].adPositionID))
    }

    @Test fun failedFetchUsesTheKeptConfigElseFails() {
        // With a 500 reply and nothing saved, fetchConfig must end in onFail. After
        // errorPoolConfigs is saved, the same failing fetch must return those items through
        // onSuccess.
        server.fail("", 500)
        var failed: String? = null
        var items: List<HighEcpmPositionConfigItem>? = null
        val listener = object : Listener<List<HighEcpmPositionConfigItem>> {
            override fun onSuccess(result: List<HighEcpmPositionConfigItem>) { items = result }
            override fun onFail(msg: String) { failed = msg }
        }
        loader.fetchConfig(listener)
        awaitMain { failed != null }
        EncodeConstants.saveHighEcpmConfig(HighEcpmPositionConfigBean().apply {
            errorPoolConfigs = listOf(HighEcpmPositionConfigItem().apply { adPoolId = "kept" })
        })
        loader.fetchConfig(listener)
        awaitMain { items != null }
        assertEquals("kept", items!![0].adPoolId)
    }

    @Test fun configCallbackLoadsTheMatchingPool() {
        XYAdHandler.FILLS["pool9"] = AdLoader()
        // The item names pool9, which has a fill, so loading it must emit an event for position
        // type 9.
        HighEcpmConfigCallback(loader, "9").onSuccess(listOf(HighEcpmPositionConfigItem().apply { adPoolId = "pool9"; adPositionType = 9 }))
        awaitMain { events.isNotEmpty() }
        assertEquals(9, events[0].positionType)
    }

    @Test fun retryDelayBlockListAndExpiryRules() {
        // Only two things are pinned here: the exact value for attempt 0, and that a later attempt
        // gives a longer delay.
        assertEquals(30_730, HighEcpmPositionLoader.computeRetryDelay(0))
        assertTrue(HighEcpmPositionLoader.computeRetryDelay(10) > HighEcpmPositionLoader.computeRetryDelay(0))
        // The snapshot blocks id p9 for position type 4 only. So p9 is refused for type 4, allowed
        // for type 5, and other ids stay allowed for type 4.
        EncoderRegistry.INSTANCE.getEncoder(EncodeConstants.TYPE_DEFAULT)
            .encode(EncodeConstants.KEY_SNAPSHOT, """{"entries":[{"positionType":4,"blockedIds":["p9"]}]}""")
        val typeFour = PositionConfigBean().apply { adPositionType = 4 }
        assertFalse(loader.canShowAd("p9", typeFour))
        assertTrue(loader.canShowAd("p1", typeFour))
        assertTrue(loader.canShowAd("p9", PositionConfigBean().apply { adPositionType = 5 }))
        // A null config counts as expired. A config counts as fresh once lastConfigTime is set to
        // now.
        assertTrue(loader.isConfigExpired(null))
        loader.lastConfigTime = System.currentTimeMillis()
        assertFalse(loader.isConfigExpired(HighEcpmPositionConfigBean()))
    }
}
