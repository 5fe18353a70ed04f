/*
 * Room database implementation for six tables (ticket_status, ticket_priorities, ticket_source,
 * agent, requester, apiData) at schema version 3. createOpenHelper wires a RoomOpenHelper delegate
 * that creates the tables on first open, checks the live schema against the expected TableInfo
 * after migrations, and records the open database for the invalidation tracker, whose table list
 * must name the same six tables. clearAllTables empties every table in one transaction, refuses to
 * run on the main thread, then checkpoints and vacuums. Each DAO accessor builds its
 * implementation lazily, exactly once, using double-checked locking on this instance, and passes
 * this database to it.
 */
package air.com.drreddys.csdassist.database;

import air.com.drreddys.csdassist.database.dao.AgentDao;
import air.com.drreddys.csdassist.database.dao.AgentDao_Impl;
import air.com.drreddys.csdassist.database.dao.ApiDataDao;
import air.com.drreddys.csdassist.database.dao.ApiDataDao_Impl;
import air.com.drreddys.csdassist.database.dao.RequesterDao;
import air.com.drreddys.csdassist.database.dao.RequesterDao_Impl;
import air.com.drreddys.csdassist.database.dao.TicketPrioritiesDao;
import air.com.drreddys.csdassist.database.dao.TicketPrioritiesDao_Impl;
import air.com.drreddys.csdassist.database.dao.TicketSourceDao;
import air.com.drreddys.csdassist.database.dao.TicketSourceDao_Impl;
import air.com.drreddys.csdassist.database.dao.TicketStatusDao;
import air.com.drreddys.csdassist.database.dao.TicketStatusDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that the rest of the app reaches through the abstract AppDatabase type; the
 * DAO getters below are its only entry points to table access.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked null check in ticketStatusDao sees a fully built DAO published by
   * another thread; the field stays null until that getter is first called.
   */
  private volatile TicketStatusDao _ticketStatusDao;

  private volatile TicketPrioritiesDao _ticketPrioritiesDao;

  private volatile TicketSourceDao _ticketSourceDao;

  private volatile AgentDao _agentDao;

  private volatile RequesterDao _requesterDao;

  private volatile ApiDataDao _apiDataDao;

  /**
   * Builds the SQLite helper but does not open the database; Room opens it later through this
   * helper, at which point the delegate callbacks below run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version; raising it without a matching migration
    // makes Room treat existing files as needing migration, and validateMigration then checks the
    // result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The _id primary key here has no AUTOINCREMENT, so callers must supply ids;
        // ticket_priorities and ticket_source below follow the same three-column shape with a
        // different text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_status` (`_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_priorities` (`_id` INTEGER NOT NULL, `priority` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_source` (`_id` INTEGER NOT NULL, `source_type` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Unlike the lookup tables, agent gets its row key from AUTOINCREMENT on _id, while the
        // separate nullable TEXT id column has no uniqueness constraint, so two rows can share the
        // same id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agent` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `first_name` TEXT, `last_name` TEXT, `job_title` TEXT, `email` TEXT, `work_phone_number` TEXT, `mobile_phone_number` TEXT, `time_zone` TEXT, `time_format` TEXT, `language` TEXT, `last_login_at` TEXT, `has_logged_in` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)");
        // Requester keys on an INTEGER id that callers supply; list-like fields such as
        // department_ids and secondary_emails are stored as plain TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `requester` (`id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `job_title` TEXT, `primary_email` TEXT, `secondary_emails` TEXT, `work_phone_number` TEXT, `mobile_phone_number` TEXT, `department_ids` TEXT, `can_see_all_tickets_from_associated_departments` INTEGER NOT NULL, `reporting_manager_id` TEXT, `address` TEXT, `time_zone` TEXT, `time_format` TEXT, `language` TEXT, `location_id` TEXT, `background_information` TEXT, `active` INTEGER NOT NULL, `has_logged_in` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // Both api_request and api_response are NOT NULL, so inserting a row with either one null
        // fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apiData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_request` TEXT NOT NULL, `api_response` TEXT NOT NULL)");
        // Room's bookkeeping table; INSERT OR REPLACE keeps a single row for that id and
        // overwrites its hash, and the same hash literal is passed as the expected hash at the end
        // of the RoomOpenHelper constructor, so the two must always be changed together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cdcc449af959521f86776726583c1479\")");
      }

      // Drops only the six app tables and leaves room_master_table in place; the table list must
      // stay in step with createAllTables or a destructive rebuild would leave stale tables
      // behind.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ticket_status`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_priorities`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_source`");
        _db.execSQL("DROP TABLE IF EXISTS `agent`");
        _db.execSQL("DROP TABLE IF EXISTS `requester`");
        _db.execSQL("DROP TABLE IF EXISTS `apiData`");
      }

      // Runs only when a new database file is created, after createAllTables; it forwards to each
      // registered callback in list order, and a null callback list means nothing is forwarded.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker is initialised and before callbacks
      // run, so that anything they trigger finds an open database on this instance.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // on disk; the first mismatch throws IllegalStateException naming the table, so later tables
      // are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column is given (name, SQL type, notNull, primary-key position); _id at position 1
        // is the first and only key column, and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsTicketStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsTicketStatus.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsTicketStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsTicketStatus.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        // The expected sets of foreign keys and indices are empty, so adding an index or a foreign
        // key to the real table without also adding it here makes the equality check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketStatus = new TableInfo("ticket_status", _columnsTicketStatus, _foreignKeysTicketStatus, _indicesTicketStatus);
        // A ticket_status table whose columns, types, nullability or key differ in any way from
        // the expected info makes the equals check false and triggers the exception below.
        final TableInfo _existingTicketStatus = TableInfo.read(_db, "ticket_status");
        if (! _infoTicketStatus.equals(_existingTicketStatus)) {
          throw new IllegalStateException("Migration didn't properly handle ticket_status(air.com.drreddys.csdassist.database.entity.TicketStatusEntity).\n"
                  + " Expected:\n" + _infoTicketStatus + "\n"
                  + " Found:\n" + _existingTicketStatus);
        }
        // Same check as for ticket_status, with priority replacing status as the non-null TEXT
        // column.
        final HashMap<String, TableInfo.Column> _columnsTicketPriorities = new HashMap<String, TableInfo.Column>(3);
        _columnsTicketPriorities.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsTicketPriorities.put("priority", new TableInfo.Column("priority", "TEXT", true, 0));
        _columnsTicketPriorities.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketPriorities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketPriorities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketPriorities = new TableInfo("ticket_priorities", _columnsTicketPriorities, _foreignKeysTicketPriorities, _indicesTicketPriorities);
        final TableInfo _existingTicketPriorities = TableInfo.read(_db, "ticket_priorities");
        if (! _infoTicketPriorities.equals(_existingTicketPriorities)) {
          throw new IllegalStateException("Migration didn't properly handle ticket_priorities(air.com.drreddys.csdassist.database.entity.TicketPrioritiesEntity).\n"
                  + " Expected:\n" + _infoTicketPriorities + "\n"
                  + " Found:\n" + _existingTicketPriorities);
        }
        // Same three-column check again, here with source_type as the non-null TEXT column.
        final HashMap<String, TableInfo.Column> _columnsTicketSource = new HashMap<String, TableInfo.Column>(3);
        _columnsTicketSource.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsTicketSource.put("source_type", new TableInfo.Column("source_type", "TEXT", true, 0));
        _columnsTicketSource.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketSource = new TableInfo("ticket_source", _columnsTicketSource, _foreignKeysTicketSource, _indicesTicketSource);
        final TableInfo _existingTicketSource = TableInfo.read(_db, "ticket_source");
        if (! _infoTicketSource.equals(_existingTicketSource)) {
          throw new IllegalStateException("Migration didn't properly handle ticket_source(air.com.drreddys.csdassist.database.entity.TicketSourceEntity).\n"
                  + " Expected:\n" + _infoTicketSource + "\n"
                  + " Found:\n" + _existingTicketSource);
        }
        // Capacity 15 matches the fifteen agent columns put below, so the map does not resize.
        final HashMap<String, TableInfo.Column> _columnsAgent = new HashMap<String, TableInfo.Column>(15);
        _columnsAgent.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        // The nullable text id is checked separately from the _id key; only _id carries key
        // position 1.
        _columnsAgent.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsAgent.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsAgent.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsAgent.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0));
        _columnsAgent.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsAgent.put("work_phone_number", new TableInfo.Column("work_phone_number", "TEXT", false, 0));
        _columnsAgent.put("mobile_phone_number", new TableInfo.Column("mobile_phone_number", "TEXT", false, 0));
        _columnsAgent.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0));
        _columnsAgent.put("time_format", new TableInfo.Column("time_format", "TEXT", false, 0));
        _columnsAgent.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsAgent.put("last_login_at", new TableInfo.Column("last_login_at", "TEXT", false, 0));
        // has_logged_in is the only agent column besides _id that must be NOT NULL, matching the
        // NOT NULL constraint in createAllTables.
        _columnsAgent.put("has_logged_in", new TableInfo.Column("has_logged_in", "INTEGER", true, 0));
        _columnsAgent.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsAgent.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgent = new TableInfo("agent", _columnsAgent, _foreignKeysAgent, _indicesAgent);
        final TableInfo _existingAgent = TableInfo.read(_db, "agent");
        if (! _infoAgent.equals(_existingAgent)) {
          throw new IllegalStateException("Migration didn't properly handle agent(air.com.drreddys.csdassist.database.entity.AgentEntity).\n"
                  + " Expected:\n" + _infoAgent + "\n"
                  + " Found:\n" + _existingAgent);
        }
        // Capacity 21 matches the twenty-one requester columns; three of them
        // (can_see_all_tickets_from_associated_departments, active, has_logged_in) are NOT NULL
        // integers besides the id key.
        final HashMap<String, TableInfo.Column> _columnsRequester = new HashMap<String, TableInfo.Column>(21);
        _columnsRequester.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRequester.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsRequester.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsRequester.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0));
        _columnsRequester.put("primary_email", new TableInfo.Column("primary_email", "TEXT", false, 0));
        _columnsRequester.put("secondary_emails", new TableInfo.Column("secondary_emails", "TEXT", false, 0));
        _columnsRequester.put("work_phone_number", new TableInfo.Column("work_phone_number", "TEXT", false, 0));
        _columnsRequester.put("mobile_phone_number", new TableInfo.Column("mobile_phone_number", "TEXT", false, 0));
        _columnsRequester.put("department_ids", new TableInfo.Column("department_ids", "TEXT", false, 0));
        _columnsRequester.put("can_see_all_tickets_from_associated_departments", new TableInfo.Column("can_see_all_tickets_from_associated_departments", "INTEGER", true, 0));
        _columnsRequester.put("reporting_manager_id", new TableInfo.Column("reporting_manager_id", "TEXT", false, 0));
        _columnsRequester.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsRequester.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0));
        _columnsRequester.put("time_format", new TableInfo.Column("time_format", "TEXT", false, 0));
        _columnsRequester.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsRequester.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0));
        _columnsRequester.put("background_information", new TableInfo.Column("background_information", "TEXT", false, 0));
        _columnsRequester.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsRequester.put("has_logged_in", new TableInfo.Column("has_logged_in", "INTEGER", true, 0));
        _columnsRequester.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsRequester.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequester = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequester = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequester = new TableInfo("requester", _columnsRequester, _foreignKeysRequester, _indicesRequester);
        final TableInfo _existingRequester = TableInfo.read(_db, "requester");
        if (! _infoRequester.equals(_existingRequester)) {
          throw new IllegalStateException("Migration didn't properly handle requester(air.com.drreddys.csdassist.database.entity.RequesterEntity).\n"
                  + " Expected:\n" + _infoRequester + "\n"
                  + " Found:\n" + _existingRequester);
        }
        // apiData is the last table checked; its id key is AUTOINCREMENT in the CREATE statement,
        // and the check below expects only INTEGER, non-null and key position 1 for it.
        final HashMap<String, TableInfo.Column> _columnsApiData = new HashMap<String, TableInfo.Column>(3);
        _columnsApiData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsApiData.put("api_request", new TableInfo.Column("api_request", "TEXT", true, 0));
        _columnsApiData.put("api_response", new TableInfo.Column("api_response", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiData = new TableInfo("apiData", _columnsApiData, _foreignKeysApiData, _indicesApiData);
        final TableInfo _existingApiData = TableInfo.read(_db, "apiData");
        if (! _infoApiData.equals(_existingApiData)) {
          throw new IllegalStateException("Migration didn't properly handle apiData(air.com.drreddys.csdassist.database.entity.ApiDataEntity).\n"
                  + " Expected:\n" + _infoApiData + "\n"
                  + " Found:\n" + _existingApiData);
        }
      }
    }, "cdcc449af959521f86776726583c1479", "96cfc80cd20462bf60fd2dcfa83a6770");
    // The helper configuration reuses the database name and context from Room's configuration and
    // attaches the callback built above, which is what makes create, open and migration run
    // through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete SQLite helper; this method only
    // returns it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The invalidation tracker watches these six tables by name; a table added to the schema but
    // left out here would not trigger observers when it changes.
    return new InvalidationTracker(this, "ticket_status","ticket_priorities","ticket_source","agent","requester","apiData");
  }

  /**
   * Deletes every row from all six tables but keeps the tables and the master hash row.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers must dispatch this to a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all six
      // deletes back together, so a partial clear is never committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ticket_status`");
      _db.execSQL("DELETE FROM `ticket_priorities`");
      _db.execSQL("DELETE FROM `ticket_source`");
      _db.execSQL("DELETE FROM `agent`");
      _db.execSQL("DELETE FROM `requester`");
      _db.execSQL("DELETE FROM `apiData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block even after a failed clear; the full WAL checkpoint writes logged
      // pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction in SQLite, so it is skipped when this call
      // was made within a caller's own transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The first check reads the volatile field without locking for the common case; the second check
   * inside synchronized(this) stops two threads that both saw null from each building a DAO.
   */
  @Override
  public TicketStatusDao ticketStatusDao() {
    if (_ticketStatusDao != null) {
      return _ticketStatusDao;
    } else {
      synchronized(this) {
        if(_ticketStatusDao == null) {
          _ticketStatusDao = new TicketStatusDao_Impl(this);
        }
        return _ticketStatusDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as ticketStatusDao, for the priorities DAO.
   */
  @Override
  public TicketPrioritiesDao ticketPrioritiesDao() {
    if (_ticketPrioritiesDao != null) {
      return _ticketPrioritiesDao;
    } else {
      synchronized(this) {
        if(_ticketPrioritiesDao == null) {
          _ticketPrioritiesDao = new TicketPrioritiesDao_Impl(this);
        }
        return _ticketPrioritiesDao;
      }
    }
  }

  /**
   * Same pattern for the ticket source DAO; every getter locks on this same instance, so first
   * calls to different getters also wait on each other.
   */
  @Override
  public TicketSourceDao ticketSourceDao() {
    if (_ticketSourceDao != null) {
      return _ticketSourceDao;
    } else {
      synchronized(this) {
        if(_ticketSourceDao == null) {
          _ticketSourceDao = new TicketSourceDao_Impl(this);
        }
        return _ticketSourceDao;
      }
    }
  }

  /**
   * Same pattern for the agent DAO, which receives this database and so shares its open helper and
   * transactions.
   */
  @Override
  public AgentDao agentDao() {
    if (_agentDao != null) {
      return _agentDao;
    } else {
      synchronized(this) {
        if(_agentDao == null) {
          _agentDao = new AgentDao_Impl(this);
        }
        return _agentDao;
      }
    }
  }

  /**
   * Same pattern for the requester DAO.
   */
  @Override
  public RequesterDao requesterDao() {
    if (_requesterDao != null) {
      return _requesterDao;
    } else {
      synchronized(this) {
        if(_requesterDao == null) {
          _requesterDao = new RequesterDao_Impl(this);
        }
        return _requesterDao;
      }
    }
  }

  /**
   * Same pattern for the apiData DAO; once set, the field is never reset, so later calls always
   * return the same instance.
   */
  @Override
  public ApiDataDao apiDataDao() {
    if (_apiDataDao != null) {
      return _apiDataDao;
    } else {
      synchronized(this) {
        if(_apiDataDao == null) {
          _apiDataDao = new ApiDataDao_Impl(this);
        }
        return _apiDataDao;
      }
    }
  }
}
