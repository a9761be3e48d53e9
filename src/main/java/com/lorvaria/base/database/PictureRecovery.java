package com.lorvaria.base.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A picture the user recovered, by its file path. */
@Entity(tableName = "picture_recovery")
public class PictureRecovery {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String filePath = "";
}
