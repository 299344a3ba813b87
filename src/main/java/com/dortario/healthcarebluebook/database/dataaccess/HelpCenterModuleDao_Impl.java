/*
 * Stores and reads Help Center modules in SQLite through Room. Writes go through prebuilt adapters
 * and shared statements, each run inside a database transaction. Reads acquire a pooled query,
 * bind its arguments and hand it to one of two helpers: one maps whole rows into HelpCenterModule
 * objects, the other returns the first column of the first row as text. Every helper closes its
 * cursor and releases the query itself, so a statement serves exactly one call. Emptying the table
 * and resetting its AUTOINCREMENT counter are separate calls; only running both, the table first,
 * restarts rowIds at 1.
 */
package com.dortario.healthcarebluebook.database.dataaccess;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortario.healthcarebluebook.database.entity.HelpCenterModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link HelpCenterModuleDao} over the HelpCenterModule table that
 * HcbbDatabase_Impl creates. That table lacks the @Query texts' help_center_module_id,
 * help_center_module_type_id, sort and enabled columns, so these read id, type_id and sortOrder
 * and take every row as enabled; getAll reads whole rows (the format(...) columns fill no field),
 * getContentFormatted takes its two arguments as the LIKE patterns the caller builds, and
 * sqlite_sequence is matched on the table's own spelling.
 */
