package unnamed

import android.widget.FrameLayout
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
class TextBuildersTest {
    @Test
    fun helpersAsTheirCallersUseThem() {
        // CleanEngine keys junk folders by the storage path the builder holds
        assertEquals("/sdcard", TextBuilders.appendDecodedStr("", StringBuilder().append("/sdcard")))
        // UriSchemeUtils and the ad loaders: header, then the value, in the caller's builder
        val builder = StringBuilder("x")
        assertEquals("xpool", TextBuilders.appendDecodedPair("", builder, "pool"))
        assertEquals("xpool", builder.toString())
        // HomeShortcutViewModel: an ad panel on the given container
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        assertSame(parent, TextBuilders.createPanel(parent).container)
        // CleanerADStartActivity: the table it gets is the app's one settings table
        TextBuilders.createTable("sp_table_config", "name", "sp_table_config").putBoolean("KEY_DAY_FIRST_START_APP", false)
        assertFalse(isDayFirstStartApp())
        assertEquals(0, TextBuilders.newBuilderChecked("").length)
    }

    @Test
    fun uriSchemeHelpers() {
        assertNull(UriSchemeUtils.format(""))
        val uri = UriSchemeUtils.format("icon_1.png")
        assertTrue(uri.endsWith("icon_1.png"))
        assertEquals("icon_1.png", UriSchemeUtils.stripPrefix(uri))
        assertFalse(UriSchemeUtils.hasScheme("https://example.org/a.png"))
    }
}
