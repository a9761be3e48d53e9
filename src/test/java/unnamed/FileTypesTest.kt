/*
 * Checks the shared FileIconLoader instance: the icon it picks for each file extension, the
 * thumbnails it loads for images, and how it opens files. Documents open through a view intent
 * over the file provider, and videos open in the player activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.zp.z_file.R
import com.zp.z_file.ui.ZFileVideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FileTypesTest {
    private val loader = FileIconLoader.Holder.instance

    @Test
    fun showsTypeIconsAndImageThumbnails() {
        // Extensions match without regard to case, so a.PDF gets the pdf icon, and an extension
        // with no icon of its own, such as zip, gets the generic one.
        for ((name, icon) in listOf("a.PDF" to R.drawable.ic_zfile_pdf, "b.txt" to R.drawable.ic_zfile_txt, "c.zip" to R.drawable.ic_zfile_other)) {
            val view = ImageView(app)
            loader.showIcon(externalFile(name).path, view)
            assertEquals(name, icon, shadowOf(view.drawable).createdFromResId)
        }
        val view = ImageView(app)
        loader.showIcon(externalFile("DCIM/shot.png", 6, 4).path, view)
        // Thumbnails arrive asynchronously; the 6 by 4 PNG comes back as a bitmap 6 pixels wide.
        awaitMain { view.drawable is BitmapDrawable }
        assertEquals(6, (view.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun opensFilesThroughTheFileProvider() {
        for ((name, type) in listOf("doc.pdf" to "application/pdf", "note.txt" to "text/plain")) {
            val path = externalFile(name).path
            loader.findLoader(path).openFile(path, ImageView(app))
            // Each open starts ACTION_VIEW with the mime type for the extension and a content uri
            // made of the provider root followed by the absolute path.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(type, intent.type)
            assertEquals("content://com.dip.gtsdetect.fileprovider/root" + externalFile(name).path, intent.data.toString())
        }
        // From here on, startActivity fails when no activity handles the intent, so opening shows
        // the failure toast instead of starting a viewer.
        shadowOf(app).checkActivities(true)
        val path = externalFile("doc2.pdf").path
        loader.findLoader(path).openFile(path, ImageView(app))
        assertEquals("文件类型可能不匹配或找不到打开该文件类型的程序，打开失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun opensVideosInThePlayer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val path = externalFile("movie.mp4").path
        // The player is started from the activity that holds the view, with the file's path in the
        // videoFilePath extra.
        loader.findLoader(path).openFile(path, ImageView(activity).also { activity.setContentView(it) })
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ZFileVideoPlayActivity::class.java.name, intent.component!!.className)
        assertEquals(path, intent.getStringExtra("videoFilePath"))
    }
}