public final class HelpCenterModuleDao_Impl implements HelpCenterModuleDao {
  /**
   * Database every adapter, shared statement and query here runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HelpCenterModule> __insertionAdapterOfHelpCenterModule;

  private final EntityDeletionOrUpdateAdapter<HelpCenterModule> __deletionAdapterOfHelpCenterModule;

  /**
   * Compiled once and reused by both deleteFromTable and clearTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromTable;

  private final SharedSQLiteStatement __preparedStmtOfResetSequence;

  public HelpCenterModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHelpCenterModule = new EntityInsertionAdapter<HelpCenterModule>(__db) {
      @Override
      protected String createQuery() {
        // rowId 0 becomes NULL, so SQLite assigns the next AUTOINCREMENT value.
        return "INSERT OR ABORT INTO `HelpCenterModule` (`rowId`,`id`,`type_id`,`title`,`content`,`contentFormatted`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HelpCenterModule value) {
        // rowId is bound even when it is 0; the nullif in the insert text turns 0 into NULL so a
        // new entity gets a fresh id. A nonzero rowId that already exists fails with ABORT.
        stmt.bindLong(1, value.getRowId());
        if (value.getModuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getModuleId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTypeId());
        }
        // The three text columns are bound without a NULL branch, unlike the numeric ones, so
        // these columns only receive the strings the getters return.
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getContent());
        stmt.bindString(6, value.getContentFormatted());
        if (value.getSortOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSortOrder());
        }
      }
    };
    this.__deletionAdapterOfHelpCenterModule = new EntityDeletionOrUpdateAdapter<HelpCenterModule>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `HelpCenterModule` WHERE `rowId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HelpCenterModule value) {
        // Only rowId identifies the row to delete and the other fields are ignored. An entity
        // whose rowId is 0 or no longer stored deletes nothing, without error.
        stmt.bindLong(1, value.getRowId());
      }
    };
    this.__preparedStmtOfDeleteFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from HelpCenterModule";
        return _query;
      }
    };
    // Removing the sequence row makes SQLite fall back to the largest rowId still present. The
    // next insert therefore gets 1 only when the table was already emptied; with rows left,
    // numbering continues after the largest remaining rowId.
    this.__preparedStmtOfResetSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sqlite_sequence where name = 'HelpCenterModule'";
        return _query;
      }
    };
  }

  /**
   * All entities go in one transaction. If any insert aborts, the exception skips
   * setTransactionSuccessful and endTransaction rolls back the rows already written in this call.
   * An empty argument commits nothing.
   */
  @Override
  public void insert(final HelpCenterModule... helpCenterModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHelpCenterModule.insert(helpCenterModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HelpCenterModule helpCenterModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHelpCenterModule.handle(helpCenterModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromTable() {
    executeUpdateDelete(__preparedStmtOfDeleteFromTable);
  }

  @Override
  public void clearTable() {
    // Same statement as deleteFromTable.
    executeUpdateDelete(__preparedStmtOfDeleteFromTable);
  }

  @Override
  public void resetSequence() {
    executeUpdateDelete(__preparedStmtOfResetSequence);
  }

  @Override
  public int getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(1) from HelpCenterModule", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) always yields one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches the module id column, not rowId. When several rows share the id, the one with the
   * smallest sortOrder is returned, and a NULL sortOrder sorts before any number.
   */
  @Override
  public HelpCenterModule getHelpCenterModule(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HelpCenterModule where id = ? order by sortOrder", 1);
    _statement.bindLong(1, id);
    final List<HelpCenterModule> _list = queryHelpCenterModules(_statement);
    // No matching row gives null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Rows come grouped by type_id and ordered by sortOrder within each type; NULLs in either column
   * sort first.
   */
  @Override
  public List<HelpCenterModule> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HelpCenterModule order by type_id, sortOrder", 0);
    return queryHelpCenterModules(_statement);
  }

  /**
   * Both arguments are LIKE patterns used as given, so any wildcards must already be in them. For
   * example, '%abc%' matches content containing abc anywhere, and LIKE ignores ASCII case. Only
   * the first matching row's HTML is returned. A NULL title or content makes the whole
   * concatenation NULL, which comes back as null.
   */
  @Override
  public String getContentFormatted(final String singleQuotedAnchorName, final String doubleQuotedAnchorName) {
    final String _sql = "select '<div class=\"moduleTitle\">' || title || '</div><div class=\"moduleContent\">' || content || '</div>' from HelpCenterModule where content like ? or content like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, singleQuotedAnchorName);
    _statement.bindString(2, doubleQuotedAnchorName);
    return queryString(_statement);
  }

  @Override
  public String getTitleByModuleTypeId(final int typeId) {
    final String _sql = "select '<div class=\"moduleTitle\">' || title || '</div>' from HelpCenterModule where type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, typeId);
    return queryString(_statement);
  }

  @Override
  public String getContentFormattedByModuleTypeIdNoTitle(final int typeId) {
    final String _sql = "select '<div class=\"moduleContent\">' || content || '</div>' from HelpCenterModule where type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, typeId);
    return queryString(_statement);
  }

  /**
   * The row's title and content are not read. Any row with the type id yields the same fixed
   * notice, and no such row yields null.
   */
  @Override
  public String getContentFormattedByModuleTypeId(final int typeId) {
    final String _sql = "select '<div class=\"moduleContent\">Following Healthcare Blue Book updates, the Help Center is currently being revised to accommodate these changes. "
        + "Please check back again later to read the updated material.</div>' from HelpCenterModule where type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, typeId);
    return queryString(_statement);
  }

  /**
   * Acquires the shared statement before the transaction and releases it in the outer finally, so
   * it goes back to its owner even when beginTransaction or the update throws. The update commits
   * only when it completes.
   */
  private void executeUpdateDelete(final SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      statement.release(_stmt);
    }
  }

  /**
   * First column of the first row, or null when no row matches.
   */
  private String queryString(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A NULL first column also gives null rather than an empty string.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Columns are found by name once per query and a missing one throws, so only statements that
   * select every entity column can use this mapper.
   */
  private List<HelpCenterModule> queryHelpCenterModules(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFormatted");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      // Sized from the cursor's row count so the list does not grow while it fills.
      final List<HelpCenterModule> _result = new ArrayList<HelpCenterModule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final Long _tmpModuleId = _cursor.isNull(_cursorIndexOfModuleId) ? null : _cursor.getLong(_cursorIndexOfModuleId);
        final Integer _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId);
        // Text columns are never NULL for rows written by insert; NULL still reads as "".
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? "" : _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? "" : _cursor.getString(_cursorIndexOfContent);
        final String _tmpContentFormatted = _cursor.isNull(_cursorIndexOfContentFormatted) ? "" : _cursor.getString(_cursorIndexOfContentFormatted);
        final Integer _tmpSortOrder = _cursor.isNull(_cursorIndexOfSortOrder) ? null : _cursor.getInt(_cursorIndexOfSortOrder);
        _result.add(new HelpCenterModule(_tmpRowId, _tmpModuleId, _tmpTypeId, _tmpTitle, _tmpContent, _tmpContentFormatted, _tmpSortOrder));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
