/*
 * Drives CleanEngine's junk scan and clean against a Robolectric external storage that is emptied
 * before each test. Without the storage permission the scan reports a size in an estimate band
 * with its real flag false. Once the permission is granted, it walks the junk folders, reports
 * their true total, lists each file as a bean and deletes them when cleaning. Results arrive
 * through callbacks, so each check waits for them with waitUntil before asserting.
 */
package unnamed

import android.os.Environment
import com.solberel.base_clean.core.CleanEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** One external storage for every test: CleanEngine keeps the path it first saw. */
internal fun emptyExternalStorage(): File {
    // The same folder is wiped and recreated each time, so files written by one test never count
    // toward the next one's scan.
    val root = File("target/junk-external").absoluteFile.apply { deleteRecursively(); mkdirs() }
    ShadowEnvironment.setExternalStorageDirectory(root.toPath())
    return root
}

internal fun junkFile(path: String, bytes: Int) =
    File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

@RunWith(RobolectricTestRunner::class)
class CleanEngineTest {
    /**
     * Accepted band for an estimate, 30 MiB to 1000 MiB inclusive; the few thousand bytes written
     * by a real scan here fall far below it.
     */
    private val estimate = 30L * 1024 * 1024..1000L * 1024 * 1024

    @Before
    fun storage() {
        emptyExternalStorage()
    }

    private fun scanSize(isVip: Boolean): Pair<Long, Boolean> {
        var result: Pair<Long, Boolean>? = null
        // The size and real flag come only through the callback, so they are captured into a
        // variable and polled rather than read when the call returns.
        CleanEngine.getScanJunkSize(app, { size, real -> result = size to real }, null, isVip)
        waitUntil { result != null }
        return result!!
    }

    @Test
    fun scansSizesAndCleansTheJunkFoldersOnlyWithStoragePermission() {
        val thumb = junkFile("DCIM/.thumbnails/a.jpg", 3000)
        val log = junkFile("tencent/MicroMsg/xlog/b.log", 1000)
        val (estimated, real) = scanSize(isVip = false)
        assertFalse(real)
        assertTrue(estimated in estimate)

        shadowOf(app).grantPermissions("") // the storage permission, under its hidden name
        val heard = mutableListOf<Long>()
        CleanEngine.getScanJunkSize(app, { s, _ -> heard += s }, null, false)
        CleanEngine.getScanJunkSize(app, { s, _ -> heard += s }, null, false) // joins the running scan
        waitUntil { heard.size == 2 }
        val (size, isReal) = scanSize(isVip = false)
        assertTrue(isReal)
        // Both callers of the shared scan hear the same total that a fresh scan reports
        // afterwards.
        assertEquals(listOf(size, size), heard)
        val beans = CleanEngine.getJunkBeans()
        assertTrue(beans.any { it.path == thumb.path && it.size == 3000L })
        assertTrue(beans.any { it.path == log.path && it.size == 1000L })
        // The reported total is exactly the sum of the listed beans' sizes, and getSizeByType
        // formats that same total.
        assertEquals(beans.sumOf { it.size }, size)
        assertEquals(FileSizeUtil.formatSize(size), CleanEngine.getSizeByType(""))
        var cleaned = false
        CleanEngine.cleanJunk { cleaned = it }
        waitUntil { cleaned }
        assertFalse(thumb.exists() || log.exists())
    }

    @Test
    fun aNonMemberWithOneJunkFolderAndNoJunkGetsTheEstimate() {
        shadowOf(app).grantPermissions("")
        // A junk folder setting that points at a folder holding no files leaves the real scan with
        // nothing, and a non-member is then still given a size in the estimate band.
        app.getSharedPreferences(AppSettings.FILE, 0).edit().putString("", "/DCIM/.thumbnails").commit()
        val (size, real) = scanSize(isVip = false)
        assertFalse(real)
        assertTrue(size in estimate)
    }
}
