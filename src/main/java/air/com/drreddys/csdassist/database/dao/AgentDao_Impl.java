/*
 * Stores agent records in the SQLite table agent through Room and reads them back as AgentEntity
 * objects. Writes go through an insertion adapter that binds all fifteen columns of one entity
 * into an INSERT OR REPLACE, and through a shared DELETE statement, each run inside a transaction.
 * Every read runs a query and hands each cursor row to one private converter, so column mapping
 * lives in two places: bind for writing and the converter for reading. The LiveData read
 * re-queries whenever the agent table is invalidated, which the two write methods cause.
 */
package air.com.drreddys.csdassist.database.dao;

import air.com.drreddys.csdassist.database.entity.AgentEntity;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for the agent table: batch upsert, lookups, count and delete-all.
 */
public final class AgentDao_Impl implements AgentDao {
  /**
   * Database handle used by every query and transaction here; it also supplies the query executor
   * and invalidation tracker that the LiveData read relies on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AgentEntity> __insertionAdapterOfAgentEntity;

  /**
   * Reusable compiled DELETE; each acquire must be paired with a release so the statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllAgent;

  public AgentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgentEntity = new EntityInsertionAdapter<AgentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?,0) turns an _id of 0, the entity's default, into NULL so SQLite assigns a fresh
        // key; any other _id targets that row, and OR REPLACE overwrites it instead of failing on
        // the duplicate key. Example: inserting the same agent twice with _id 0 gives two rows
        // with different _id values.
        return "INSERT OR REPLACE INTO `agent` (`_id`,`id`,`first_name`,`last_name`,`job_title`,`email`,`work_phone_number`,`mobile_phone_number`,`time_zone`,`time_format`,`language`,`last_login_at`,`has_logged_in`,`created_at`,`updated_at`) VALUES (nullif(?,0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are filled in the column order of the INSERT text, 1 for _id through 15 for
      // updated_at, and null strings become SQL NULL; a column moved here must be moved in
      // createQuery too.
      @Override
      public void bind(SupportSQLiteStatement stmt, AgentEntity entity) {
        stmt.bindLong(1, entity.get_id());
        if (entity.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getId());
        }
        if (entity.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLastName());
        }
        if (entity.getJobTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getJobTitle());
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getEmail());
        }
        if (entity.getWorkPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getWorkPhoneNumber());
        }
        if (entity.getMobilePhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getMobilePhoneNumber());
        }
        if (entity.getTimeZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getTimeZone());
        }
        if (entity.getTimeFormat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getTimeFormat());
        }
        if (entity.getLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getLanguage());
        }
        if (entity.getLastLoginAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getLastLoginAt());
        }
        // SQLite has no boolean type, so hasLoggedIn is stored as 1 or 0.
        final int _tmp = entity.getHasLoggedIn() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getUpdatedAt());
        }
      }
    };
    this.__preparedStmtOfRemoveAllAgent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM agent";
      }
    };
  }

  /**
   * The whole list is written in one transaction: if any insert throws, endTransaction runs
   * without setTransactionSuccessful and the batch rolls back. An empty list commits a transaction
   * that writes nothing.
   */
  @Override
  public void insertAllAgents(List<AgentEntity> agentLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgentEntity.insert(agentLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllAgent() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllAgent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllAgent.release(_stmt);
    }
  }

