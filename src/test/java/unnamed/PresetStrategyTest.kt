/*
 * Exercises the preset ad-position strategies held by the shared AdConfigManager singleton:
 * loading them from a strategy file, answering position lookups from them, and exporting them to a
 * cache file. The manager, the AdSourceCache switch and FeatureFlags are process-wide, so tearDown
 * resets each after every test to keep one test's presets from leaking into the next.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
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

@RunWith(RobolectricTestRunner::class)
class PresetStrategyTest {
    /**
     * The cast to the concrete class lets the tests read and replace positionConfig.
     */
    private val manager = AdConfigManager.getInstance() as AdConfigManager

    @After fun tearDown() {
        manager.positionConfig = null
        PresetConfigConverter.AdSourceCache.switchOn = false
        FeatureFlags.getInstance().restricted = false
    }

    @Test fun loaderWithoutAStrategyFileLeavesPresetsOff() {
        manager.positionConfig = AppCacheEntry().apply { enabled = true }
        // With no strategy file available, the loader leaves the config disabled with null items
        // and presets off, even though it started enabled.
        PresetStrategyLoader(manager, RuntimeEnvironment.getApplication(), 0).run()
        assertFalse(manager.positionConfig.enabled)
        assertNull(manager.positionConfig.items)
        assertFalse(manager.isPresetEnabled)
    }

    @Test fun lookupsAnswerFromThePresetStrategies() {
        val config = PositionConfigBean()
        manager.positionConfig = AppCacheEntry().apply {
            enabled = true
            items = listOf(AppCacheEntry.PresetItem().apply { positionId = 6; keywords = listOf("p6"); this.config = config })
        }
        // Lookups go through the preset items: keyword p6 maps to position 6, and an unknown
        // keyword falls back to 0.
        assertEquals(6, manager.getPositionType("p6"))
        assertEquals(0, manager.getPositionType("other"))
        assertTrue(manager.isPositionEnabled(6))
        assertFalse(manager.isPositionEnabled(7))
        assertSame(config, manager.getAdState("p6", 0).config)
        assertFalse(manager.getAdState("other", 0).enabled)
        // A saved config for the keyword takes precedence over the preset, so its adPositionType
        // of 9 replaces 6.
        EncodeConstants.saveConfig("p6", PositionConfigBean().apply { adPositionType = 9 })
        assertEquals(9, manager.getPositionType("p6"))
        // With the ad-source switch on and the restricted flag set, position 6 is disallowed even
        // though its preset exists.
        PresetConfigConverter.AdSourceCache.switchOn = true
        FeatureFlags.getInstance().restricted = true
        assertFalse(manager.isPositionAllowed(6))
    }

    @Test fun exporterWritesTheStrategiesAndDeletesTheFileWhenNone() {
        // The exporter writes to the same path that is built here from the cache directory and the
        // file name.
        val file = AppCacheExporter.CacheFiles.resolveFile(AppCacheExporter.CacheFiles.getCacheDir(), AppCacheExporter.CacheFiles.FILE_NAME)
        AppCacheExporter().exportPresetItems(listOf(AppCacheEntry.PresetItem().apply { positionId = 4; keywords = listOf("p4") }))
        assertEquals(4, JSON.parseArray(file.readText()).getJSONObject(0).getIntValue("positionId"))
        // An empty list deletes the file rather than writing an empty array.
        AppCacheExporter().exportPresetItems(emptyList())
        assertFalse(file.exists())
    }
}
