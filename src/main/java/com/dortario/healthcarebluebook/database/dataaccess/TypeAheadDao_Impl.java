/*
 * Stores and searches typeahead suggestions in SQLite through Room. Each search binds a type id,
 * or a list of them, and the user's term into a prefix LIKE on display_name, optionally widened to
 * a substring match on synonyms. It sorts shorter names first and caps the rows; a matching count
 * query applies the same filter without the cap. Lists are mapped by one helper and counts by
 * another, each closing its cursor and releasing the pooled query. Writes run in transactions, and
 * besides a full wipe there is a partial wipe that keeps the rows of a few type ids.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortario.healthcarebluebook.database.entity.TypeAhead;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link TypeAheadDao} over the TypeAhead table that HcbbDatabase_Impl
 * creates. The schema has no type_ahead table, so the @Query texts run here on TypeAhead.
 */
public final class TypeAheadDao_Impl implements TypeAheadDao {
  /**
   * Database every adapter, shared statement and query here runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TypeAhead> __insertionAdapterOfTypeAhead;

  private final EntityDeletionOrUpdateAdapter<TypeAhead> __deletionAdapterOfTypeAhead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromTable;

  private final SharedSQLiteStatement __preparedStmtOfResetSequence;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TypeAheadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypeAhead = new EntityInsertionAdapter<TypeAhead>(__db) {
      @Override
      protected String createQuery() {
        // rowId 0 becomes NULL, so SQLite assigns the next AUTOINCREMENT value.
        return "INSERT OR ABORT INTO `TypeAhead` (`rowId`,`type_id`,`id`,`procedure_id`,`display_name`,`synonyms`,`dataset`,`is_rewardable_procedure`,`health_plan_network_ids`,`is_office_visit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TypeAhead value) {
        // The insert text turns rowId 0 into NULL, so a new row gets the next AUTOINCREMENT id. A
        // nonzero rowId that already exists aborts the insert.
        stmt.bindLong(1, value.getRowId());
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTypeId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        // Text columns are bound without a NULL branch, unlike the numeric and flag columns.
        stmt.bindString(4, value.getProcedureId());
        stmt.bindString(5, value.getDisplayName());
        stmt.bindString(6, value.getSynonyms());
        stmt.bindString(7, value.getDataset());
        // Boolean flags are stored as 1 or 0, and an unknown flag as NULL. Reads map any nonzero
        // value back to true.
        if (value.isRewardableProcedure() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.isRewardableProcedure() ? 1 : 0);
        }
        stmt.bindString(9, value.getHealthPlanNetworkIds());
        if (value.isOfficeVisit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.isOfficeVisit() ? 1 : 0);
        }
      }
    };
    this.__deletionAdapterOfTypeAhead = new EntityDeletionOrUpdateAdapter<TypeAhead>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `TypeAhead` WHERE `rowId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TypeAhead value) {
        // Rows are deleted by rowId alone; an entity with rowId 0, or one no longer stored,
        // deletes nothing.
        stmt.bindLong(1, value.getRowId());
      }
    };
    this.__preparedStmtOfDeleteFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TypeAhead";
        return _query;
      }
    };
    this.__preparedStmtOfResetSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Dropping the sequence row lets SQLite restart at one past the largest rowId still
        // present, so ids start again at 1 only after the table has been emptied.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'TypeAhead'";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps rows whose type_id is 0, 6, 7 or 8. Rows with a NULL type_id also survive, because
        // NULL NOT IN (...) is NULL rather than true.
        final String _query = "DELETE FROM TypeAhead where type_id NOT IN (0,6,7,8)";
        return _query;
      }
    };
  }

  /**
   * One transaction for all rows: an aborted insert throws before setTransactionSuccessful, so
   * endTransaction rolls back every row of this call.
   */
  @Override
  public void insert(final TypeAhead... typeAheadData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTypeAhead.insert(typeAheadData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TypeAhead typeAhead) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTypeAhead.handle(typeAhead);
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
  public void resetSequence() {
    executeUpdateDelete(__preparedStmtOfResetSequence);
  }

  @Override
  public void clearTable() {
    executeUpdateDelete(__preparedStmtOfClearTable);
  }

  @Override
  public List<TypeAhead> getTypeAhead(final int typeId, final String searchTerm, final int limit) {
    // Prefix match: searchTerm 'car' becomes the pattern 'car%', which matches 'Cardiology'
    // because LIKE ignores ASCII case. Any % or _ typed in the term acts as a wildcard. Shorter
    // names come first, and rows of equal length have no set order.
    final String _sql = "SELECT * FROM TypeAhead where type_id = ? and display_name like ? || '%' ORDER BY LENGTH(display_name) LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, typeId);
    _statement.bindString(2, searchTerm);
    // A negative limit removes the cap in SQLite.
    _statement.bindLong(3, limit);
    return queryTypeAheads(_statement);
  }

  @Override
  public List<TypeAhead> getTypeAheadSpecialties(final int typeId, final String searchTerm, final int limit) {
    // A row matches if its name starts with the term or its synonyms contain it anywhere. With
    // 'card', both 'Cardiology' and a row whose synonyms hold 'heart, cardiac' qualify. The term
    // is bound twice, once per pattern.
    final String _sql = "SELECT * FROM TypeAhead where type_id = ? AND (display_name like ? || '%' OR synonyms like '%' || ? || '%' ) ORDER BY LENGTH(display_name) LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, typeId);
    _statement.bindString(2, searchTerm);
    _statement.bindString(3, searchTerm);
    _statement.bindLong(4, limit);
    return queryTypeAheads(_statement);
  }

  /**
   * Same filter as the single-type getTypeAhead but uncapped, so the count can exceed the rows a
   * search returns.
   */
  @Override
  public int getCount(final int typeId, final String searchTerm) {
    final String _sql = "SELECT count(*) FROM TypeAhead where type_id = ? and display_name like ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, typeId);
    _statement.bindString(2, searchTerm);
    return queryCount(_statement);
  }

  /**
   * Same filter as getTypeAheadSpecialties, without the limit.
   */
  @Override
  public int getSpecialtiesCount(final int typeId, final String searchTerm) {
    final String _sql = "SELECT count(*) FROM TypeAhead where type_id = ? AND (display_name like ? || '%' OR synonyms like '%' || ? || '%' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, typeId);
    _statement.bindString(2, searchTerm);
    _statement.bindString(3, searchTerm);
    return queryCount(_statement);
  }

  @Override
  public List<TypeAhead> getTypeAhead(final Integer[] typeIds, final String searchTerm, final int limit) {
    // One placeholder per type id, then the term and the limit.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TypeAhead where type_id IN (");
    final int _inputSize = typeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and display_name like ? || '%' ORDER BY LENGTH(display_name) LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // The argument count is the number of type ids plus term and limit. For example, typeIds [1,
    // 3] gives 'IN (?,?)' with the ids at 1 and 2, the term at 3 and the limit at 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    for (Integer _item : typeIds) {
      // A null type id is bound as NULL, which equals no type_id, so it adds no matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // After the loop, _argIndex is typeIds.length + 1, the slot right after the last id.
    _statement.bindString(_argIndex, searchTerm);
    _statement.bindLong(_argIndex + 1, limit);
    return queryTypeAheads(_statement);
  }

  @Override
  public int getCount(final Integer[] typeIds, final String searchTerm) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM TypeAhead where type_id in (");
    final int _inputSize = typeIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and display_name like ? || '%'");
    final String _sql = _stringBuilder.toString();
    // Only the term follows the ids here, so this query takes one argument fewer than the list
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    int _argIndex = 1;
    for (Integer _item : typeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindString(_argIndex, searchTerm);
    return queryCount(_statement);
  }

  @Override
  public int getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM TypeAhead", 0);
    return queryCount(_statement);
  }

  @Override
  public List<TypeAhead> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TypeAhead", 0);
    return queryTypeAheads(_statement);
  }

