/*
 * Checks the permission list screen row by row. Tapping a runtime-permission row requests that
 * permission, a denial opens the app's system details page and shows a toast, and after a grant
 * the row's state text changes. The special-permission and wallpaper rows open their system pages.
 * Rows are found by position inside the content frame's first child, so the indices used here
 * follow the layout's row order.
 */
package com.lorvaria.cleaner.module

import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionListTest {
    private val phone = "android.permission.READ_PHONE_STATE"
    private val activity = run {
        // The storage row asks whether the app manages the external storage, which the test host must then have.
        ShadowEnvironment.addExternalDir(java.nio.file.Files.createTempDirectory("sd").toString())
        Robolectric.buildActivity(PermissionListActivity::class.java).setup().get()
    }
    /**
     * Row i is the i-th child of the list container; in these tests 1 is the phone-state row, 3
     * the wallpaper row and 5 the overlay row.
     */
    private fun row(i: Int) = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(i)
    private fun state(i: Int) = row(i).findViewById<TextView>(android.R.id.text2).text.toString()

    @Test
    fun tapAsksForThePermissionAndARefusalOpensItsSettingsPage() {
        assertEquals("未开启", state(1))
        row(1).performClick()
        assertEquals(listOf(phone), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The denial is fed in by calling the result callback directly with the activity's own
        // request code, since the shadow activity only records the request.
        activity.onRequestPermissionsResult(PermissionListActivity.REQUEST_PERMISSIONS, arrayOf(phone), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // One second of looper time is allowed to pass before the toast text is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("在设置中找到并开启「电话」", ShadowToast.getTextOfLatestToast())

        // After the grant, one more tap is what refreshes the row's state text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(phone)
        row(1).performClick()
        assertEquals("已开启", state(1))
    }

    @Test
    fun specialPermissionsAndTheWallpaperOpenTheirSystemPages() {
        val settingsApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Overlay" } }
        // Registers a resolvable target for the overlay settings action, so that intent has an
        // activity to resolve to in the test.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), settingsApp)
        row(5).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        row(3).performClick()
        val wallpaper = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.intent.action)
        // The wallpaper picker is started for a result, with the activity's launcher field as the
        // request code.
        assertEquals(activity.launcher, wallpaper.requestCode)
    }
}
