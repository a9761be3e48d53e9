/*
 * Room data access for cached material records, selected by the day of the year on which they were
 * inserted.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.xiang.yun.major.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/**
 * 缓存数据访问层，只缓存一天之内的数据。
 **/
@Dao
public interface MaterialInfoDao {
    /**
     * 删除插入日不是指定日子的数据。
     */
    @Query("DELETE FROM table_material_info WHERE insert_day_in_year != :dayInYear")
    int deleteBeforeDay(int dayInYear);

    /**
     * Only the day number is compared, so rows from the same day number in another year also
     * match.
     */
    @Query("SELECT * FROM table_material_info WHERE insert_day_in_year= :dayInYear")
    List<MaterialInfo> getByDay(int dayInYear);

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MaterialInfo materialInfo);
}
