/*
 * Robolectric tests of three app hooks: numeric entry codes that become reported events, which are
 * read back from the log lines under EventReporter's tag; the activity tracker, which matches key
 * rules against started activities and spots repeated values; and the tool-config service, which
 * is looked up through ARouter both by path and by interface.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.router.service.IToolConfigService
import com.lorvaria.cleaner.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsHooksTest {
    private fun events() = ShadowLog.getLogsForTag(EventReporter.TAG).map { it.msg }

    @Test
    fun entryCodesReportTheirFeatureAndSource() {
        ActionReporter.reportByCode(23)
        ActionReporter.reportByCode(14)
        ActionReporter.reportByCode(4)
        // Codes 23 and 14 each produce one "feature,source" event, while code 4 produces none, so
        // the list holds exactly two entries, in call order.
        assertEquals(listOf("Cooling,widget", "SpeedUp,悬浮球"), events())
    }

    @Test
    fun trackerMatchesRulesAgainstActivitiesTheAppStarts() {
        val tracker = ActivityTracker.getInstance()
        tracker.addRules("home", arrayListOf("HomeActivity"))
        tracker.addRules("web", arrayListOf("CleanerCommonWebActivity"))
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // A key counts once: clearKey is true after a matching activity started, then false until
        // it starts again.
        assertTrue(tracker.clearKey("home"))
        assertFalse(tracker.clearKey("home"))
        // No web activity was started, so its key was never set.
        assertFalse(tracker.clearKey("web"))
        // The same pair is new on its first check and a duplicate on its second.
        assertFalse(tracker.isDuplicate("ad", "a"))
        assertTrue(tracker.isDuplicate("ad", "a"))
        // An empty value is not reported as a duplicate, even after "ad" was seen.
        assertFalse(tracker.isDuplicate("ad", ""))
    }

    @Test
    fun toolConfigAnswersAtItsRouteWithTheServerSetting() {
        val service = ARouter.getInstance().build("/toolconfig/config").navigation() as IToolConfigService
        assertEquals(AppStats.serverBase(), service.gatewayHost)
        assertEquals(AppStats.buildUrl("x"), service.serviceHost + "x")
        // The interface lookup returns the very object found by path.
        assertTrue(ARouter.getInstance().navigation(IToolConfigService::class.java) === service)
    }
}
