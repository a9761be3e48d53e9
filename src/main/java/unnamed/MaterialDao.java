/*
 * Database access for MaterialInfo rows on a RoomDatabase: it inserts single rows, runs a
 * one-argument update or delete keyed by day, and lists the rows that match a day. The constructor
 * creates one insertion adapter and one reusable statement, and each call binds them with fresh
 * values. Each write runs inside its own transaction, which commits only if the work finishes
 * without throwing. SQL text and column names come from StringLookup.lookup. Every method first
 * checks that it is not being called inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xiang.yun.major.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.List;

public final class MaterialDao implements MaterialInfoDao {
   /**
    * The shared database; every method uses it to run queries and to begin and end transactions.
    */
   public final RoomDatabase __db;
   /**
    * Compiles its insert SQL once and binds each MaterialInfo into seven positional parameters.
    */
   public final EntityInsertionAdapter<MaterialInfo> __insertionAdapterOfMaterialInfo;
   /**
    * Room hands out this compiled statement for one use at a time, and each acquire must be paired
    * with a release so the statement can be reused.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteBeforeDay;

   public MaterialDao(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfMaterialInfo = new EntityInsertionAdapter<MaterialInfo>(__db) {
         @Override
         protected String createQuery() {
            String query = StringLookup.lookup("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
               System.out.println("code to eat roast chicken");
            }

            return query;
         }

         @Override
         public void bind(SupportSQLiteStatement statement, MaterialInfo value) {
            // Indexes start at 1 and must match the placeholder order of the insert text: id,
            // sessionId, sourceId, requestId, placementId, insertTime, insertDayInYear.
            statement.bindLong(1, (long)value.id);
            // A missing string is bound with bindNull, so the column gets SQL NULL; the two long
            // fields are always bound directly.
            if (value.sessionId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.sessionId);
            }

            if (value.sourceId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.sourceId);
            }

            if (value.getRequestId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getRequestId());
            }

            if (value.placementId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.placementId);
            }

            statement.bindLong(6, value.insertTime);
            statement.bindLong(7, value.insertDayInYear);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
               System.out.println("code to eat roast chicken");
            }

            if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
               System.out.println("i am a java");
            }

         }
      };
      this.__preparedStmtOfDeleteBeforeDay = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            StringLookup.lookup("");
            String query = StringLookup.lookup("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
               System.out.println("code to eat roast chicken");
            }

            return query;
         }
      };
   }

   @Override
   public void insert(MaterialInfo info) {
      // Throws if called from inside a suspending transaction, where a blocking call like this one
      // is not allowed.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // The row commits only if setTransactionSuccessful is reached. If insert throws,
         // endTransaction in the finally block rolls the row back and the exception reaches the
         // caller.
         this.__insertionAdapterOfMaterialInfo.insert(info);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
         }

      }

      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }

   }

   @Override
   public int deleteBeforeDay(int day) {
      this.__db.assertNotSuspendingTransaction();
      // Takes the shared compiled statement, or a new one if it is already in use; the finally
      // block returns it.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBeforeDay.acquire();
      // The day argument goes to placeholder 1, the only one the statement takes.
      _stmt.bindLong(1, (long)day);
      this.__db.beginTransaction();

      int r;
      try {
         // Returns the number of rows changed, which becomes the method's result; this is 0 when
         // no row matches.
         r = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         // The transaction ends before the statement is released, so a failure rolls back and
         // still frees the statement.
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteBeforeDay.release(_stmt);
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }

      }

      for(int i = 0; i < 10; ++i) {
      }

      return r;
   }

   @Override
   public List<MaterialInfo> getByDay(int day) {
      StringLookup.lookup("");
      String _sql = StringLookup.lookup("");
      int _argCount = 1;
      // Query objects come from a pool; this one has a single argument slot and goes back to the
      // pool in the finally block.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      _statement.bindLong(1, (long)day);
      this.__db.assertNotSuspendingTransaction();
      // This read runs without an explicit transaction, and the returned cursor has to be closed,
      // which the finally block does.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList _result;
      try {
         // Each getColumnIndexOrThrow throws if its column is missing, so a schema mismatch fails
         // before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup(""));
         int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup(""));
         int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup(""));
         int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup(""));
         int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup(""));
         int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup(""));
         int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup(""));
         // Sized to the row count, so a day with no rows gives an empty list, never null.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            MaterialInfo _item = new MaterialInfo();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // A NULL string column becomes a null field, matching how insert bound it.
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
               _item.sessionId = null;
            } else {
               _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            }

            if (_cursor.isNull(_cursorIndexOfSourceId)) {
               _item.sourceId = null;
            } else {
               _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
            }

            if (_cursor.isNull(_cursorIndexOfRequestId)) {
               _item.requestId = null;
            } else {
               _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
            }

            if (_cursor.isNull(_cursorIndexOfPlacementId)) {
               _item.placementId = null;
            } else {
               _item.placementId = _cursor.getString(_cursorIndexOfPlacementId);
            }

            _item.insertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            _item.insertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
            _result.add(_item);
         }
      } finally {
         // Closing the cursor and releasing the query happen even if mapping a row throws, so
         // neither leaks.
         _cursor.close();
         _statement.release();
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }

      }

      for(int i = 0; i < 10; ++i) {
      }

      return _result;
   }
}
