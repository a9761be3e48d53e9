/*
 * Checks that the picture-recovery DAO counts and finds records by exact file path, using a Room
 * database built on the Robolectric application.
 */
package unnamed

import androidx.room.Room
import com.lorvaria.base.database.PictureRecovery
import com.lorvaria.base.database.PictureRecoveryDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PictureRecoveryDaoTest {
    @Test
    fun keepsRecordsByFilePath() {
        // allowMainThreadQueries lets the DAO calls below run directly on the test thread, which
        // Room otherwise rejects.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PictureRecoveryDatabase::class.java, "recovery.db")
            .allowMainThreadQueries().build()
        val dao = db.pictureRecoveryDao()
        // Two rows share one path and another path holds an apostrophe, so the counts below show
        // that duplicates are kept and the quote matches literally.
        for (path in listOf("/p/a.jpg", "/p/a.jpg", "/p/it's.jpg")) dao.insert(PictureRecovery().apply { filePath = path })
        assertEquals(2L, dao.countByFilePath("/p/a.jpg"))
        assertEquals(1L, dao.countByFilePath("/p/it's.jpg"))
        assertEquals(0L, dao.countByFilePath("/p/b.jpg"))
        // Although two rows hold this path, the lookup yields a single record.
        assertEquals(listOf("/p/a.jpg"), dao.findByFilePath("/p/a.jpg").map { it.filePath })
        db.close()
    }
}
