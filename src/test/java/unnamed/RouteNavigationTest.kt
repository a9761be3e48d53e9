package unnamed

import android.content.Intent
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteNavigationTest {
    @Test
    fun urlOpensTheActivityThatCarriesItsRouteWithTheQueryAsExtras() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils3.navigateByUrl("cleaner://page/app/CleanerADStartActivity?from=push&pageTag=clean", app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CleanerADStartActivity::class.java.name, intent.component!!.className)
        assertEquals("push", intent.getStringExtra("from"))
        assertEquals("clean", intent.getStringExtra("pageTag"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        AppUtils3.navigateByUrl("cleaner://page/app/NoSuchPage", app)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
