/*
 * Reads professional rows from the searchResult table and turns them into filter value lists,
 * counts and SearchResult objects. Every query is limited to one result set GUID and to rows whose
 * professional_id is not null. The methods form three groups: distinct value lists for filter
 * choices, single-number counts, and full-row reads that filter by name, specialty and distance,
 * sort on one set of keys and cap the row count. Each method acquires a pooled statement, binds
 * its arguments by 1-based index, checks for a suspending transaction, runs the query, maps the
 * cursor, then closes the cursor and releases the statement in finally. The database reference is
 * the only shared state.
 */
package com.dortario.healthcarebluebook.database.dataaccess;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dortario.healthcarebluebook.database.entity.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression covers unchecked-conversion and deprecation warnings anywhere in the class and
 * has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchResultDaoProfessional_Impl implements SearchResultDaoProfessional {
  // The only field. It is set once in the constructor, and every method uses it both to run its
  // query and to check transaction state. Nothing about a single call is stored on the instance,
  // so one instance can serve any number of calls. Any limits on concurrent use come from the
  // database, not from this class.
  private final RoomDatabase __db;

  // Only stores the database reference and runs no query. The first database access happens when a
  // query method is called.
  public SearchResultDaoProfessional_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an immutable empty list because no column here needs a type converter. Every value is
  // read with the cursor's own getInt, getLong, getDouble or getString, and flags are built by
  // comparing an int with zero.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public List<Integer> getAcceptingNewPatientIds(@NonNull final String resultSetGuid) {
    final String _sql = "select distinct accepting_new_patients_id from searchResult where result_set_guid = ? and professional_id is not null and accepting_new_patients_id is not null and accepting_new_patients_id != 0";
    // Takes a statement object from Room's shared pool, sized for one argument. The count must
    // equal the number of ? placeholders in the SQL, which here is just the result set GUID. The
    // finally block hands the object back so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, not 0. Index 1 fills the single ? compared against
    // result_set_guid.
    _statement.bindString(_argIndex, resultSetGuid);
    // Room's guard, which throws instead of querying when the call is made inside a suspending
    // transaction. This method blocks the calling thread while the cursor is read.
    __db.assertNotSuspendingTransaction();
    // Runs the bound statement and returns a cursor positioned before the first row. All reading
    // happens inside the following try, so the cursor is closed even when mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list with getCount avoids regrowth while adding. A GUID with no matching rows
      // gives an empty list, never null, which keeps the @NonNull return promise.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // getInt is called without an isNull check because the WHERE clause already removes NULL
        // ids. The int is boxed into an Integer for the list.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both a normal return and an exception.
      // A failing read therefore neither leaves the cursor open nor keeps the statement out of the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<Integer> getGenderIds(@NonNull final String resultSetGuid) {
    // The test gender_id != 0 alone would already drop NULL, because comparing NULL with 0 is
    // never true. The explicit is not null makes the NULL case visible and does not change the
    // result.
    final String _sql = "select distinct gender_id from searchResult where result_set_guid = ? and professional_id is not null and gender_id is not null and gender_id != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The GUID is the only input. An unknown GUID simply yields an empty list rather than an
    // error.
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Here getCount counts distinct gender ids, not rows, so the capacity equals the number of
      // items about to be added.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // NULL gender ids never reach the cursor, so a plain getInt is enough.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup follows the same order as every other method: the cursor is closed first, then the
      // statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<Integer> getAppropriateCareScoreIds(@NonNull final String resultSetGuid) {
    // IN (1,2,3) is both a range check and a NULL filter, because a NULL score matches none of the
    // listed values.
    final String _sql = "select distinct appropriate_care_score from searchResult where result_set_guid = ? and professional_id is not null and appropriate_care_score in (1,2,3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // At most three items can be added, one per allowed score, so this list stays small however
      // large the result set is.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Every value reaching this read is 1, 2 or 3, so getInt never meets a NULL.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<Integer> getPatientSavingsRatingIndicators(@NonNull final String resultSetGuid) {
    // Only costs 1, 2 and 3 pass the IN test. Other costs, including NULL, are left out of these
    // choices, but those rows still come back from the listing queries, which do not filter on
    // cost.
    final String _sql = "select distinct cost from searchResult where result_set_guid = ? and professional_id is not null and cost in (1,2,3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Each value read here is 1, 2 or 3, because the IN list has already removed NULL and
        // every other value.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<Integer> getQualityRatingIndicators(@NonNull final String resultSetGuid) {
    final String _sql = "select distinct quality from searchResult where result_set_guid = ? and professional_id is not null and quality in (1,2,3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The GUID is the only bound value; the allowed quality range is written into the SQL text.
    // Changing that range here without changing the matching count makes the list and the count
    // disagree.
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Values arriving here are limited to 1, 2 and 3, so no null check is needed before
        // getInt.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct hst_acceptance values present among the result set's professionals. There
  // are at most six items, one per allowed value. For example, values 6, 1 and 6 give two items,
  // in no fixed order.
  @Override
  @NonNull
  public List<Integer> getHstRatingIndicators(@NonNull final String resultSetGuid) {
    // Only hst_acceptance values from 1 to 6 are returned; NULL, 0 and values above 6 are left
    // out. This matches the range counted by getProfessionalsWithHstAcceptanceCount.
    final String _sql = "select distinct hst_acceptance from searchResult where result_set_guid = ? and professional_id is not null and hst_acceptance >= 1 and hst_acceptance <= 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The GUID fills the only placeholder; both ends of the range are written into the SQL text.
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The >= 1 test rejects NULL, so getInt here always reads a real number.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs even if the loop throws, so the pooled statement is always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<Integer> getNetworkTierIds(@NonNull final String resultSetGuid) {
    final String _sql = "select distinct network_tier from searchResult where result_set_guid = ? and professional_id is not null and network_tier != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the rating lists, nothing in this query caps how many tiers can appear, so the list
      // length follows the data.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // NULL tiers were removed by the != 0 test, because comparing NULL with 0 is not true, so
        // getInt reads real values only.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released here, on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches one full row for a professional within a result set, or null when none matches. The
  // query has LIMIT 1 and no ORDER BY. If the same professional appears in several rows of one
  // result set, which of them comes back is left to SQLite.
  @Override
  @Nullable
  public SearchResult getProfessional(@NonNull final String resultSetGuid,
      final long professionalId) {
    // select * returns every column. The mapping below looks each column up by name, so the
    // table's column order does not matter, but a missing or renamed column makes the lookup
    // throw.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id = ? limit 1";
    // Two placeholders: the result set GUID first, then the professional id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 takes the GUID, matching the first ? in the WHERE clause.
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The id is bound as a 64-bit long, the same width getLong uses when professional_id is read
    // back. Equality with a bound number never matches a NULL professional_id, so no separate is
    // not null test is needed.
    _statement.bindLong(_argIndex, professionalId);
    // Room's guard runs before the query starts. It throws inside a suspending transaction, so no
    // cursor is opened in that case.
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most one row because of LIMIT 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once, before the row is read. getColumnIndexOrThrow throws when a
      // name is absent instead of returning -1, so a mismatch between table and code fails here
      // rather than filling the wrong fields.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // Declared final and assigned on exactly one of the two branches below, so the compiler
      // ensures the method returns either a built object or an explicit null.
      final SearchResult _result;
      // moveToFirst returns false on an empty cursor, and that is the only path to the null
      // result. With LIMIT 1 there is never a second row to consider.
      if (_cursor.moveToFirst()) {
        final long _tmpRowId;
        // rowId is read without a null check and held as a primitive long, so this column is
        // expected to hold a value in every row.
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        // Nullable text columns all follow one pattern: test isNull first, then call getString. A
        // NULL column therefore becomes a Java null instead of depending on what getString returns
        // for NULL.
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // distance is kept as a boxed Double so that a NULL distance stays null rather than
        // turning into 0.0.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        // cost and cost_sort are separate columns read separately. The listing queries sort on
        // cost_sort before cost, so both must be kept.
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        // professional_id is read as a nullable Long even though the WHERE clause has already
        // fixed it to the bound id in this query.
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // in_network is read with getInt and turned into a boolean by comparing with zero: 0 gives
        // false, and any other number, whether 1 or 2, gives true. The same rule applies to the
        // five flags that follow network_tier.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        // network_tier is held in a primitive int with no null check, unlike the boxed Integer
        // columns around it.
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // is_rewardable_procedure keeps three states: NULL maps to null, 0 to false, and any other
        // value to true, so callers can tell an unknown flag from a false one. is_office_visit and
        // professional_uses_this_facility follow the same rule.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        // The null test must come first. Comparing a null Integer with 0 would unbox it and throw
        // NullPointerException.
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        // The three reward amounts are read as text, not numbers, so the mapping does no numeric
        // conversion on them.
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        // The reward tiers are boxed Integers, so a NULL tier stays null rather than turning into
        // 0.
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        // professional_uses_this_facility uses the same nullable flag pattern as the two flags
        // above, so null means the row holds no value.
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // The constructor takes 43 values by position, and several neighbours share a type: cost
        // and cost_sort are both Integer, and the three reward amounts are all String. Arguments
        // in the wrong order would still compile and would silently swap fields, so this list must
        // match the constructor's parameter order exactly.
        _result = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
      } else {
        // Reached when no row matches, including when the GUID is unknown. Callers must handle
        // null, as the @Nullable annotation says.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether the method returns a row, returns null or throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the professionals of one result set filtered by a name pattern, a specialty pattern and
  // a maximum distance, ordered mainly by appropriate_care_score and capped at limit rows. Ties
  // fall to quality, then hst_acceptance_sort and hst_acceptance, then cost_sort and cost, then
  // distance, and finally last name and first name. For example, two rows with score 1 and
  // qualities 3 and 2 come out with quality 2 first. A row with score 2 follows both, whatever its
  // other values.
  @Override
  @NonNull
  public List<SearchResult> getProfessionalsAppropriateCareSort(
      @NonNull final String resultSetGuid, @NonNull final String searchTerm,
      @NonNull final String specialty, final int limit, final double distanceFilter) {
    // In ascending order SQLite places NULL before every number, so rows with no appropriate care
    // score lead the list. Each (? is null or ...) test skips its filter only when the value bound
    // to it is NULL.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id is not null and (? is null or display_name like ?) and (? is null or specialty like ?) and (? is null or distance <= ?) order by appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, last_name, first_name limit ?";
    // Eight placeholders, in this order: GUID, search term twice, specialty twice, distance twice,
    // limit. In each paired filter, one ? serves the NULL test and the other the comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The search term is bound to both placeholders of its filter. As a non-null string it makes
    // the NULL test false, so display_name must match the pattern with LIKE, which in SQLite
    // ignores case for ASCII letters. No % is added, so a substring search needs "%smith%"; plain
    // "smith" matches only names equal to it.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 4;
    // Specialty works the same way. A pattern such as "%cardio%" matches "Cardiology", while a row
    // whose specialty is NULL never matches.
    _statement.bindString(_argIndex, specialty);
    _argIndex = 5;
    _statement.bindString(_argIndex, specialty);
    _argIndex = 6;
    // distanceFilter is a primitive double, so the bound value is never NULL and every returned
    // row must satisfy distance <= distanceFilter. With 25.0, rows at 12.5 and 25.0 stay, while a
    // row at 30.2, or one with a NULL distance, is dropped.
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 8;
    // The limit is bound as a long. SQLite treats a negative LIMIT as no cap and 0 as an empty
    // result, so -1 returns every matching row.
    _statement.bindLong(_argIndex, limit);
    // The suspending-transaction guard runs after binding and before the query. A rejected call
    // only releases nothing because no cursor has been opened yet; the acquired statement is not
    // inside the try.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes for all 43 columns are resolved before the loop, so each row reuses them instead
      // of searching by name again.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // getCount here is at most limit when limit is zero or more, so the capacity never exceeds
      // the requested cap.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // Each pass builds one SearchResult from the current row. Rows arrive in ORDER BY order, and
      // appending keeps that order in the list.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        // The row id comes first in both the column lookups and the constructor call. It is read
        // as a primitive, with no null test.
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // A row's distance is always present here, because the distance filter drops NULL, but the
        // read stays null-aware like every other nullable column.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // Primitive booleans are built from ints: a stored 0 gives false and any other value gives
        // true.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // The boxed Boolean keeps NULL distinct from false. The Integer is tested for null before
        // it is compared, so it is never unboxed while null.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        // Example: a stored 1 becomes true, a stored 0 becomes false and NULL stays null.
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // The positional call must list the 43 values in constructor order. Adjacent values of the
        // same type, such as cost and cost_sort, would swap without any compile error.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The returned list holds rows in ORDER BY order. It is empty, not null, when nothing
      // matches.
      return _result;
    } finally {
      // Cleanup runs even when a column lookup above throws, so the pooled statement is always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Same filters and cap as the appropriate care listing, but the first key is
  // hst_acceptance_sort, then hst_acceptance, and only then cost_sort and cost. After those come
  // appropriate_care_score, quality, distance, last name and first name. A row with
  // hst_acceptance_sort 1 precedes one with 2 even if its cost is higher; cost_sort decides only
  // between rows equal on both hst columns.
  @Override
  @NonNull
  public List<SearchResult> getProfessionalsCostSort(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm, @NonNull final String specialty, final int limit,
      final double distanceFilter) {
    // NULL values in hst_acceptance_sort sort ahead of every number here, since all keys are
    // ascending.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id is not null and (? is null or display_name like ?) and (? is null or specialty like ?) and (? is null or distance <= ?) order by hst_acceptance_sort, hst_acceptance, cost_sort, cost, appropriate_care_score, quality, distance, last_name, first_name limit ?";
    // The eight placeholders must stay in the order written in the SQL, because values are bound
    // by position, not by name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The search term is bound twice, once for the NULL test and once for the LIKE comparison.
    // Both copies must carry the same value, or the filter's meaning changes.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 4;
    // The specialty pattern is bound to both halves of its test in the same way.
    _statement.bindString(_argIndex, specialty);
    _argIndex = 5;
    _statement.bindString(_argIndex, specialty);
    _argIndex = 6;
    // A primitive double can never bind as NULL, so the distance test always applies and rows
    // without a distance are left out.
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 8;
    // limit is an int widened to a long for binding. A value of 0 gives an empty list.
    _statement.bindLong(_argIndex, limit);
    // Room's guard stops the query if the call is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups by name keep this mapping correct however select * orders the columns, as long as
      // every name is present.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // The list is sized from the row count, which the LIMIT clause has already capped.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one, and it
      // returns false at the end.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        // The primitive row id is read first, matching the first constructor argument.
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // A NULL distance would become null rather than 0.0, although the distance filter means
        // returned rows always have one.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // Six primitive flags are mapped with the same zero test, in the order the constructor
        // expects them.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // The three nullable flags use a boxed Integer as an intermediate so that NULL can stay
        // null.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // The same 43-argument positional call as in the other listings. A change to the
        // constructor's parameter order must be made in every mapping in this class.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // Rows are returned in SQL order, with the hst and cost keys leading.
      return _result;
    } finally {
      // The cursor is closed and the statement released whatever happened above.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists filtered professionals ordered first by quality, then appropriate_care_score,
  // hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, last name and first name, with
  // at most limit rows. Among rows with quality 1, a lower appropriate care score comes first.
  // Rows whose quality is NULL sort before quality 1.
  @Override
  @NonNull
  public List<SearchResult> getProfessionalsQualitySort(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm, @NonNull final String specialty, final int limit,
      final double distanceFilter) {
    // The WHERE clause is identical to the other listing queries, so for the same inputs the
    // listing methods differ only in order, and therefore in which rows survive the LIMIT.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id is not null and (? is null or display_name like ?) and (? is null or specialty like ?) and (? is null or distance <= ?) order by quality, appropriate_care_score, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, last_name, first_name limit ?";
    // Eight arguments are expected; acquiring with a smaller count than the placeholders leaves
    // some of them unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // As in the sibling listings, the same search string fills both placeholders of the
    // display-name test.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 4;
    // Specialty placeholders 4 and 5 receive the same pattern.
    _statement.bindString(_argIndex, specialty);
    _argIndex = 5;
    _statement.bindString(_argIndex, specialty);
    _argIndex = 6;
    // Placeholders 6 and 7 both hold distanceFilter, so rows farther than it, or with no distance,
    // are excluded.
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 8;
    // The last placeholder carries the cap. With limit 20 and 35 matching rows, only the first 20
    // in quality order are returned.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups happen once per call, not once per row.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // Capacity comes from the capped row count.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // Rows are appended in the quality-first order produced by SQLite.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // distance is read into a boxed Double so that a stored NULL would map to null.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // The in_network flag is read with getInt and compared with zero; there is no null branch
        // for this column.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // is_rewardable_procedure is mapped with the three-state rule: null, false or true.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        // The null test comes before the comparison, so a NULL column yields null without
        // unboxing.
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // Each built object is added right after construction, so the list order matches the
        // cursor order.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The list is empty, not null, when no professional passes the filters.
      return _result;
    } finally {
      // The finally block runs even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists filtered professionals alphabetically by last name, then first name, with the scores,
  // costs and distance as later tie-breakers, up to limit rows. For example, "Adams, Zoe" comes
  // before "Baker, Al", two rows with last name "Lee" are ordered by first name, and fully
  // identical names fall back to appropriate_care_score and quality. Rows with a NULL last name
  // sort first.
  @Override
  @NonNull
  public List<SearchResult> getProfessionalsNameSort(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm, @NonNull final String specialty, final int limit,
      final double distanceFilter) {
    // Only last_name and first_name lead the ordering. display_name is used for the search filter,
    // not for sorting.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id is not null and (? is null or display_name like ?) and (? is null or specialty like ?) and (? is null or distance <= ?) order by last_name, first_name, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance limit ?";
    // The same eight-argument layout as the other listings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The search term again fills both halves of the display-name test.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 4;
    // The specialty pattern goes into placeholders 4 and 5.
    _statement.bindString(_argIndex, specialty);
    _argIndex = 5;
    _statement.bindString(_argIndex, specialty);
    _argIndex = 6;
    // distanceFilter is bound twice. Because it is a primitive, the NULL branch of its test never
    // applies.
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 8;
    // The cap is applied after sorting, so limit 10 returns the first ten names alphabetically
    // among the matching rows.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Names are looked up once before the loop, and a missing column throws here.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // The list is sized from the already capped cursor.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // Rows come in name order and are kept in that order.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        // last_name, a sort key here, may still be null in a returned row; such rows appear at the
        // start of the list.
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // The in_network int becomes false only for 0; every other stored number reads as true.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // A NULL is_rewardable_procedure stays null, a stored 0 becomes false, and any other
        // stored value becomes true.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // The positional construction matches the other mappings, so the name-sorted rows have the
        // same field layout as every other listing.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The list is returned in ascending name order.
      return _result;
    } finally {
      // Cleanup in finally, as in every method.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists filtered professionals in reverse alphabetical order by last name and then first name.
  // The later keys, appropriate_care_score, quality, hst, cost and distance, stay ascending, so
  // rows with identical names still show the lower score first. For example, "Young" precedes
  // "Adams", and two "Lee" rows show "Sam" before "Ann".
  @Override
  @NonNull
  public List<SearchResult> getProfessionalsNameSortDescending(
      @NonNull final String resultSetGuid, @NonNull final String searchTerm,
      @NonNull final String specialty, final int limit, final double distanceFilter) {
    // With DESC, SQLite places NULL after every value, so rows with no last name move to the end
    // here, unlike the ascending name sort where they lead.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id is not null and (? is null or display_name like ?) and (? is null or specialty like ?) and (? is null or distance <= ?) order by last_name desc, first_name desc, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance limit ?";
    // There are eight placeholders, even though only the ORDER BY differs from the ascending
    // variant.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // Both halves of the display-name test receive the same string.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 4;
    // Both halves of the specialty test receive the same string.
    _statement.bindString(_argIndex, specialty);
    _argIndex = 5;
    _statement.bindString(_argIndex, specialty);
    _argIndex = 6;
    // Distance is always filtered, because a primitive double never binds as NULL.
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 8;
    // The LIMIT applies after the reverse sort, so a small limit returns names from the end of the
    // alphabet.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are resolved by name once per call.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // Capacity is taken from the capped row count.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // Rows are appended in reverse name order.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        // A null last name is possible here, and such rows come at the end of the descending list.
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // in_network follows the non-null flag rule: zero means false and anything else means
        // true.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // The nullable flags keep null for NULL, false for 0 and true otherwise.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // The 43 values are passed in constructor order, as in every mapping here.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The list comes back in descending name order.
      return _result;
    } finally {
      // Cleanup runs even when an exception escapes the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists filtered professionals nearest first, then by appropriate_care_score, quality,
  // hst_acceptance_sort, hst_acceptance, cost_sort, cost, last name and first name, with at most
  // limit rows. For example, distances 12.0, 0.8 and 3.1 come back as 0.8, 3.1, 12.0. Rows at
  // equal distance are ordered by score.
  @Override
  @NonNull
  public List<SearchResult> getProfessionalsDistanceSort(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm, @NonNull final String specialty, final int limit,
      final double distanceFilter) {
    // Because the distance filter always applies, NULL distances never reach the ORDER BY, so the
    // nearest row really is first.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id is not null and (? is null or display_name like ?) and (? is null or specialty like ?) and (? is null or distance <= ?) order by distance, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, last_name, first_name limit ?";
    // The eight placeholders are the same as in the other listings: GUID, term twice, specialty
    // twice, distance twice, limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The term fills both halves of its test, so the display-name filter always applies.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 4;
    // The specialty pattern fills placeholders 4 and 5.
    _statement.bindString(_argIndex, specialty);
    _argIndex = 5;
    _statement.bindString(_argIndex, specialty);
    _argIndex = 6;
    // distanceFilter is both the cutoff and, through the sort, the largest distance the list can
    // contain.
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 8;
    // With limit 5, the five nearest matching professionals are returned.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is found once, before any row is read.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // The list is sized from the capped cursor count.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // Rows are appended nearest first.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // distance, the main sort key here, is read as a Double and passed into the result
        // unchanged.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // in_network becomes true for any non-zero stored value.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // is_rewardable_procedure keeps null apart from false.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // The same positional constructor call as the other listings.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The list is returned nearest first, or empty when nothing is within range.
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists filtered professionals farthest first, but never beyond distanceFilter. With a cutoff of
  // 25.0 and rows at 24.9, 10.0 and 2.0, the order is 24.9, 10.0, 2.0. limit 1 therefore returns
  // the farthest professional still within range. Later keys stay ascending: score, quality, hst,
  // cost, then names.
  @Override
  @NonNull
  public List<SearchResult> getProfessionalsDistanceSortDescending(
      @NonNull final String resultSetGuid, @NonNull final String searchTerm,
      @NonNull final String specialty, final int limit, final double distanceFilter) {
    // Only the first key is descending; equal distances still show the lowest
    // appropriate_care_score first.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id is not null and (? is null or display_name like ?) and (? is null or specialty like ?) and (? is null or distance <= ?) order by distance desc, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, last_name, first_name limit ?";
    // Eight placeholders are acquired, one per ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The term is bound at index 3 as well as at index 2.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 4;
    // The specialty is bound at index 5 as well as at index 4.
    _statement.bindString(_argIndex, specialty);
    _argIndex = 5;
    _statement.bindString(_argIndex, specialty);
    _argIndex = 6;
    // A primitive cutoff means the distance test always applies, so no NULL distances exist to
    // place at the end of this descending sort.
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 8;
    // LIMIT applies after the descending sort, keeping the farthest rows within the cutoff.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes by name are resolved once per call.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // Capacity is the capped row count.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // Rows are appended farthest first.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // Each row's distance is at most distanceFilter, as the SQL guarantees.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // in_network is false only for a stored 0.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // NULL maps to null, and any stored value maps to true or false by comparison with zero.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // Built by position, like every other mapping in this class.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The list is returned farthest first.
      return _result;
    } finally {
      // Cleanup in finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts professionals in a result set whose display name and specialty match the given LIKE
  // patterns. Unlike the listing queries, this count has no distance test and no limit, so it can
  // exceed what a listing returns when some professionals lie beyond the distance cutoff or have
  // no distance. For example, with 40 matches of which 6 are too far, this returns 40 and a
  // listing returns at most 34.
  @Override
  public int getProfessionalCount(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm, @NonNull final String specialty) {
    // There are no (? is null or ...) guards here; each pattern is compared directly, so a row
    // with a NULL display_name or specialty is never counted. Pass "%" to match every non-NULL
    // value.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and professional_id is not null and display_name like ? and specialty like ?";
    // Three placeholders: GUID, search pattern, specialty pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, specialty);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) without GROUP BY always yields exactly one row, so the 0 fallback only keeps the
      // method total if the cursor is empty.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column the count query returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released after the single read.
      _cursor.close();
      _statement.release();
    }
  }

  // The same count plus distance <= distanceFilter, so it matches the number of rows a listing
  // call would return with an unlimited cap, provided the same term and specialty are passed. With
  // a cutoff of 10.0, rows at 9.9 and 10.0 count, while rows at 10.1 or with a NULL distance do
  // not.
  @Override
  public int getProfessionalCount(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm, @NonNull final String specialty,
      final double distanceFilter) {
    // Four placeholders. The distance comparison uses no NULL guard, which agrees with the
    // listings because they also always apply the cutoff.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and professional_id is not null and display_name like ? and specialty like ? and distance <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, specialty);
    _argIndex = 4;
    // The cutoff is bound as a double, so fractional distances such as 7.5 compare exactly as
    // stored numbers.
    _statement.bindDouble(_argIndex, distanceFilter);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // One row always comes back for a plain count; the else branch just supplies 0.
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

  // Counts professionals in the result set whose in_network column holds exactly 1.
  @Override
  public int getInNetworkProfessionalsCount(@NonNull final String resultSetGuid) {
    // Only rows storing exactly 1 are counted; 0, NULL and any other number are not.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and professional_id is not null and in_network == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single count row is read, or 0 is used if none is present.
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

  // Counts professionals whose network_tier is above 0. Tiers 0, negative values and NULL are left
  // out; for example, tiers 1, 2, 0 and 3 count 3.
  @Override
  public int getInNetworkTierProfessionalsCount(@NonNull final String resultSetGuid) {
    // Here the test is > 0, whereas getNetworkTierIds uses != 0, so a negative tier can appear in
    // that list without being counted here.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and professional_id is not null and network_tier > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is read from column 0 of the single row.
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

  // Returns each distinct specialty among the result set's professionals in no fixed order. A NULL
  // specialty is not filtered out, so the list can contain a null item.
  @Override
  @NonNull
  public List<String> getProfessionalSpecialties(@NonNull final String resultSetGuid) {
    // DISTINCT treats all NULLs as one value, so at most one null item appears.
    final String _sql = "select distinct specialty from searchResult where result_set_guid = ? and professional_id is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // isNull is checked before getString so that a NULL specialty becomes a null item rather
        // than some other value.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns specialties ordered by how many professional rows have each, most first, with equal
  // counts ordered by specialty name. For example, 5 Cardiology, 5 Dermatology and 2 Pediatrics
  // give Cardiology, Dermatology, Pediatrics.
  @Override
  @NonNull
  public List<String> getProfessionalSpecialtiesSortedByCount(
      @NonNull final String resultSetGuid) {
    // count(specialty) ignores NULLs, so a NULL specialty group counts 0 and the HAVING clause
    // drops it. That makes this list free of the null item getProfessionalSpecialties can return.
    // GROUP BY already yields one row per specialty.
    final String _sql = "select distinct specialty from searchResult where result_set_guid = ? and professional_id is not null group by specialty having count(specialty) > 0 order by count(specialty) desc, specialty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The null branch remains, but given the HAVING clause every value read here is non-null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts professionals whose appropriate_care_score lies between 1 and 3 inclusive. For
  // whole-number scores this selects the same rows whose values getAppropriateCareScoreIds lists
  // with IN (1,2,3).
  @Override
  public int getProfessionalsWithAppropriateCareScoreCount(
      @NonNull final String resultSetGuid) {
    // A NULL score fails >= 1 and is not counted; scores 0 and 4 are outside the range.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and professional_id is not null and appropriate_care_score >= 1 and appropriate_care_score <= 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count query yields one row; its single column is returned.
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

  // Counts professionals whose quality is from 1 to 3. Qualities 1, 3, NULL and 5 count 2.
  @Override
  public int getProfessionalsWithQualityCount(@NonNull final String resultSetGuid) {
    // The range matches getQualityRatingIndicators for whole-number values.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and professional_id is not null and quality >= 1 and quality <= 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Returns the count, with 0 used only if the cursor is empty.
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

  // Counts professionals whose cost, not cost_sort, is from 1 to 3, over the same range
  // getPatientSavingsRatingIndicators lists.
  @Override
  public int getProfessionalsWithPatientSavingsRatingCount(
      @NonNull final String resultSetGuid) {
    // A NULL cost fails both comparisons, so unpriced rows are not counted.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and professional_id is not null and cost >= 1 and cost <= 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // One count row, read from column 0.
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

  // Counts professionals whose hst_acceptance value falls in the accepted range; rows with NULL or
  // out-of-range values are not counted.
  @Override
  public int getProfessionalsWithHstAcceptanceCount(@NonNull final String resultSetGuid) {
    // hst_acceptance counts 1 through 6, a wider range than the 1 to 3 used by the rating counts.
    // getHstRatingIndicators applies the same 1 to 6 range.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and professional_id is not null and hst_acceptance >= 1 and hst_acceptance <= 6";
    // A single placeholder for the GUID; the range is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The single count value, or 0 if the cursor had no row.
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

  // Lists professionals matching the name and specialty patterns, ordered by display_name only and
  // capped at limit. Unlike the other listings there is no distance filter at all, so rows with
  // any distance, including NULL, are included. The order among equal display names is left to
  // SQLite.
  @Override
  @NonNull
  public List<SearchResult> getProfessionals(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm, @NonNull final String specialty, final int limit) {
    // The LIKE tests have no NULL guard, so rows whose display_name or specialty is NULL never
    // match.
    final String _sql = "select * from searchResult where result_set_guid = ? and professional_id is not null and display_name like ? and specialty like ? order by display_name limit ?";
    // Four placeholders: GUID, name pattern, specialty pattern, limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // Each pattern is bound once, since each appears once in the SQL; "%" matches any non-NULL
    // value.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    // The specialty pattern fills placeholder 3, right after the name pattern.
    _statement.bindString(_argIndex, specialty);
    _argIndex = 4;
    // A negative limit lifts the cap in SQLite, and 0 returns nothing.
    _statement.bindLong(_argIndex, limit);
    // The guard against suspending transactions runs before the query, as in every method.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 43 columns are looked up by name once, before the loop.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "display_distance");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfCostSort = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_sort");
      final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance");
      final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "hst_acceptance_sort");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "specialty");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
      final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "in_network");
      final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndexOrThrow(_cursor, "network_tier");
      final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
      final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offers_cash_price");
      final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_provider");
      final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
      final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundled_pricing_facility");
      final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rewardable_procedure");
      final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_office_visit");
      final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount");
      final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_2");
      final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
      final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
      final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_2");
      final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_pp");
      final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_id");
      final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "incentive_value_type_display");
      final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // The list is sized from the capped row count.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // Rows are appended in display_name order.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        // The row id is read as a primitive long, without a null test.
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDistance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplayDistance = null;
        } else {
          _tmpDisplayDistance = _cursor.getString(_cursorIndexOfDisplayDistance);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        // distance may be null here, because this query applies no distance filter.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Integer _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getInt(_cursorIndexOfCost);
        }
        final Integer _tmpCostSort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCostSort = null;
        } else {
          _tmpCostSort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHstAcceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHstAcceptance = null;
        } else {
          _tmpHstAcceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHstAcceptanceSort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHstAcceptanceSort = null;
        } else {
          _tmpHstAcceptanceSort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        final String _tmpSpecialty;
        if (_cursor.isNull(_cursorIndexOfSpecialty)) {
          _tmpSpecialty = null;
        } else {
          _tmpSpecialty = _cursor.getString(_cursorIndexOfSpecialty);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessionalId;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessionalId = null;
        } else {
          _tmpProfessionalId = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPracticeId;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPracticeId = null;
        } else {
          _tmpPracticeId = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacilityId;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacilityId = null;
        } else {
          _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // in_network is true for any non-zero stored value.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _tmp_1 != 0;
        final boolean _tmpOffersCashPrice;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _tmp_2 != 0;
        final boolean _tmpIsPreferredProvider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _tmp_3 != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // The three-state flag mapping applies again: null, false or true.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpRewardAmount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpRewardAmount2 = null;
        } else {
          _tmpRewardAmount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpRewardAmountPp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpRewardAmountPp = null;
        } else {
          _tmpRewardAmountPp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpRewardTier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpRewardTier1 = null;
        } else {
          _tmpRewardTier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpRewardTier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpRewardTier2 = null;
        } else {
          _tmpRewardTier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpRewardTierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpRewardTierPp = null;
        } else {
          _tmpRewardTierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentiveValueTypeId;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentiveValueTypeId = null;
        } else {
          _tmpIncentiveValueTypeId = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentiveValueTypeDisplay;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentiveValueTypeDisplay = null;
        } else {
          _tmpIncentiveValueTypeDisplay = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpGoogleAddress;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogleAddress = null;
        } else {
          _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacilityTypeId;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacilityTypeId = null;
        } else {
          _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAcceptingNewPatientsId;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAcceptingNewPatientsId = null;
        } else {
          _tmpAcceptingNewPatientsId = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriateCareScore;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriateCareScore = null;
        } else {
          _tmpAppropriateCareScore = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // The values are passed by position, in the same constructor order as every other mapping.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The list is returned in display_name order, or empty when nothing matches.
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
