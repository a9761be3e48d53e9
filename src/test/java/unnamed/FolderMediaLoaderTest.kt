/*
 * Runs FolderMediaLoader over TestMediaProvider rows and reads the list it hands to its callback,
 * waiting on the main looper until the list arrives. The checks pin down which rows are kept,
 * their order, the fields copied into each ZFileBean and the cap on how many come back.
 */
package unnamed

import com.zp.z_file.content.ZFileBean
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderMediaLoaderTest {
    private var result: List<ZFileBean>? = null

    private val media = TestMediaProvider.install()

    @After
    fun tearDown() = media.shutdown()

    private fun load(folder: String, vararg types: String): List<ZFileBean> {
        // The loader is given the folder and the allowed extensions, and its callback stores the
        // list so that load can wait for it.
        FolderMediaLoader(app, folder) { result = it }.start(arrayOf(*types))
        awaitMain { result != null }
        return result!!
    }

    @Test
    fun listsTheFolderByExtensionNewestFirst() {
        // Only non-empty jpg and png files under /DCIM are kept, newest first, so b.png (modified
        // at 300) comes before a.jpg (100); empty.jpg, note.txt and the file under /Music drop
        // out.
        TestMediaProvider.add("/sdcard/DCIM/a.jpg", 10, 100)
        TestMediaProvider.add("/sdcard/DCIM/b.png", 2048, 300)
        TestMediaProvider.add("/sdcard/DCIM/empty.jpg", 0, 400)
        TestMediaProvider.add("/sdcard/DCIM/note.txt", 10, 500)
        TestMediaProvider.add("/sdcard/Music/c.jpg", 10, 600)
        val files = load("/DCIM", "jpg", "png")
        assertEquals(listOf("b.png", "a.jpg"), files.map { it.fileName })
        assertEquals(listOf(2048L, 10L), files.map { it.originaSize })
        // The date comes back as the raw seconds in text form.
        assertEquals("300", files[0].originalDate)
        assertEquals(1000L, files[0].duration)
    }

    @Test
    fun stopsAt249FilesAnywhere() {
        // An empty folder matches all 260 files, yet only 249 come back, led by the newest,
        // 260.mp3.
        for (i in 1..260) TestMediaProvider.add("/sdcard/x/$i.mp3", 1, i.toLong())
        val files = load("", "mp3")
        assertEquals(249, files.size)
        assertEquals("260.mp3", files[0].fileName)
    }
}
