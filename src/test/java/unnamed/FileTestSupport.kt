/*
 * Test support for the media and file tests: an in-memory SQLite table served under the MediaStore
 * authority, which the screens and loaders query, and a helper that places real files in
 * Robolectric's external storage. Tests install the provider, insert rows with add through the
 * app's content resolver, and shut the provider down afterwards.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** MediaStore's "files" table for tests: rows the test inserts, queried with the caller's SQL. */
class TestMediaProvider : ContentProvider() {
    /**
     * The database path is null, so the table lives in memory and is lost at shutdown; its columns
     * are the few MediaStore ones the screens read.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _size INTEGER, date_modified INTEGER, duration INTEGER)")
    }
    override fun onCreate() = true
    override fun shutdown() = db.close()
    /**
     * The caller's projection, where-clause, arguments and sort order go straight to SQLite and
     * the uri is ignored, so every uri under this authority reads the same table.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("files", projection, selection, args, null, null, sort)
    /**
     * Returns the request uri rather than a row uri, so callers get no row id back.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri { db.insert("files", null, values); return uri }
    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report 0 rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install() = Robolectric.setupContentProvider(TestMediaProvider::class.java, MediaStore.AUTHORITY)

        fun add(path: String, size: Long, modifiedSeconds: Long) {
            RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                // title is the file name without its extension, for example b for
                // /sdcard/Docs/b.pdf; every row gets a duration of 1000.
                put("_data", path); put("title", File(path).nameWithoutExtension); put("_size", size)
                put("date_modified", modifiedSeconds); put("duration", 1000L)
            })
        }
    }
}

/** A file in external storage; images are real PNGs of the given size. */
fun externalFile(name: String, width: Int = 0, height: Int = 0): File {
    val file = File(Environment.getExternalStorageDirectory(), name).apply { parentFile!!.mkdirs() }
    // With a positive width the file is a black PNG of width by height pixels, so the height must
    // then be positive too; otherwise the file holds the single character x.
    if (width > 0) ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file) else file.writeText("x")
    return file
}
