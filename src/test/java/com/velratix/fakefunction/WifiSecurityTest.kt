/*
 * Runs the wifi security screen for four seconds of main-looper time, enough for its scan to end.
 * It then checks that the scan view is gone, that the result view, its text and the action button
 * are shown, and that tapping the button finishes the activity.
 */
package com.velratix.fakefunction

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiSecurityTest {
    @Test
    fun scanEndsOnTheResultWhoseButtonClosesTheScreen() {
        val activity = Robolectric.buildActivity(WifiSecurityActivity::class.java).setup().get()
        val b = activity.binding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.GONE, b.scanView.visibility)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(b.resultView.visibility, b.resultTextView.visibility, b.actionButton.visibility))
        b.actionButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
