/*
 * Checks the start-up preference logic and a drawn random count. initStartupState stores the
 * first-start time once and clears the daily counters only when the stored last-reset time falls
 * on an earlier day. The tests read and write these values through PrefsTable under different
 * names and through getPrefsTable(), and they all see the same values.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {
    @Test
    fun startupResetsDailyCountersOnceOnANewDay() {
        initStartupState()
        // The first start is stamped on the first call and never rewritten, as the last check
        // shows.
        val firstStart = PrefsTable("any").getLong("kfoat_dkqweqfkdkdf", 0)
        assertTrue(firstStart > 0)
        setDeskTopWidgetShowNum(3)
        setSetWallpaperNum(2)
        setDayAddWidgetClearBoostBattery4x1(true)
        setWidgetUpdateNumber(5)

        initStartupState() // same day: nothing is cleared
        assertEquals(3, getDeskTopWidgetShowNum())

        // last reset yesterday: the daily counters go back, the others and the first-start time stay
        PrefsTable("other").putLong("kfoatid_dkcvdffalsldf", System.currentTimeMillis() - 24 * 3600 * 1000L)
        // The last-reset time, moved back 24 hours, now falls on an earlier day, so this call
        // resets.
        initStartupState()
        assertEquals(0, getDeskTopWidgetShowNum())
        assertEquals(0L, getSetWallpaperNum())
        // The default is true, so false means the flag was written back as false.
        assertFalse(PrefsTable("sp_table_config").getBoolean("KEY_DAY_ADD_WIDGET_CLEAR_BOOST_BATTERY4X1", true))
        // The widget update count is not a daily counter and keeps its 5.
        assertEquals(5, getWidgetUpdateNumber())
        assertEquals(firstStart, getPrefsTable().getLong("kfoat_dkqweqfkdkdf", 0))
    }

    @Test
    fun imageRestorationCountIsDrawnOnceInRange() {
        val n = getImageRestorationPhoto()
        assertTrue(n in 20..500)
        // The number is drawn on the first call and then stored, so later calls return the same
        // value.
        assertEquals(n, getImageRestorationPhoto())
    }
}
