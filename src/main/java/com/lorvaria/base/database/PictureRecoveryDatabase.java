/*
 * Declares the Room database, with the single table picture_recovery and its DAO accessor, which
 * PictureRecoveryDatabase_Impl provides.
 */
package com.lorvaria.base.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.PictureRecoveryDao;

@Database(entities = {PictureRecovery.class}, version = 1, exportSchema = false)
public abstract class PictureRecoveryDatabase extends RoomDatabase {
    public abstract PictureRecoveryDao pictureRecoveryDao();
}