  @Override
  public List<AgentEntity> getAllAgent() {
    // Rows come back sorted by first_name, with NULL names ahead of the rest in ascending order;
    // an empty table yields an empty list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from agent ORDER BY first_name ASC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<AgentEntity> _result = new ArrayList<AgentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_agentEntity(_cursor));
      }
      return _result;
    } finally {
      // Closing in finally keeps a failure while converting a row from leaking the cursor or the
      // query object.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AgentEntity>> getAllAgentLiveData() {
    // This one query object is reused by every recompute, so it is released only in finalize, not
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from agent ORDER BY first_name ASC", 0);
    // compute runs on the database's query executor, first when the LiveData gains an active
    // observer and again after each invalidate().
    return new ComputableLiveData<List<AgentEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AgentEntity> compute() {
        // The observer is created on the first compute and kept in a field because the tracker
        // holds it only weakly; without that reference it could be collected and updates would
        // stop. Any write to agent, such as insertAllAgents or removeAllAgent, triggers
        // invalidate() and a fresh query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("agent") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<AgentEntity> _result = new ArrayList<AgentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_agentEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public AgentEntity getAgentById(String id) {
    // LIMIT 1 means that when several rows share an id, only the first one SQLite returns is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from agent where id = ? LIMIT 1", 1);
    // A null id is bound as SQL NULL, and id = NULL is never true in SQL, so that lookup finds no
    // row and the method returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_agentEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAgentCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) from agent", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // count(*) yields one row even on an empty table, giving 0 there; the fallback covers a
      // cursor with no row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one entity from the cursor's current row, so callers must have moved onto a row first.
   * Columns are found by name, so their order in SELECT * does not matter, but a missing column
   * makes getColumnIndexOrThrow throw IllegalArgumentException. Each text column goes through
   * isNull so NULL becomes a null property.
   */
  private AgentEntity __entityCursorConverter_agentEntity(Cursor _cursor) {
    final AgentEntity _item = new AgentEntity();
    _item.set_id(_cursor.getInt(_cursor.getColumnIndexOrThrow("_id")));
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    if (_cursor.isNull(_cursorIndexOfId)) {
      _item.setId(null);
    } else {
      _item.setId(_cursor.getString(_cursorIndexOfId));
    }
    final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
    if (_cursor.isNull(_cursorIndexOfFirstName)) {
      _item.setFirstName(null);
    } else {
      _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
    }
    final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
    if (_cursor.isNull(_cursorIndexOfLastName)) {
      _item.setLastName(null);
    } else {
      _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
    }
    final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("job_title");
    if (_cursor.isNull(_cursorIndexOfJobTitle)) {
      _item.setJobTitle(null);
    } else {
      _item.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
    }
    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _item.setEmail(null);
    } else {
      _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
    }
    final int _cursorIndexOfWorkPhoneNumber = _cursor.getColumnIndexOrThrow("work_phone_number");
    if (_cursor.isNull(_cursorIndexOfWorkPhoneNumber)) {
      _item.setWorkPhoneNumber(null);
    } else {
      _item.setWorkPhoneNumber(_cursor.getString(_cursorIndexOfWorkPhoneNumber));
    }
    final int _cursorIndexOfMobilePhoneNumber = _cursor.getColumnIndexOrThrow("mobile_phone_number");
    if (_cursor.isNull(_cursorIndexOfMobilePhoneNumber)) {
      _item.setMobilePhoneNumber(null);
    } else {
      _item.setMobilePhoneNumber(_cursor.getString(_cursorIndexOfMobilePhoneNumber));
    }
    final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("time_zone");
    if (_cursor.isNull(_cursorIndexOfTimeZone)) {
      _item.setTimeZone(null);
    } else {
      _item.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
    }
    final int _cursorIndexOfTimeFormat = _cursor.getColumnIndexOrThrow("time_format");
    if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
      _item.setTimeFormat(null);
    } else {
      _item.setTimeFormat(_cursor.getString(_cursorIndexOfTimeFormat));
    }
    final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
    if (_cursor.isNull(_cursorIndexOfLanguage)) {
      _item.setLanguage(null);
    } else {
      _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
    }
    final int _cursorIndexOfLastLoginAt = _cursor.getColumnIndexOrThrow("last_login_at");
    if (_cursor.isNull(_cursorIndexOfLastLoginAt)) {
      _item.setLastLoginAt(null);
    } else {
      _item.setLastLoginAt(_cursor.getString(_cursorIndexOfLastLoginAt));
    }
    // Any non-zero stored value reads back as true: 1 gives true, 0 gives false.
    _item.setHasLoggedIn(_cursor.getInt(_cursor.getColumnIndexOrThrow("has_logged_in")) != 0);
    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _item.setCreatedAt(null);
    } else {
      _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
    }
    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _item.setUpdatedAt(null);
    } else {
      _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
    }
    return _item;
  }
}
