/*
 * Exercises ad loaders and bidding against fill tables and a local AppServer. BaiduFeedAdLoader
 * and NativeAdLoadTask take their ads from FILLS maps keyed by position. BidRequestTask sends a
 * bid request and reports a price or a failure. CompositeAdListener fans events out to several
 * listeners. RecordingAdListener collects callback names in order, so each test asserts the exact
 * sequence. reset clears the fill maps, the buyer id and the enabled DelayedAction keys, so each
 * test starts without them.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import appserver.AppServer
import com.alibaba.fastjson.JSON
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.XAdNativeResponse
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.qq.e.comm.managers.GDTAdSdk
import com.xiang.yun.component.beans.pb.GDTS2SBiddingBean
import com.xiang.yun.component.views.ObservableRemoveView
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import com.xiang.yun.major.adunit.gdtcore.GDTSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadersBiddingTest {

    @After fun reset() {
        BaiduNativeManager.FILLS.clear()
        KsLoadManager.FILLS.clear()
        GDTAdSdk.getGDTAdManger().buyerId = null
        DelayedAction.getInstance().enabledKeys.clear()
    }

    /**
     * Builds a loader for position place with bidStrategyType 1. The container defaults to null
     * for loads that are never shown.
     */
    private fun baiduLoader(listener: AdListener, container: FrameLayout? = null) = BaiduFeedAdLoader(app, GDTSource("a"),
        PositionConfigBean.PositionConfigItem().apply { adPositionID = "place"; bidStrategyType = 1 }, listener,
        NativeAdView().apply { setContainer(container) }, "pos")

    @Test fun baiduFeedAdLoadsWrapsAndFollowsItsScreen() {
        // Loading this response must read its ecpm level as 35.5, preload its video and wrap it in
        // ContextNativeAdWrapper.
        val video = XAdNativeResponse().apply { styleType = 37; ecpmLevel = "35.5" }
        BaiduNativeManager.FILLS["place"] = listOf(video)
        val listener = RecordingAdListener()
        val container = FrameLayout(app)
        val loader = baiduLoader(listener, container)
        loader.loadAd()
        // Idling the main looper runs the callbacks posted during loadAd before the calls are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), listener.calls)
        assertEquals(35.5, loader.ecpm, 0.0)
        assertTrue(video.videoPreloaded && loader.adObject is ContextNativeAdWrapper)

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // Binding an activity must swap in a CompositeAdListener and bind the response to the
        // container.
        loader.bindActivity(screen.get())
        assertTrue(loader.adObject.adListener is CompositeAdListener)
        assertSame(container, video.boundView)
        // Exposure, click and exposure failure map to start, clicked and default. Then the
        // lifecycle steps pause, resume, pause and stop follow, and destroy adds no call.
        video.listener.onADExposed()
        video.listener.onAdClick()
        video.listener.onADExposureFailed(1)
        screen.pause().resume().pause().stop().destroy()
        assertEquals(listOf("loaded", "start", "clicked", "default", "pause", "resume", "pause", "stop"), listener.calls)

        // With no fill for place, loading reports only failed.
        BaiduNativeManager.FILLS.clear()
        val empty = RecordingAdListener()
        baiduLoader(empty).loadAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed"), empty.calls)
    }

    @Test fun kuaishouNativeAdLoads() {
        val ad = KsNativeAd()
        KsLoadManager.FILLS[7L] = listOf(ad)
        val found = RecordingAdListener()
        val request = NativeAdRequest(7L, found)
        // Position 7 has a fill and 8 does not, so after the looper idles one listener gets loaded
        // and the other gets failed.
        NativeAdLoadTask(request).run()
        val missing = RecordingAdListener()
        NativeAdLoadTask(NativeAdRequest(8L, missing)).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(ad, request.ad)
        assertEquals(listOf("loaded"), found.calls)
        assertEquals(listOf("failed"), missing.calls)
    }

    private class Bids : BidResultListener {
        val got = mutableListOf<String>()
        override fun onBid(price: Double, token: String?) { got += "$price/$token" }
        override fun onFail(message: String?) { got += "fail:$message" }
    }

    @Test fun bidRequestGoesToTheBidServerAsProtobufOrJson() {
        val server = AppServer.start()
        try {
            val bids = Bids()
            val context = BidContext(GDTSource("app1"), "tag9", "10.0.0.2", "s1", bids)
            BidRequestTask(context).run()
            // Without a buyer id, the task fails straight away with the message no buyer id.
            assertEquals(listOf("fail:no buyer id"), bids.got)

            GDTAdSdk.getGDTAdManger().buyerId = "buyer"
            // The protobuf reply is served at the path made by IdentifierUtils.encrypt. The
            // request received there is parsed back, and its tag id and session id are compared in
            // encoded form.
            val path = IdentifierUtils.encrypt(IdentifierUtils.getKey(), "", "")
            server.give(path, GDTS2SBiddingBean.Resp.newBuilder().setPrice(6.0).setToken("pb").build().toByteArray())
            BidRequestTask(context).run()
            awaitMain { bids.got.size == 2 }
            val sent = GDTS2SBiddingBean.Req.parseFrom(server.receivedBytes(path)[0])
            assertEquals(EncoderRegistry.valueEncoder.encode("tag9"), sent.getImp(0).tagid)
            assertEquals(EncoderRegistry.valueEncoder.encode("s1"), sent.sessionId)

            // With the key enabled, the request is expected in JSON form: the reply is JSON, and
            // the sent body carries the plain tagId and device ip.
            DelayedAction.getInstance().enabledKeys += ""
            server.give("", """{"price": 4.5, "token": "js"}""")
            BidRequestTask(context).run()
            awaitMain { bids.got.size == 3 }
            val json = JSON.parseObject(server.received("")[0])
            assertEquals("tag9", json.getJSONArray("imps").getJSONObject(0).getString("tagId"))
            assertEquals("10.0.0.2", json.getJSONObject("device").getString("ip"))
            assertEquals(listOf("fail:no buyer id", "6.0/pb", "4.5/js"), bids.got)
            // The price of the last bid, 4.5, must be kept on the context.
            assertEquals(4.5, context.price, 0.0)
        } finally {
            server.stop()
        }
    }

    @Test fun compositeForwardsToEveryListenerAndTheRemoveWatcherSeesItsViewGo() {
        val primary = RecordingAdListener()
        val other = RecordingAdListener()
        // Each event must reach primary and each listener in the list, in the same order.
        val composite = CompositeAdListener(primary, listOf(other))
        composite.onAdClicked()
        composite.onAdFailed("x")
        composite.onAdStop()
        assertEquals(listOf("clicked", "failed", "stop"), primary.calls)
        assertEquals(primary.calls, other.calls)
        var config: AdRequestConfig? = null
        val aware = object : CompositeAdListener(null, null) {
            override fun requestAd(c: AdRequestConfig) { config = c }
        }
        // requestDefaultAd must reach a listener in the list with a config whose code is -500.
        CompositeAdListener(null, listOf(aware)).requestDefaultAd()
        assertEquals(-500, config!!.code)

        var removed = 0
        val parent = FrameLayout(app)
        val ad = View(app)
        parent.addView(ad)
        parent.addView(View(app))
        // The watcher counts only removals of the watched view: removing the other child leaves
        // the count at 0, and removing ad makes it 1.
        parent.setOnHierarchyChangeListener(ViewRemoveWatcher(ObservableRemoveView.OnRemoveListener { removed++ }, ad))
        parent.removeViewAt(1)
        parent.removeView(ad)
        assertEquals(1, removed)
    }
}
