/*
 * Room wiring for the single-table material database: the open helper's delegate creates or drops
 * the table, onOpen hands the database to Room and starts invalidation tracking, and the DAO is
 * built once, on first request.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/** The Room implementation of MaterialDatabase: its table and its DAO (MaterialDao). */
public final class MaterialDatabase_Impl extends MaterialDatabase {
    public static final String TABLE = "table_material_info";
    private volatile MaterialInfoDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 1 matches the version declared on MaterialDatabase.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the only key and autoincrements; insert_time and insert_day_in_year are
                // NOT NULL, and every other column may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `session_id` TEXT, `source_id` TEXT, `request_id` TEXT, `placement_id` TEXT,"
                        + " `insert_time` INTEGER NOT NULL, `insert_day_in_year` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `" + TABLE + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        // Room stores this identity hash and checks it against the one on disk when the database
        // opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, "material_info_1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLE);
    }

    @Override
    public void clearAllTables() {
        // Deletes rows but keeps the table, so AUTOINCREMENT ids continue from the highest one
        // used rather than starting over.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + TABLE + "`");
    }

    @Override
    public MaterialInfoDao materialInfoDao() {
        // Double-checked locking; the volatile field makes the built DAO visible to other threads.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new MaterialDao(this);
                }
            }
        }
        return dao;
    }
}
