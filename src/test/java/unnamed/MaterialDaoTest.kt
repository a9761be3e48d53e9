/*
 * Builds MaterialDatabase in memory with Room and checks that it hands out a MaterialDao and a
 * table_material_info table with seven columns. It then records how each DAO call ends.
 */
package unnamed

import androidx.room.Room
import com.xiang.yun.major.adcore.ad.material.repo.db.MaterialInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaterialDaoTest {
    /** The DAO's SQL is hidden (empty), so each call prepares it and stops binding its first value. */
    @Test fun databaseMakesTheDaoWhichStopsAtItsHiddenSql() {
        // allowMainThreadQueries is needed because Room otherwise rejects queries made on the main
        // thread, where this test runs.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MaterialDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.materialInfoDao()
        assertTrue(dao is MaterialDao)
        db.openHelper.writableDatabase.query("SELECT * FROM table_material_info").use { assertEquals(7, it.columnCount) }
        // Each call is wrapped in runCatching so that all three are tried even though each one
        // throws.
        val failures = listOf({ dao.insert(MaterialInfo()) }, { dao.getByDay(1) }, { dao.deleteBeforeDay(1) })
            .map { runCatching(it).exceptionOrNull() }
        assertTrue(failures.all { it is IllegalArgumentException })
        db.close()
    }
}
