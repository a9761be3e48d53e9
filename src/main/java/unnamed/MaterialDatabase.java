package unnamed;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.xiang.yun.major.adcore.ad.material.repo.db.MaterialInfo;

/** The ad material cache (one day of loaded ad materials). Room builds it as MaterialDatabase_Impl. */
@Database(entities = {MaterialInfo.class}, version = 1, exportSchema = false)
public abstract class MaterialDatabase extends RoomDatabase {
    public abstract MaterialInfoDao materialInfoDao();
}
