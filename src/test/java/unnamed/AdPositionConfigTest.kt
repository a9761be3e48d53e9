/*
 * Tests how position configs are fetched. Requests go to a local AppServer that serves or fails
 * the config path, and the manager answers through a callback that the request helper waits on
 * with awaitMain. The cases are a server answer copied into every item and kept, a pre-strategy
 * answer that takes the kept config, server errors that fall back to the kept config, a lost
 * connection that does not, a preset that answers without the server, and the mapping from Volley
 * errors to codes.
 */
package unnamed

import appserver.AppServer
import com.alibaba.fastjson.JSON
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.xiang.yun.common.base.net.StarbabaServerError
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdPositionConfigTest {
    private val path = PositionConfigApi.POSITION_CONFIG_PATH
    private lateinit var server: AppServer
    /**
     * A getter, so each use calls getInstance again instead of holding one object.
     */
    private val manager get() = AdPositionConfigManager.getInstance(RuntimeEnvironment.getApplication())

    class Answer : PositionConfigCallback {
        var config: PositionConfigBean? = null
        var code: Int? = null
        override fun onSuccess(config: PositionConfigBean) { this.config = config }
        override fun onFailure(code: Int, msg: String) { this.code = code }
    }

    /**
     * Each test gets a fresh server, and the preset config is cleared so that only the preset test
     * sees one.
     */
    @Before fun setUp() {
        server = AppServer.start()
        (AdConfigManager.getInstance() as AdConfigManager).positionConfig = null
    }

    @After fun tearDown() = server.stop()

    /**
     * Sends one request shaped by setup and waits on the main looper until either callback has
     * fired.
     */
    private fun request(positionId: String, setup: PositionConfigRequest.() -> Unit = {}): Answer {
        val answer = Answer()
        manager.requestPositionConfig(PositionConfigRequest(positionId, answer).apply(setup))
        awaitMain { answer.config != null || answer.code != null }
        return answer
    }

    /**
     * A config with one empty item under the given stgId, used to seed the kept or preset config.
     */
    private fun cached(stgId: String) = PositionConfigBean().apply { this.stgId = stgId; adConfig = arrayListOf(PositionConfigItem()) }

    @Test fun serverConfigFillsEveryItemAndIsKept() {
        server.give(path, """{"adPositionType":3,"stgId":"s1","ip":"10.0.0.1","algStrategy":true,"adConfig":[{}],"bidConfigs":[{}]}""")
        // The response's top-level fields are copied into each item along with the request's
        // position and product ids, and adPositionType is copied into each bid config.
        val config = request("p1") { productId = "prod" }.config!!
        val item = config.adConfig[0]
        assertEquals(listOf("p1", "prod", "s1", "10.0.0.1"), listOf(item.adPositionID, item.adProductID, item.stgId, item.ip))
        assertEquals(3, config.bidConfigs[0].adPositionType)
        assertFalse(config.isLocalCacheConfig)
        // The request body is JSON that carries the position id.
        assertEquals("p1", JSON.parseObject(server.received(path)[0]).getString("positionId"))
        // The answer is saved, so a later fallback can read it back by position id.
        assertEquals("s1", EncodeConstants.getCachedConfig("p1").stgId)
        assertTrue(ProfileReporter.getInstance().isReported)
    }

    @Test fun preStrategyAnswerTakesTheKeptConfig() {
        EncodeConstants.saveConfig("p5", cached("kept"))
        // With usePreStg set, the kept config wins over the new stgId.
        server.give(path, """{"usePreStg":true,"stgId":"new","adConfig":[{}]}""")
        assertEquals("kept", request("p5").config!!.adConfig[0].stgId)
    }

    @Test fun serverErrorFallsBackToTheKeptConfigElseFails() {
        server.fail(path, 503)
        // With nothing kept, the HTTP status is passed to onFailure.
        assertEquals(503, request("p2").code)
        EncodeConstants.saveConfig("p2", cached("kept"))
        val config = request("p2").config!!
        assertTrue(config.isLocalCacheConfig)
        // The fallback is flagged as a local cache, and its reason starts with the status.
        assertTrue(config.useLocalStgReason.startsWith("503"))
        assertEquals("kept", config.adConfig[0].stgId)
        // A request with requestType 1 and a cached ad list fails with the status even though a
        // kept config exists.
        assertEquals(503, request("p2") { requestType = 1; cachedAdList = listOf(Any()) }.code)
    }

    @Test fun noConnectionTakesNoFallback() {
        EncodeConstants.saveConfig("p4", cached("kept"))
        server.stop()
        // With the server stopped, the error maps to -500 and the kept config is not used.
        assertEquals(-500, request("p4").code)
    }

    @Test fun presetAnswersTypeFivePositionsWithoutTheServer() {
        (AdConfigManager.getInstance() as AdConfigManager).positionConfig = AppCacheEntry().apply {
            // The preset item lists this position id among its keywords under position type 5.
            enabled = true
            items = listOf(AppCacheEntry.PresetItem().apply { positionId = 5; keywords = listOf("p3"); config = cached("preset") })
        }
        val config = request("p3") { allowPresetCache = true }.config!!
        assertTrue(config.isUsePresetCache)
        assertEquals("p3", config.adConfig[0].adPositionID)
        // No request reaches the server, and the preset's item takes the requested position id.
        assertTrue(server.received(path).isEmpty())
    }

    @Test fun describeErrorMapsVolleyErrorsToCodes() {
        val codes = listOf(StarbabaServerError(403, "x"), TimeoutError(), NoConnectionError(), ParseError(), VolleyError())
            .map { manager.describeError(it).first }
        // The mapping as traced: a server error keeps its status 403, a timeout gives 500, no
        // connection and parse errors give -500, and any other Volley error gives -1.
        assertEquals(listOf(403, 500, -500, -500, -1), codes)
    }
}
