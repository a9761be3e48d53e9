/*
 * Tests BoostManager and AppInfoRepository through the message codes that their listeners receive,
 * which are recorded by Recorder. A scan loads the installed apps and the white list and publishes
 * 30100, 30101, then 30102. White-list messages trigger a rescan. Recent and white-listed apps are
 * dropped from the list. The temperature is read once, then reused from a stored time. cleanAsync
 * derives the weight from used memory. MemoryCleanTask stops background apps only when a token is
 * stored. The singletons are reset before each test.
 */
package unnamed

import android.app.ActivityManager
import android.os.Message
import com.lorvaria.base.bean.appinfo.AppInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BoostManagerTest {
    @Before
    fun setUp() = resetManagers()

    @Test
    fun scanLoadsTheAppsWithTheWhiteListAndPublishesTheList() {
        install("com.example.game")
        install("com.example.mail")
        // The white list is stored as a package name under the repository's key.
        PrefsUtil.store.encode(AppInfoRepository.KEY_WHITE_LIST, "com.example.mail")
        val manager = BoostManager.getInstance(app)
        val recorder = Recorder().also { manager.addListener(it) }
        val repository = AppInfoRepository.getInstance(app)
        val repositoryRecorder = Recorder().also { repository.addListener(it) }

        manager.scan(true)
        // 30102 is the last message of a scan, so waiting for it covers the whole run.
        waitUntil { 30102 in recorder.whats() }

        assertEquals(listOf(30100, 30101, 30102), recorder.whats())
        assertTrue(manager.appList.any { it.packageName == "com.example.game" })
        assertEquals(listOf("com.example.mail"), manager.whiteList.map { it.packageName })
        // The repository reports 20101 then 20601, and the latter carries 1 in arg1.
        assertEquals(listOf(20101, 20601), repositoryRecorder.whats())
        assertEquals(1, repositoryRecorder.last(20601).arg1)
        // The white-listed mail app is kept out of the repository's app list.
        assertEquals(listOf("com.example.game"), repository.apps.map { it.packageName })
        // The own-prefix filter's prefix is a hidden string (empty here), so every app is dropped.
        assertEquals(ArrayList<Any>(), recorder.last(30102).obj)
    }

    @Test
    fun whiteListMessagesRescan() {
        val manager = BoostManager.getInstance(app)
        val recorder = Recorder().also { manager.addListener(it) }

        // 20303 with an empty list in obj starts a full scan.
        manager.handler.sendMessage(Message.obtain(null, 20303, arrayListOf<AppInfoBean>()))
        waitUntil { 30102 in recorder.whats() }
        // 20201 without obj also starts a full scan.
        manager.handler.sendEmptyMessage(20201)
        waitUntil { recorder.whats().count { it == 30102 } == 2 }

        assertEquals(listOf(30100, 30101, 30102, 30100, 30101, 30102), recorder.whats())
        assertNotNull(manager.whiteList)
    }

    @Test
    fun recentAndWhiteListedAppsAreDropped() {
        val manager = BoostManager.getInstance(app)
        manager.appList = arrayListOf(boostApp("a"), boostApp("b"), boostApp("c"))
        // "a" was seen just now; "b" was seen 61 s ago, outside the recent window.
        manager.recentPackages["a"] = System.currentTimeMillis()
        manager.recentPackages["b"] = System.currentTimeMillis() - 61_000
        manager.pruneRecentApps()
        // A recent package is removed from appList; "c", never recorded, stays.
        assertEquals(listOf("b", "c"), manager.appList.map { it.packageName })
        // Expired entries are removed from recentPackages and current ones kept.
        assertEquals(setOf("a"), manager.recentPackages.keys)

        manager.whiteList = arrayListOf(AppInfoBean().apply { packageInfo = android.content.pm.PackageInfo().apply { packageName = "c" }; isInWhiteList = true })
        val apps = arrayListOf(boostApp("b"), boostApp("c"))
        // An app is removed when its package matches a white-list entry marked isInWhiteList.
        manager.removeWhiteListed(apps)
        assertEquals(listOf("b"), apps.map { it.packageName })
    }

    /** The thermal zones live in sysfs, which a test can't write: the test reads what this machine has. */
    @Test
    fun temperatureIsReadThenCachedForTwoMinutes() {
        val manager = BoostManager.getInstance(app)
        val recorder = Recorder().also { manager.addListener(it) }

        manager.refreshTemperature()
        waitUntil { 30301 in recorder.whats() }
        val first = recorder.last(30301)
        // 30300 announces the read and 30301 carries the result.
        assertEquals(listOf(30300, 30301), recorder.whats())
        assertTrue(first.obj as Double >= 26.0)
        if (File("/sys/class/thermal").list().orEmpty().none { it.startsWith("thermal_zone") }) {
            // Without thermal zones, the value stays between 26.0 and 30.0.
            assertTrue(first.obj as Double <= 30.0)
        }
        // arg1 is 1 for a fresh read.
        assertEquals(1, first.arg1)

        // A read time stored as now makes the next call reuse the earlier value, reported with
        // arg1 2.
        PrefsUtil.putLong("key_boost_pre_cpu_time", System.currentTimeMillis())
        manager.refreshTemperature()
        waitUntil { recorder.whats().count { it == 30301 } == 2 }
        assertEquals(first.obj, recorder.last(30301).obj)
        assertEquals(2, recorder.last(30301).arg1)
    }

    @Test
    fun cleanAsyncSetsTheWeightFromUsedMemory() {
        // Total 4 GiB, 1 GiB available: 3 GiB is in use.
        activityManager.setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 })
        AppUtils3.totalWeight = 0f

        BoostManager.getInstance(app).cleanAsync()
        // cleanAsync works off the main thread, so the test polls for the change.
        waitUntil { AppUtils3.totalWeight != 0f }

        // The weight is the used memory in bytes: 3 × 2^30 = 3221225472.
        assertEquals((3L shl 30).toFloat(), AppUtils3.totalWeight)
    }

    @Test
    fun memoryCleanBoostsOnlyForASignedInUser() {
        install("com.example.game")
        var done = 0

        // Without a token the callback still runs, but no package is stopped.
        MemoryCleanTask({ done++ }, app).run()
        assertEquals(1, done)
        assertNull(activityManager.backgroundPackage)

        // With a token stored, the installed app is stopped and the callback runs again.
        SpUtils.putString(AccountManager.KEY_TOKEN, "token")
        MemoryCleanTask({ done++ }, app).run()
        assertEquals(2, done)
        assertEquals("com.example.game", activityManager.backgroundPackage)
    }
}