  /**
   * Acquires the shared statement before the transaction and releases it in the outer finally, so
   * it is returned even when beginTransaction or the update throws; the change commits only when
   * the update completes.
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

  private int queryCount(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; 0 only covers an empty cursor.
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
   * Looks up every entity column by name once and throws if one is missing, so only SELECT *
   * queries on this table can use it. The caller's statement is released here and must not be
   * reused.
   */
  private List<TypeAhead> queryTypeAheads(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfDataset = CursorUtil.getColumnIndexOrThrow(_cursor, "dataset");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfHealthPlanNetworkIds = CursorUtil.getColumnIndexOrThrow(_cursor, "health_plan_network_ids");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final List<TypeAhead> _result = new ArrayList<TypeAhead>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // rowId is the table's key, so it is read without a NULL check.
        final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final Integer _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId);
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        // Text columns are never NULL for rows written by insert; NULL still reads as "".
        final String _tmpProcedureId = _cursor.isNull(_cursorIndexOfProcedureId) ? "" : _cursor.getString(_cursorIndexOfProcedureId);
        final String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? "" : _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpSynonyms = _cursor.isNull(_cursorIndexOfSynonyms) ? "" : _cursor.getString(_cursorIndexOfSynonyms);
        final String _tmpDataset = _cursor.isNull(_cursorIndexOfDataset) ? "" : _cursor.getString(_cursorIndexOfDataset);
        final Boolean _tmpIsRewardableProcedure = _cursor.isNull(_cursorIndexOfIsRewardableProcedure) ? null : _cursor.getInt(_cursorIndexOfIsRewardableProcedure) != 0;
        final String _tmpHealthPlanNetworkIds = _cursor.isNull(_cursorIndexOfHealthPlanNetworkIds) ? "" : _cursor.getString(_cursorIndexOfHealthPlanNetworkIds);
        final Boolean _tmpIsOfficeVisit = _cursor.isNull(_cursorIndexOfIsOfficeVisit) ? null : _cursor.getInt(_cursorIndexOfIsOfficeVisit) != 0;
        _result.add(new TypeAhead(_tmpRowId, _tmpTypeId, _tmpId, _tmpProcedureId, _tmpDisplayName, _tmpSynonyms, _tmpDataset, _tmpIsRewardableProcedure, _tmpHealthPlanNetworkIds, _tmpIsOfficeVisit));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No Room type converters are needed; booleans are mapped by hand above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
