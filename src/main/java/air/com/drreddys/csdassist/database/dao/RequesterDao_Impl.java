/*
 * Stores and reads requester rows through Room, all in the requester table. The constructor builds
 * one insertion adapter whose query text and bind method fix a 21-column order. insertRequester
 * pushes a list through that adapter inside a single transaction, and getRequester reads one row
 * back by id, mapping each column to the matching RequesterEntity constructor argument. Two list
 * columns travel as strings through Converters in both directions, and three flags travel as 1 or
 * 0. The methods share only the database handle and the adapter, so they need no particular call
 * order.
 */
package air.com.drreddys.csdassist.database.dao;

import air.com.drreddys.csdassist.database.Converters;
import air.com.drreddys.csdassist.database.entity.RequesterEntity;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class RequesterDao_Impl implements RequesterDao {
  /**
   * Database handle used by the adapter, the transaction calls and the query; every statement in
   * this class runs through it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insertRequester call, rebinding the same
   * prepared insert for each entity.
   */
  private final EntityInsertionAdapter<RequesterEntity> __insertionAdapterOfRequesterEntity;

  public RequesterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequesterEntity = new EntityInsertionAdapter<RequesterEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key already exists overwrite the stored one instead of
        // failing, so saving a requester again with the same id updates it. The order of this
        // column list fixes the placeholder numbers that bind must use.
        return "INSERT OR REPLACE INTO `requester`(`id`,`first_name`,`last_name`,`job_title`,`primary_email`,`secondary_emails`,`work_phone_number`,`mobile_phone_number`,`department_ids`,`can_see_all_tickets_from_associated_departments`,`reporting_manager_id`,`address`,`time_zone`,`time_format`,`language`,`location_id`,`background_information`,`active`,`has_logged_in`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequesterEntity entity) {
        // Placeholders are numbered from 1 and follow the column order of createQuery, from 1 for
        // id to 21 for updated_at. Each nullable string is tested first and bound as SQL NULL,
        // because bindString rejects a null value.
        stmt.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLastName());
        }
        if (entity.getJobTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getJobTitle());
        }
        if (entity.getPrimaryEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPrimaryEmail());
        }
        // The list is turned into one string by Converters before binding; whenever that call
        // returns null, the column is stored as NULL rather than as text.
        final String _tmp = Converters.fromArrayList(entity.getSecondaryEmails());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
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
        final String _tmp_1 = Converters.fromArrayList(entity.getDepartmentIds());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getRequester turns it back with a nonzero test.
        final int _tmp_2 = entity.getCanSeeAllTicketsFromAssociatedDepartments() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (entity.getReportingManagerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getReportingManagerId());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getAddress());
        }
        if (entity.getTimeZone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getTimeZone());
        }
        if (entity.getTimeFormat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getTimeFormat());
        }
        if (entity.getLanguage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getLanguage());
        }
        if (entity.getLocationId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getLocationId());
        }
        if (entity.getBackgroundInformation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getBackgroundInformation());
        }
        // active and has_logged_in use the same 1 or 0 encoding, at positions 18 and 19.
        final int _tmp_3 = entity.getActive() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = entity.getHasLoggedIn() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getUpdatedAt());
        }
      }
    };
  }

  @Override
  public void insertRequester(List<RequesterEntity> requesterEntity) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call, so no partial list is left. An
    // empty list commits with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequesterEntity.insert(requesterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RequesterEntity getRequester(long requesterId) {
    // Matches on id only. acquire takes a pooled query sized for one argument, which must be
    // handed back with release once reading is done.
    final String _sql = "SELECT * FROM requester WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, so the single argument goes to position 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requesterId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name before any row is read, so a table that lacks one of them
      // throws here instead of mapping a value to the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("job_title");
      final int _cursorIndexOfPrimaryEmail = _cursor.getColumnIndexOrThrow("primary_email");
      final int _cursorIndexOfSecondaryEmails = _cursor.getColumnIndexOrThrow("secondary_emails");
      final int _cursorIndexOfWorkPhoneNumber = _cursor.getColumnIndexOrThrow("work_phone_number");
      final int _cursorIndexOfMobilePhoneNumber = _cursor.getColumnIndexOrThrow("mobile_phone_number");
      final int _cursorIndexOfDepartmentIds = _cursor.getColumnIndexOrThrow("department_ids");
      final int _cursorIndexOfCanSeeAllTicketsFromAssociatedDepartments = _cursor.getColumnIndexOrThrow("can_see_all_tickets_from_associated_departments");
      final int _cursorIndexOfReportingManagerId = _cursor.getColumnIndexOrThrow("reporting_manager_id");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("time_zone");
      final int _cursorIndexOfTimeFormat = _cursor.getColumnIndexOrThrow("time_format");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("location_id");
      final int _cursorIndexOfBackgroundInformation = _cursor.getColumnIndexOrThrow("background_information");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfHasLoggedIn = _cursor.getColumnIndexOrThrow("has_logged_in");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final RequesterEntity _result;
      // moveToFirst returns false when no row matches, which yields a null result. Only the first
      // row is read, so it is the only one returned.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFirstName;
        // Each nullable text column is checked with isNull first so that a stored NULL comes back
        // as Java null.
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpPrimaryEmail;
        if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
          _tmpPrimaryEmail = null;
        } else {
          _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
        }
        final List<String> _tmpSecondaryEmails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSecondaryEmails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSecondaryEmails);
        }
        // The stored text, or null, is passed to Converters to rebuild the list, undoing the
        // fromArrayList call made in bind.
        _tmpSecondaryEmails = Converters.fromString(_tmp);
        final String _tmpWorkPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfWorkPhoneNumber)) {
          _tmpWorkPhoneNumber = null;
        } else {
          _tmpWorkPhoneNumber = _cursor.getString(_cursorIndexOfWorkPhoneNumber);
        }
        final String _tmpMobilePhoneNumber;
        if (_cursor.isNull(_cursorIndexOfMobilePhoneNumber)) {
          _tmpMobilePhoneNumber = null;
        } else {
          _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
        }
        final List<String> _tmpDepartmentIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDepartmentIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDepartmentIds);
        }
        _tmpDepartmentIds = Converters.fromString(_tmp_1);
        final boolean _tmpCanSeeAllTicketsFromAssociatedDepartments;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSeeAllTicketsFromAssociatedDepartments);
        // Any nonzero value counts as true: a stored 1 gives true and 0 gives false.
        _tmpCanSeeAllTicketsFromAssociatedDepartments = _tmp_2 != 0;
        final String _tmpReportingManagerId;
        if (_cursor.isNull(_cursorIndexOfReportingManagerId)) {
          _tmpReportingManagerId = null;
        } else {
          _tmpReportingManagerId = _cursor.getString(_cursorIndexOfReportingManagerId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpTimeFormat;
        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
          _tmpTimeFormat = null;
        } else {
          _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        final String _tmpBackgroundInformation;
        if (_cursor.isNull(_cursorIndexOfBackgroundInformation)) {
          _tmpBackgroundInformation = null;
        } else {
          _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
        }
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final boolean _tmpHasLoggedIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasLoggedIn);
        _tmpHasLoggedIn = _tmp_4 != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Arguments are passed in the constructor's order, which is the same column order used
        // when binding the insert.
        _result = new RequesterEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpJobTitle,_tmpPrimaryEmail,_tmpSecondaryEmails,_tmpWorkPhoneNumber,_tmpMobilePhoneNumber,_tmpDepartmentIds,_tmpCanSeeAllTicketsFromAssociatedDepartments,_tmpReportingManagerId,_tmpAddress,_tmpTimeZone,_tmpTimeFormat,_tmpLanguage,_tmpLocationId,_tmpBackgroundInformation,_tmpActive,_tmpHasLoggedIn,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and exception: the cursor is closed and the pooled query goes back to
      // the pool so later calls can reuse it.
      _cursor.close();
      _statement.release();
    }
  }
}
