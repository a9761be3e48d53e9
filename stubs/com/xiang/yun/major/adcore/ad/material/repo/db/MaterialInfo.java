// Stand-in for the vendor ad SDK's cached ad material row (Room entity of table_material_info).
package com.xiang.yun.major.adcore.ad.material.repo.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_material_info")
public class MaterialInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "session_id")
    public String sessionId;
    @ColumnInfo(name = "source_id")
    public String sourceId;
    @ColumnInfo(name = "request_id")
    public String requestId;
    @ColumnInfo(name = "placement_id")
    public String placementId;
    @ColumnInfo(name = "insert_time")
    public long insertTime;
    @ColumnInfo(name = "insert_day_in_year")
    public long insertDayInYear;

    public String getRequestId() {
        return requestId;
    }
}
