/*
 * Keeps the ticket priority table for Room. An insertion adapter writes the _id, priority label
 * and value of each entity, and insertAllPriorities saves a list in one transaction.
 * getPriorityById reads a single row matched on its value column. getAllPriorities returns
 * LiveData that runs the query again, ordered by _id, whenever the table changes. The one-off
 * lookup takes and releases its pooled query on each call, while the LiveData keeps its query
 * until the LiveData object is collected.
 */
package air.com.drreddys.csdassist.database.dao;

import air.com.drreddys.csdassist.database.entity.TicketPrioritiesEntity;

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

public final class TicketPrioritiesDao_Impl implements TicketPrioritiesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketPrioritiesEntity> __insertionAdapterOfTicketPrioritiesEntity;

  public TicketPrioritiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketPrioritiesEntity = new EntityInsertionAdapter<TicketPrioritiesEntity>(__db) {
      @Override
      public String createQuery() {
        // A row whose key already exists is replaced instead of rejected, so saving the same list
        // twice refreshes it rather than failing.
        return "INSERT OR REPLACE INTO `ticket_priorities`(`_id`,`priority`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketPrioritiesEntity entity) {
        // Positions 1 to 3 follow the column list above; only the label can be null and is then
        // bound as SQL NULL.
        stmt.bindLong(1, entity.get_id());
        if (entity.getPriority() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getPriority());
        }
        stmt.bindLong(3, entity.getValue());
      }
    };
  }

  @Override
  public void insertAllPriorities(List<TicketPrioritiesEntity> list) {
    // One transaction for the list: a failure on any row skips setTransactionSuccessful, and
    // endTransaction then rolls back all rows from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketPrioritiesEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TicketPrioritiesEntity getPriorityById(int id) {
    // The argument is compared with the value column, not _id. Passing 2 returns the row whose
    // value is 2, the first such row if there are several, or null if none matches.
    final String _sql = "SELECT * FROM ticket_priorities WHERE value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final TicketPrioritiesEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result = new TicketPrioritiesEntity(_tmp_id,_tmpPriority,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TicketPrioritiesEntity>> getAllPriorities() {
    final String _sql = "SELECT * FROM ticket_priorities ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not the caller's thread. ComputableLiveData
    // calls it when the LiveData becomes active and again after each invalidate.
    return new ComputableLiveData<List<TicketPrioritiesEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TicketPrioritiesEntity> compute() {
        // The observer is built on the first compute and added as a weak observer, so the tracker
        // does not keep this LiveData alive. Any write to ticket_priorities calls invalidate,
        // which schedules a fresh query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ticket_priorities") {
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
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<TicketPrioritiesEntity> _result = new ArrayList<TicketPrioritiesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketPrioritiesEntity _item;
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new TicketPrioritiesEntity(_tmp_id,_tmpPriority,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object serves every compute, so it goes back to the pool only when this
        // object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
