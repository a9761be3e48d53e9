/*
 * Checks two app widget providers under Robolectric. Each provider is placed through the shadow
 * widget manager and redrawn from an update broadcast, and then its background image is inflated
 * from the provider's remote views and tapped. The tap must fire an immutable pending intent that
 * starts the ad start activity in a cleared task. The image's source drawable tells which widget
 * was drawn.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import com.lorvaria.cleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NumWidgetsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Places the widget (onUpdate), redraws it from a system broadcast (onReceive), then taps the drawn image. */
    private fun placeAndTap(provider: Class<out AppWidgetProvider>, views: (AppWidgetProvider) -> RemoteViews?): Int {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget runs the provider's onUpdate for a new widget id, and
        // getAppWidgetProviderFor returns that provider instance, so the caller can read its
        // remoteViews field.
        val widget = manager.getAppWidgetProviderFor(manager.createWidget(provider, R.layout.widget_num_layout))
        assertNotNull(views(widget))
        // The views are read again after the broadcast, so the image checked is the one the
        // receive path leaves in place.
        widget.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        // Applying the remote views into a throwaway FrameLayout inflates real views, so their
        // click and drawable can be inspected.
        val image = views(widget)!!.apply(app, FrameLayout(app)).findViewById<ImageView>(R.id.ivWidgetBg)
        // Android 12+ refuses a PendingIntent that says neither mutable nor immutable (the manifest targets 34).
        val tag = Class.forName("com.android.internal.R\$id").getField("pending_intent_tag").getInt(null)
        // The pending intent is kept as a view tag under a framework-internal id, which is found
        // by reflection on the line above.
        assertTrue(shadowOf(image.getTag(tag) as PendingIntent).isImmutable)
        image.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.lorvaria.cleaner.launch.common.CleanerADStartActivity", started.component!!.className)
        // Only the clear-task bit is masked out, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertNotNull(started.getStringExtra(""))
        // Returns the resource id the image's drawable came from, which lets the caller tell the
        // two widgets apart.
        return shadowOf(image.drawable).createdFromResId
    }

    @Test
    fun eachWidgetShowsItsImageAndATapOpensTheApp() {
        assertEquals(R.drawable.ic_new_widget_4, placeAndTap(WidgetFour4X1::class.java) { (it as WidgetFour4X1).remoteViews })
        assertEquals(R.drawable.ic_new_widget_5, placeAndTap(WidgetFive4X1::class.java) { (it as WidgetFive4X1).remoteViews })
    }
}
