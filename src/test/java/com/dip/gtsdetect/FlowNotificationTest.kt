/*
 * Tests FlowNotificationHelper's notification on a vivo build. The clock is moved to mid-afternoon
 * local time, the notification is started, and opening its target activity should set the
 * evening-shown flag in PrefsUtil. The default zone, the helper's timer and RomUtils' cached ROM
 * reading are all reset after the test.
 */
package com.dip.gtsdetect

import android.app.Activity
import android.content.Intent
import android.widget.RemoteViews
import com.blankj.utilcode.util.RomUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import unnamed.FlowNotificationHelper
import unnamed.PrefsUtil
import java.util.SimpleTimeZone
import java.util.TimeZone

/** A screen of the app's own package, as the notification's target. */
class OwnPackageActivity : Activity()

@RunWith(RobolectricTestRunner::class)
class FlowNotificationTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        // The timer may never have been created, hence the null-safe call.
        FlowNotificationHelper.timerDisposable?.dispose()
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null) // the ROM it has read is kept
    }

    @Test
    fun openingItsTargetFromTheNotificationMarksThePeriodShown() {
        ShadowBuild.setManufacturer("vivo")
        ShadowBuild.setBrand("vivo")
        // The cached value is cleared after the build values change, so RomUtils reads the ROM
        // again as vivo.
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
        // two in the afternoon here, in the notification's evening period
        val utcHour = (System.currentTimeMillis() / 3_600_000 % 24).toInt()
        // An offset of (14 − current UTC hour) hours puts local time at 14:xx. For example, at
        // 09:xx UTC the offset is +5 h.
        TimeZone.setDefault(SimpleTimeZone((14 - utcHour) * 3_600_000, "afternoon"))
        val app = RuntimeEnvironment.getApplication()
        val target = Intent(app, OwnPackageActivity::class.java)
        FlowNotificationHelper.startFlowNotification(app, 0, arrayListOf(RemoteViews(app.packageName, R.layout.activity_home)), target)
        // The flag is cleared after starting, so only opening the target can set it.
        PrefsUtil.store.encode(FlowNotificationHelper.eveningShownKey, false)

        // setup takes the activity through create, start and resume, as a tap on the notification
        // would.
        Robolectric.buildActivity(OwnPackageActivity::class.java, target).setup()
        assertTrue(PrefsUtil.getBoolean(FlowNotificationHelper.eveningShownKey, false))
    }
}
