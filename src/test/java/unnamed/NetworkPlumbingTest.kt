/*
 * Runs networking and storage helpers against a local AppServer and the default encoder store. It
 * covers data requests and stat reports reaching the server, redirects seen through
 * UrlConnectionWrapper, reuse of the request queue, the chain of result and error callbacks, and
 * tasks that save values or notify preload and latch listeners. Most tasks are called directly
 * with run(), while work bound for the server is awaited with awaitMain. store is a getter, so
 * each use looks up the encoder again.
 */
package unnamed

import androidx.lifecycle.Observer
import appserver.AppServer
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.android.volley.Response
import com.android.volley.VolleyError
import com.blizzard.tool.network.core.ResponseBean
import com.blizzard.tool.network.response.IResponse
import com.xiang.yun.major.adcore.ad.data.PreLoadBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class NetworkPlumbingTest {
    private lateinit var server: AppServer
    private val store get() = EncoderRegistry.INSTANCE.getEncoder(EncodeConstants.TYPE_DEFAULT)

    @Before fun setUp() { server = AppServer.start() }

    @After fun tearDown() = server.stop()

    @Test fun dataReportsAndConnectionsReachTheServer() {
        val told = mutableListOf<Boolean>()
        val manager = AppDataManager.getInstance()
        val listener = ValueListener<Boolean> { told.add(it) }
        manager.addListener(listener)
        // Requesting d1 must notify the listener with a Boolean and leave the given JSON under d1
        // in configStore.
        manager.requestData("d1", "{\"a\":1}")
        awaitMain { told.isNotEmpty() }
        manager.removeListener(listener)
        assertEquals("{\"a\":1}", manager.configStore.get("d1"))
        // Both reports post to STAT_PATH. Each body's properties must contain time, and one of
        // them must carry k from the payload.
        EventReportTask(AdInfo().apply { adId = "ad1"; setPayload(org.json.JSONObject("{\"k\":\"v\"}")) }).run()
        JsonReportTask(ReportInfo().apply { positionId = "p1" }, AdLoadError(7, "no fill")).run()
        awaitMain { server.received(IdGenerator.STAT_PATH).size == 2 }
        val sent = server.received(IdGenerator.STAT_PATH).map { JSON.parseObject(it).getJSONObject("properties") }
        assertTrue(sent.all { it.containsKey("time") } && sent.any { it.getString("k") == "v" })
        // The 302 comes back as it is, with its Location pointing at the base URL, so the wrapper
        // does not follow the redirect.
        server.fail("moved", 302)
        val connection = UrlConnectionWrapper(server.baseUrl() + "moved")
        assertEquals(302, connection.responseCode)
        assertEquals(server.baseUrl(), connection.headerFields["Location"]!![0])
        // Creating a PositionConfigApi must reuse the existing request queue rather than replace
        // it.
        val queue = RequestQueueHolder.requestQueue
        PositionConfigApi(RuntimeEnvironment.getApplication())
        assertSame(queue, RequestQueueHolder.requestQueue)
    }

    @Test fun callbacksHandTheirResultsOn() {
        val request = DataRequest()
        var answered: Any? = null
        // The new results are appended after the old ones on the request, and the request itself
        // is passed to the listener.
        ListResultCallback(arrayListOf<Any>("old"), request, Response.Listener<Any> { answered = it }).onResult(listOf("new"))
        assertSame(request, answered)
        assertEquals(listOf("old", "new"), request.results)
        val list = ListController()
        // A list of rows shows them with STATUS_SHOWN, and a null result switches to STATUS_EMPTY.
        ResultHandler(list).onResult(listOf("row"))
        assertEquals(listOf("row"), (list.adapter as ListAdapter).data)
        assertEquals(ListController.STATUS_SHOWN, list.state.status)
        ResultHandler(list).onResult(null)
        assertEquals(ListController.STATUS_EMPTY, list.state.status)
        val loading = LoadingController().apply { this.loading.set(true) }
        // A Volley error clears the loading flag. VolleyErrorCallback also posts false to its
        // observer and hides LoadingIndicator.
        VolleyErrorListener(loading).onErrorResponse(VolleyError())
        assertFalse(loading.loading.get())
        LoadingIndicator.setShowing(true)
        var changed: Any? = null
        VolleyErrorCallback(Observer<Any> { changed = it }).onErrorResponse(VolleyError())
        assertEquals(false, changed)
        assertFalse(LoadingIndicator.showing)
        val events = mutableListOf<Any>()
        EventBus.getInstance().register { events.add(it) }
        // An empty JSON response must produce exactly one ConfigEvent of type 2 on the EventBus.
        ConfigResponseListener(object : ConfigSource {}).onResponse(org.json.JSONObject())
        assertEquals(2, (events.single() as ConfigEvent).type)
        var failure: VolleyError? = null
        // onSuccess's list goes to the Listener, and onFailure's message becomes the message of a
        // VolleyError.
        val callback = VolleyResponseAdapter(null, Response.Listener<Any> { answered = it }, Response.ErrorListener { failure = it })
        callback.onSuccess(listOf(1))
        callback.onFailure("500", "down")
        assertEquals(listOf(1), answered)
        assertEquals("down", failure!!.message)
        ResponseCallbackTask(object : IResponse<Any> {
            override fun onSuccess(result: Any?) { answered = result }
            override fun onFailure(code: String?, message: String?) {}
        }, ResponseBean<Any>().apply { data = "data" }).run()
        assertEquals("data", answered)
    }

    /**
     * Only the property marked with JSONField is expected in the synced JSON, and dropped is left
     * out.
     */
    class Synced : TargetModel() {
        @JSONField(name = "kept") var kept = 1
        var dropped = 2
    }

    @Test fun storesAndPreloadCallbacks() {
        JsonSyncTask(Synced()).run()
        // The JSON that JsonSyncTask saves must hold kept and nothing else.
        assertEquals(mapOf("kept" to 1), JSON.parseObject(store.decodeString("")))
        SaveValueTask("v").run()
        assertEquals("v", store.decodeString(EncodeConstants.KEY_VALUE))
        // A fresh Record is stored as {} in LocalCache's own store, not in the default one.
        SaveRecordTask(LocalCache.Record()).run()
        assertEquals("{}", EncoderRegistry.INSTANCE.getEncoder(LocalCache.STORE_ID).decodeString(LocalCache.RECORD_KEY))
        val results = mutableListOf<Any?>()
        val listener = object : Listener<Any> {
            override fun onSuccess(result: Any) { results.add(result) }
            override fun onFail(msg: String) { results.add(null) }
        }
        val bean = PreLoadBean()
        // A bean triggers onSuccess with that bean, and null triggers onFail, which is recorded
        // here as null.
        PreLoadNotifier(bean, listener).run()
        PreLoadNotifier(null, listener).run()
        assertEquals(listOf(bean, null), results)
        val latch = CountDownLatch(1)
        val prefs = SharedPrefs(RuntimeEnvironment.getApplication(), "latched")
        // onSuccess saves key=value and counts the latch down, so waiting with 0 returns at once
        // and the count reads 0.
        LatchedResultCallback(prefs, latch, "key", "value").onSuccess("ok")
        LatchAwaitTask(latch, 0).run()
        assertEquals(0, latch.count)
        assertEquals("value", prefs.get("key"))
    }
}
