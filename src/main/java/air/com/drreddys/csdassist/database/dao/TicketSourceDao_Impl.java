/*
 * Handles the ticket source table for Room in the same way as the other lookup tables. An
 * insertion adapter binds _id, source_type and value, and insertAllTicketSource writes a whole
 * list inside one transaction. getTicketSourceById returns the first row whose value column equals
 * the argument, or null. getAllTicketSource hands out LiveData that reads every row ordered by _id
 * and reads them again each time the table is written.
 */
package air.com.drreddys.csdassist.database.dao;

import air.com.drreddys.csdassist.database.entity.TicketSourceEntity;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TicketSourceDao_Impl implements TicketSourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketSourceEntity> __insertionAdapterOfTicketSourceEntity;

  public TicketSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketSourceEntity = new EntityInsertionAdapter<TicketSourceEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key clash the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `ticket_source`(`_id`,`source_type`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSourceEntity entity) {
        // The bind positions match the column order of createQuery; a null source_type is stored
        // as SQL NULL.
        stmt.bindLong(1, entity.get_id());
        if (entity.getSourceType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getSourceType());
        }
        stmt.bindLong(3, entity.getValue());
      }
    };
  }

  @Override
  public void insertAllTicketSource(List<TicketSourceEntity> list) {
    // If any insert throws, the transaction ends without being marked successful and every row of
    // this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketSourceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TicketSourceEntity getTicketSourceById(int sourceId) {
    // Matches value, not _id: an argument of 4 finds the row whose value is 4. If no row matches,
    // null is returned.
    final String _sql = "SELECT * FROM ticket_source WHERE value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sourceId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfSourceType = _cursor.getColumnIndexOrThrow("source_type");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final TicketSourceEntity _result;
      // An empty cursor gives null. With several matches, only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final String _tmpSourceType;
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _tmpSourceType = null;
        } else {
          _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result = new TicketSourceEntity(_tmp_id,_tmpSourceType,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TicketSourceEntity>> getAllTicketSource() {
    final String _sql = "SELECT * FROM ticket_source ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is bound once here and run again on the query executor by each compute.
    return new ComputableLiveData<List<TicketSourceEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TicketSourceEntity> compute() {
        // The observer is set up lazily on the first compute and held weakly by the tracker. A
        // write to ticket_source then makes the LiveData recompute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ticket_source") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfSourceType = _cursor.getColumnIndexOrThrow("source_type");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          // The capacity comes from the cursor's row count; no rows yields an empty list.
          final List<TicketSourceEntity> _result = new ArrayList<TicketSourceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketSourceEntity _item;
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new TicketSourceEntity(_tmp_id,_tmpSourceType,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this LiveData source is finalized, since later
        // computes still need it.
        _statement.release();
      }
    }.getLiveData();
  }
}
