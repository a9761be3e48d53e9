/*
 * Implements PictureRecoveryDao by hand against a Room database. Inserts go through an
 * EntityInsertionAdapter inside a transaction. Both lookups run a query parameterised by filePath
 * through the shared query helper and read the resulting cursor, which try-with-resources closes.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvaria.base.database.PictureRecovery;

import java.util.ArrayList;
import java.util.List;

/** What Room's annotation processor would generate for PictureRecoveryDao; the build runs no annotation processor. */
public final class PictureRecoveryDao_Impl implements PictureRecoveryDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<PictureRecovery> insertion;

    public PictureRecoveryDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<PictureRecovery>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL in the insert, and OR ABORT makes a
                // constraint conflict fail the statement with an exception.
                return "INSERT OR ABORT INTO `picture_recovery` (`id`,`filePath`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PictureRecovery entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.filePath);
            }
        };
    }

    @Override
    public void insert(PictureRecovery pictureRecovery) {
        db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back before the exception propagates.
        db.beginTransaction();
        try {
            insertion.insert(pictureRecovery);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public long countByFilePath(String filePath) {
        try (Cursor cursor = query("SELECT COUNT(*) FROM picture_recovery WHERE filePath = ?", filePath)) {
            // COUNT(*) always yields one row, so the 0 branch only guards a cursor that has no
            // rows.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    @Override
    public List<PictureRecovery> findByFilePath(String filePath) {
        List<PictureRecovery> list = new ArrayList<>();
        // LIMIT 1 means the list holds at most one entry, and it is empty when no row has that
        // path; columns are looked up by name.
        try (Cursor cursor = query("SELECT * FROM picture_recovery WHERE filePath = ? LIMIT 1", filePath)) {
            while (cursor.moveToNext()) {
                PictureRecovery item = new PictureRecovery();
                item.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                item.filePath = cursor.getString(cursor.getColumnIndexOrThrow("filePath"));
                list.add(item);
            }
        }
        return list;
    }

    private Cursor query(String sql, String filePath) {
        db.assertNotSuspendingTransaction();
        return db.query(sql, new Object[]{filePath});
    }
}
