/*
 * Serves the ticket status table through Room. An insertion adapter writes _id, status and value,
 * and insertAllTicketStatus stores a list in one transaction. getTicketStatusById looks up a
 * single row by its value column. The table can be read whole in two ways:
 * getAllTicketStatusesLiveData gives LiveData that reloads on each change to ticket_status, and
 * getAllTicketStatuses returns a plain list on the calling thread. Both use the same query ordered
 * by _id, so they list statuses in the same order.
 */
package air.com.drreddys.csdassist.database.dao;

import air.com.drreddys.csdassist.database.entity.TicketStatusEntity;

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

public final class TicketStatusDao_Impl implements TicketStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketStatusEntity> __insertionAdapterOfTicketStatusEntity;

  public TicketStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketStatusEntity = new EntityInsertionAdapter<TicketStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // Replaces any row whose key is already present, so a repeated save refreshes the stored
        // status.
        return "INSERT OR REPLACE INTO `ticket_status`(`_id`,`status`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketStatusEntity entity) {
        // Positions follow createQuery's columns; a missing status string is bound as NULL because
        // bindString does not accept null.
        stmt.bindLong(1, entity.get_id());
        if (entity.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getStatus());
        }
        stmt.bindLong(3, entity.getValue());
      }
    };
  }

  @Override
  public void insertAllTicketStatus(List<TicketStatusEntity> list) {
    // All rows commit together or not at all: an exception skips setTransactionSuccessful and
    // endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketStatusEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TicketStatusEntity getTicketStatusById(int statusId) {
    // Filters on value, not _id. For example, statusId 5 returns the row with value 5, or null
    // when there is none.
    final String _sql = "SELECT * FROM ticket_status WHERE value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, statusId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final TicketStatusEntity _result;
      // moveToFirst is false for no match, which leaves the result null. Only the first matching
      // row is turned into an entity.
      if (_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result = new TicketStatusEntity(_tmp_id,_tmpStatus,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run on any exit, so the cursor never stays open and the pooled query
      // always returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TicketStatusEntity>> getAllTicketStatusesLiveData() {
    final String _sql = "SELECT * FROM ticket_status ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each compute runs on the database query executor. It runs when the LiveData is first
    // observed and after every invalidate while it is active.
    return new ComputableLiveData<List<TicketStatusEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TicketStatusEntity> compute() {
        // Registered once and weakly, so the tracker does not hold this LiveData. Any write to
        // ticket_status triggers invalidate and a new read.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ticket_status") {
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
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          // Presized from the row count; an empty table yields an empty list.
          final List<TicketStatusEntity> _result = new ArrayList<TicketStatusEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketStatusEntity _item;
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new TicketStatusEntity(_tmp_id,_tmpStatus,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every compute reuses this query, so it is returned to the pool only at finalization.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<TicketStatusEntity> getAllTicketStatuses() {
    // Same query as the LiveData version, but it runs once on the caller's thread and gives a
    // snapshot that is not refreshed when the table changes.
    final String _sql = "SELECT * FROM ticket_status ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      // Rows are added in _id order; an empty table gives an empty list rather than null.
      final List<TicketStatusEntity> _result = new ArrayList<TicketStatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketStatusEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item = new TicketStatusEntity(_tmp_id,_tmpStatus,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The query is acquired for this call alone, so it is released as soon as the cursor is
      // closed.
      _cursor.close();
      _statement.release();
    }
  }
}
