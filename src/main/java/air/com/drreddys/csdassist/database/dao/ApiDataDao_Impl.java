/*
 * Keeps request and response text pairs in the apiData table so a stored response can be found
 * again by the request string. Writes use an INSERT OR REPLACE adapter and a shared UPDATE
 * statement, each in its own transaction. Both lookups go through the private query helper, which
 * binds the single parameter with bindNullable and maps every row to an ApiDataEntity.
 */
package air.com.drreddys.csdassist.database.dao;

import air.com.drreddys.csdassist.database.entity.ApiDataEntity;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the apiData cache: insert, look-up by request text (exact or LIKE pattern) and
 * update of a stored response.
 */
public final class ApiDataDao_Impl implements ApiDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApiDataEntity> __insertionAdapterOfApiDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ApiDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiDataEntity = new EntityInsertionAdapter<ApiDataEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so SQLite assigns the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `apiData` (`id`,`api_request`,`api_response`) VALUES (nullif(?, 0),?,?)";
      }

      // Parameters follow the INSERT column order: id, then request, then response.
      @Override
      public void bind(SupportSQLiteStatement stmt, ApiDataEntity entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getApi_request());
        stmt.bindString(3, entity.getApi_response());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE apiData SET api_response = ? WHERE api_request = ?";
      }
    };
  }

  @Override
  public void insertApiData(ApiDataEntity apiDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApiDataEntity.insert(apiDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String apiRequest, String apiResponse) {
    __db.assertNotSuspendingTransaction();
    // Placeholders are numbered in text order, so the new response is parameter 1 and the request
    // used as the key is parameter 2. If no row has that request, nothing changes and no row is
    // added.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    bindNullable(_stmt, 1, apiResponse);
    bindNullable(_stmt, 2, apiRequest);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Returns the first matching row or null when none matches; if a request was stored more than
   * once, the query has no ORDER BY, so SQLite decides which row comes first.
   */
  @Override
  public ApiDataEntity getApiData(String apiRequest) {
    final List<ApiDataEntity> _result = query("SELECT * from apiData where api_request = ?", apiRequest);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * The argument is a LIKE pattern, so callers supply % or _ wildcards themselves; for example
   * "abc%" matches every request starting with abc, and a string without wildcards acts like
   * equality but ignores ASCII case.
   */
  @Override
  public List<ApiDataEntity> getAllApiData(String apiRequest) {
    return query("SELECT * from apiData where api_request LIKE ?", apiRequest);
  }

  /**
   * Shared by both lookups: acquires a one-parameter query, binds the value, maps rows by column
   * name and releases the cursor and query in finally.
   */
  private List<ApiDataEntity> query(String _sql, String apiRequest) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindNullable(_statement, 1, apiRequest);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfApiRequest = _cursor.getColumnIndexOrThrow("api_request");
      final int _cursorIndexOfApiResponse = _cursor.getColumnIndexOrThrow("api_response");
      final List<ApiDataEntity> _result = new ArrayList<ApiDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApiDataEntity _item = new ApiDataEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setApi_request(_cursor.getString(_cursorIndexOfApiRequest));
        _item.setApi_response(_cursor.getString(_cursorIndexOfApiResponse));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lets update and both lookups accept null for any argument.
   */
  private static void bindNullable(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }
}
