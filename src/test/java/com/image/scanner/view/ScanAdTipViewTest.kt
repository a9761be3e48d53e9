/*
 * Checks that when two tip views are shown over one activity, only the second stays attached to
 * the activity's content frame. It also checks that this view's icon runs the view's
 * iconAnimation, and that hide() clears the animation and sets the view GONE.
 */
package com.image.scanner.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.image.scanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScanAdTipViewTest {
    @Test
    fun showAttachesOneTipOverTheTopActivityAndHideStopsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val first = ScanAdTipView(activity).apply { show() }
        val second = ScanAdTipView(activity).apply { show() }
        // Advances the fake main-looper clock by 200 ms, so anything posted up to then has run
        // before the content frame's children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val tips = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ScanAdTipView>()
        assertEquals(listOf(second), tips)
        assertNull(first.parent)
        val icon = second.findViewById<View>(R.id.iv)
        assertSame(second.iconAnimation, icon.animation)
        assertNotNull(icon.animation)

        second.hide()
        assertNull(icon.animation)
        assertEquals(View.GONE, second.visibility)
    }
}
