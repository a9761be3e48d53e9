/*
 * Supplies Room with the concrete database. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates or drops the picture_recovery table and, on open, stores the database and
 * starts invalidation tracking. The create statement is also passed as the identity hash that
 * RoomOpenHelper compares on open. The DAO is built lazily, once, and shared.
 */
package com.lorvaria.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.PictureRecoveryDao;
import unnamed.PictureRecoveryDao_Impl;

/** What Room's annotation processor would generate for PictureRecoveryDatabase; the build runs no annotation processor. */
public final class PictureRecoveryDatabase_Impl extends PictureRecoveryDatabase {
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `picture_recovery` "
            + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL)";

    private volatile PictureRecoveryDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 1 matches the @Database version 1, and the two must change
        // together.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `picture_recovery`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before tracking starts, so the tracker works on the database
                // just opened.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, CREATE_TABLE);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only picture_recovery is tracked, as it is the database's only table.
        return new InvalidationTracker(this, "picture_recovery");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table. In SQLite, DELETE does not reset the
        // AUTOINCREMENT counter, so new ids continue from the old ones.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `picture_recovery`");
    }

    @Override
    public PictureRecoveryDao pictureRecoveryDao() {
        // Double-checked locking: the volatile field lets a thread read an already built DAO
        // without locking, and the second check inside the lock stops two threads from each
        // building one.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new PictureRecoveryDao_Impl(this);
                }
            }
        }
        return dao;
    }
}
