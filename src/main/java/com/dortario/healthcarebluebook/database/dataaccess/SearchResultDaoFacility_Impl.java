/*
 * Reads rows of the searchResult table through a Room database handle and turns them into filter
 * values, single SearchResult objects, sorted pages of SearchResult objects, or counts, all scoped
 * to one result set guid. Every method follows the same path: acquire a pooled RoomSQLiteQuery
 * sized to its placeholder count, bind arguments by 1-based index, check for a suspending
 * transaction, run the query with DBUtil, read the cursor, then close the cursor and release the
 * statement in a finally block. The six list methods share one WHERE clause and differ only in
 * ORDER BY, and getFacilityCount repeats that WHERE clause so a caller can learn how many rows
 * those lists could return. No method writes to the table, and the database reference is the only
 * shared state.
 */
package com.dortario.healthcarebluebook.database.dataaccess;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dortario.healthcarebluebook.database.entity.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. Each method blocks its
 * calling thread until the cursor has been fully read, so the caller chooses the thread; nothing
 * in this class switches threads or posts results anywhere.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchResultDaoFacility_Impl implements SearchResultDaoFacility {
  // Every query in the class runs against this one database. It is set once in the constructor and
  // never reassigned, so all calls on an instance see the same tables, and no per-call state is
  // kept between methods.
  private final RoomDatabase __db;

  // Stores the database without checking it; a null argument is accepted here and only fails
  // later, when a query method calls assertNotSuspendingTransaction on it and the null dereference
  // throws.
  public SearchResultDaoFacility_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the distinct non-zero facility_type_id values of one result set, in no fixed order
  // because the query has no ORDER BY. Unlike the list methods below, it does not require
  // facility_id or ncct_id and ignores suppress_from_facility_list, so a type found only on
  // suppressed or id-less rows still appears.
  @Override
  public List<Integer> getFacilityTypeIds(final String resultSetGuid) {
    // In SQLite, `facility_type_id != 0` is NULL rather than true when the column is NULL, so NULL
    // rows drop out along with the zeros. Example: values 3, 3, 0, NULL and 7 yield the two items
    // 3 and 7, in whatever order SQLite produces them.
    final String _sql = "select distinct facility_type_id from searchResult where result_set_guid = ? and facility_type_id != 0";
    // The second argument must equal the number of ? placeholders, here one. The statement comes
    // from a shared pool and is handed back by release in the finally block, so it must not be
    // kept or used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, not 0. The guid is bound with bindString directly, with no
    // null branch like the one the optional filters in the list methods have.
    _statement.bindString(_argIndex, resultSetGuid);
    // This is Room's check that a blocking query is not issued from inside a suspending
    // transaction; in that case it throws instead of running the query. It runs after binding and
    // before any cursor exists.
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory first, and passing null
    // supplies no cancellation signal, so once started the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount is called before the loop, so the list is sized to the exact row count and never
      // grows; an empty result yields an empty list, never null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the single selected column. Because the WHERE clause has already removed
        // NULLs and zeros, every value read here is a real non-zero integer that is boxed into the
        // list.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      // The caller receives a new mutable ArrayList it owns; each call builds a separate list, so
      // changing one has no effect on later results.
      return _result;
    } finally {
      // The finally block runs on return and on any exception from the loop, so the cursor is
      // always closed and the pooled statement always returned, in that order.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each distinct non-zero hst_acceptance value of one result set, in no guaranteed order.
  // Like getFacilityTypeIds, it neither excludes suppressed rows nor requires a facility or ncct
  // id, so its values can include ones the sorted lists never show.
  @Override
  public List<Integer> getHstRatingIndicators(final String resultSetGuid) {
    // Example: rows with hst_acceptance 2, 5, 2, 0 and NULL give a two-item list holding 2 and 5;
    // the zero fails `!= 0`, and the NULL makes the comparison NULL, so both are dropped.
    final String _sql = "select distinct hst_acceptance from searchResult where result_set_guid = ? and hst_acceptance != 0";
    // One placeholder, so the statement is acquired with an argument count of 1; this number has
    // to be kept in step with the SQL whenever either is changed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    // Same uncopied, uncancellable cursor as the other queries; the whole DISTINCT scan runs on
    // the caller's thread before the list is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        _item = _cursor.getInt(0);
        // Values are appended in cursor order, which SQLite does not fix for a DISTINCT query
        // without ORDER BY; a caller that needs a stable order has to sort the list itself.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct non-zero network_tier values of one result set. The filtering happens in
  // SQL, so rows whose tier is 0 or NULL never contribute a value, even though the list methods
  // still return those rows with their tier mapped to a primitive int.
  @Override
  public List<Integer> getNetworkTierIds(final String resultSetGuid) {
    // Example: tiers 1, 1, 2 and 0 give 1 and 2 in some order. Negative tiers pass `!= 0` and are
    // included, unlike getInNetworkTierFacilityCount, which counts only tiers above 0.
    final String _sql = "select distinct network_tier from searchResult where result_set_guid = ? and network_tier != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only rows whose result_set_guid equals this exact string contribute. Unless the column
    // declares another collation, SQLite compares text with BINARY, so the match is
    // case-sensitive.
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      // An unknown guid gives an empty list rather than null, because the list is created before
      // the loop whether or not any row arrives.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by result set guid and facility id, maps all 43 columns into a SearchResult,
  // and returns null when no row matches. It does not test suppress_from_facility_list, so a
  // suppressed row is still returned here even though the lists hide it.
  @Override
  public SearchResult getFacility(final String resultSetGuid, final long facilityId) {
    // `limit 1` keeps at most one row. If several rows share the guid and facility id, which one
    // is returned depends on SQLite's scan order, since there is no ORDER BY. Rows whose
    // facility_id is NULL can never match, because `facility_id = ?` is not true for NULL.
    final String _sql = "select * from searchResult where result_set_guid = ? and facility_id = ? limit 1";
    // Two placeholders: the guid at index 1 and the facility id at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The facility id is bound as a 64-bit integer, matching the Long mapping of facility_id
    // below; a row matches only when its stored value compares equal to it.
    _statement.bindLong(_argIndex, facilityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name once, before any row is read, so the reads below do
      // not depend on where each column sits in the table. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException before mapping starts, and the
      // finally block still cleans up.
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
      // _result is final and assigned on both branches below, so the compiler checks that every
      // path sets it exactly once before the return.
      final SearchResult _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null branch; with
      // limit 1 there is never a second row to consider.
      if (_cursor.moveToFirst()) {
        final long _tmpRowId;
        // Unlike most columns, rowId is read as a primitive long with no isNull check, so the
        // resulting object always carries a number for it.
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        // Each nullable column is tested with isNull before it is read, so a database NULL becomes
        // a Java null explicitly instead of depending on what the cursor's getter returns for
        // NULL.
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
        // distance is boxed as Double so that a NULL stays null instead of becoming a number; the
        // list queries drop such rows when a distance filter is given, but keep them when it is
        // not.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        // cost and cost_sort are separate columns, both boxed Integers. The list methods sort by
        // cost_sort before cost, so cost_sort decides the order and cost only breaks ties.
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
        // procedure_id is read as text, unlike the professional, practice and facility ids that
        // follow, which are read as Long.
        final String _tmpProcedureId;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedureId = null;
        } else {
          _tmpProcedureId = _cursor.getString(_cursorIndexOfProcedureId);
        }
        // The professional, practice and facility ids are read as 64-bit values, so ids beyond the
        // int range survive the read intact.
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
        // ncct_id is text. Together with facility_id it is what the list and count queries test
        // with "is not null" when deciding whether a row is included as a facility.
        final String _tmpNcctId;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcctId = null;
        } else {
          _tmpNcctId = _cursor.getString(_cursorIndexOfNcctId);
        }
        // in_network has no isNull check and maps to a primitive boolean: any non-zero stored
        // integer becomes true, so 1 and 2 both read as true and only 0 as false.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        // network_tier is a primitive int read without an isNull check, so every SearchResult
        // carries a number for it. getNetworkTierIds and getInNetworkTierFacilityCount both treat
        // 0 as having no tier.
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
        // suppress_from_facility_list is mapped on every row. Because the list queries only return
        // rows where it is 0, it is always false on their results; getFacility skips that filter
        // and can return true.
        final boolean _tmpSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // Three-state flag: NULL gives null, 0 gives false, and any other integer gives true.
        // Reading into a boxed Integer first keeps the NULL case from collapsing into false.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmp_6 == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _tmp_6 != 0;
        }
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmp_7 == null) {
          _tmpIsOfficeVisit = null;
        } else {
          _tmpIsOfficeVisit = _tmp_7 != 0;
        }
        // Reward amounts are read as text, so whatever string is stored, including any formatting,
        // reaches the SearchResult without being parsed or checked.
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
        // Reward tiers are boxed Integers, so an absent tier stays null instead of being read as a
        // number.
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
        // professional_uses_this_facility gets the same three-state treatment as the other Boolean
        // columns: NULL becomes null, 0 becomes false, and anything else becomes true.
        final Boolean _tmpProfessionalUsesThisFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        if (_tmp_8 == null) {
          _tmpProfessionalUsesThisFacility = null;
        } else {
          _tmpProfessionalUsesThisFacility = _tmp_8 != 0;
        }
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
        // The constructor takes all 43 values by position, in the same order as the index lookups
        // above. Many neighbours share a type (cost and cost_sort, or the three reward tiers), so
        // a swap would still compile and would silently put values in the wrong fields.
        _result = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
      } else {
        // With no matching row the caller gets null rather than an exception and must check for it
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws, for example on a missing column, and the
      // pooled statement goes back to Room's cache.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to limit facility rows of one result set, optionally filtered by a name pattern and
  // a maximum distance, ordered first by quality. The five other list methods use the same WHERE
  // clause and binding, so any change to filtering has to be made in all six, and in
  // getFacilityCount, for counts and lists to stay in step.
  @Override
  public List<SearchResult> getFacilitiesQualitySort(final String resultSetGuid,
      final String searchTerm, final Double distanceFilter, final int limit) {
    // The WHERE clause keeps rows that carry a facility_id or an ncct_id and whose suppress flag
    // is exactly 0; a NULL flag fails `= 0` and is dropped. Every key sorts ascending, and SQLite
    // puts NULLs before all other values in ascending order, so rows with no quality come first.
    // Example: qualities 2, NULL and 1 come back as NULL, 1, 2.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and (? is null or display_name like ?) and (? is null or distance <= ?) and suppress_from_facility_list = 0 order by quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, display_name limit ?";
    // Six placeholders: the guid, the search term twice, the distance twice, then the limit; the
    // acquire count must match them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The search term fills two placeholders, one for `? is null` and one for `like ?`, so it is
    // bound twice with the same value. A null term binds NULL to both, which makes `? is null`
    // true and switches the name filter off.
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The term is bound exactly as given, with no wildcards added, so LIKE matches the whole
      // name unless the caller includes % or _. For example, "%clinic%" matches any name
      // containing clinic, while "clinic" matches only a name equal to it, ignoring ASCII case
      // under SQLite's default LIKE.
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    // A null distanceFilter binds NULL to both distance placeholders and turns the distance test
    // off. A non-null value keeps rows at or below it: with a filter of 10.0, rows at 9.5 and 10.0
    // stay, 10.5 is dropped, and so are rows whose distance is NULL, because `NULL <= 10.0` is not
    // true.
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 5;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 6;
    // The int limit is widened to a long. SQLite treats a negative LIMIT as no limit, so -1
    // returns every matching row, while 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These 43 name lookups happen once per call, so their cost does not grow with the number of
      // rows returned.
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
      // When limit is non-negative the cursor holds at most limit rows, so this presized list is
      // never larger than one page.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // One SearchResult is built per row in cursor order, so the list order is exactly the ORDER
      // BY order of the SQL above.
      while(_cursor.moveToNext()) {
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
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmp_6 == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _tmp_6 != 0;
        }
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmp_7 == null) {
          _tmpIsOfficeVisit = null;
        } else {
          _tmpIsOfficeVisit = _tmp_7 != 0;
        }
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
        if (_tmp_8 == null) {
          _tmpProfessionalUsesThisFacility = null;
        } else {
          _tmpProfessionalUsesThisFacility = _tmp_8 != 0;
        }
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
        // All column values for the current row are read out before the next moveToNext, which
        // replaces the values the cursor exposes.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // An empty result, for example because the filters excluded everything, gives an empty list
      // and never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filters and arguments as getFacilitiesQualitySort; only the ordering changes,
  // putting hst acceptance and cost ahead of quality.
  @Override
  public List<SearchResult> getFacilitiesCostSort(final String resultSetGuid,
      final String searchTerm, final Double distanceFilter, final int limit) {
    // Sort keys, each ascending: hst_acceptance_sort, hst_acceptance, cost_sort, cost, quality,
    // distance, display_name. Example: two rows that both have hst_acceptance_sort 1 and
    // hst_acceptance 2, with cost_sort 3 and 1, come out with cost_sort 1 first; if those were
    // equal too, the lower cost would win, then the lower quality.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and (? is null or display_name like ?) and (? is null or distance <= ?) and suppress_from_facility_list = 0 order by hst_acceptance_sort, hst_acceptance, cost_sort, cost, quality, distance, display_name limit ?";
    // Same six placeholders as the quality-sorted query; the shared binding code below depends on
    // the WHERE and LIMIT clauses keeping that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // Index 2 is only tested for null, while index 3 carries the pattern that LIKE matches against
    // display_name.
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    // Index 4 is only tested for null, while index 5 is the upper bound that distance is compared
    // with; both receive the same double.
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 5;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 6;
    // The limit is bound last, to match the trailing `limit ?` at index 6.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is presized from the row count so that adding items never reallocates its backing
      // array.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // In this ordering distance is a late tie-breaker, so a row with a NULL distance moves
        // ahead of others only when all earlier keys are equal, because NULL sorts first.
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
        // hst_acceptance_sort is the first sort key of this method, and its value is copied into
        // the item unchanged, so the order of the returned list can be checked against the field
        // values.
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
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmp_6 == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _tmp_6 != 0;
        }
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmp_7 == null) {
          _tmpIsOfficeVisit = null;
        } else {
          _tmpIsOfficeVisit = _tmp_7 != 0;
        }
        final String _tmpRewardAmount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpRewardAmount = null;
        } else {
          _tmpRewardAmount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        // reward_amount_2 and reward_amount_pp are separate text columns; nothing in this mapping
        // relates them to reward_amount or to the reward tiers.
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
        // incentive_value_type_id and incentive_value_type_display are read independently, so
        // either one can be null while the other is set.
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
        if (_tmp_8 == null) {
          _tmpProfessionalUsesThisFacility = null;
        } else {
          _tmpProfessionalUsesThisFacility = _tmp_8 != 0;
        }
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
        // Built with the same 43-argument order as getFacility; because every query uses the
        // identical constructor call, all methods return objects populated in the same way.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same filtered rows as the other list methods, ordered alphabetically by
  // display_name first.
  @Override
  public List<SearchResult> getFacilitiesNameSort(final String resultSetGuid,
      final String searchTerm, final Double distanceFilter, final int limit) {
    // Unless the column declares another collation, display_name is compared with SQLite's BINARY
    // collation, which compares bytes: uppercase letters sort before lowercase, so "Zeta" comes
    // before "alpha", and NULL names come first. Ties fall back to quality, then hst acceptance
    // and cost, then distance.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and (? is null or display_name like ?) and (? is null or distance <= ?) and suppress_from_facility_list = 0 order by display_name, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Only null turns the name filter off. An empty string is not null, so it keeps the filter
      // on, and LIKE '' then matches only names that are themselves empty.
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      // bindDouble receives the unboxed value of distanceFilter; the null check before it is what
      // keeps a null Double from being unboxed.
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 5;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 6;
    // A limit of 20 returns the first 20 rows in name order; the query has no OFFSET, so later
    // pages cannot be fetched by this method alone.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and a
      // false result ends the loop, which happens immediately on an empty cursor.
      while(_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResultSetGuid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResultSetGuid = null;
        } else {
          _tmpResultSetGuid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        // display_name drives this method's ordering and is also the column the LIKE filter tests;
        // a row with a NULL name never passes a non-null filter, since LIKE on NULL is not true.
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
        // First, middle and last names are read as separate nullable strings; nothing in this
        // mapping combines them with display_name.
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
        // getInNetworkFacilityCount counts only rows storing exactly 1, while this mapping treats
        // any non-zero value as true, so a row storing 2 maps to true here but is not included in
        // that count.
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
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmp_6 == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _tmp_6 != 0;
        }
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmp_7 == null) {
          _tmpIsOfficeVisit = null;
        } else {
          _tmpIsOfficeVisit = _tmp_7 != 0;
        }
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
        if (_tmp_8 == null) {
          _tmpProfessionalUsesThisFacility = null;
        } else {
          _tmpProfessionalUsesThisFacility = _tmp_8 != 0;
        }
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
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reverse-alphabetical counterpart of getFacilitiesNameSort; only the first sort key changes
  // direction.
  @Override
  public List<SearchResult> getFacilitiesNameDescendingSort(final String resultSetGuid,
      final String searchTerm, final Double distanceFilter, final int limit) {
    // `desc` applies to display_name alone, and the remaining keys stay ascending. NULL names,
    // which come first in ascending order, now come last. Example: names "b", NULL and "a" come
    // back as "b", "a", NULL.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and (? is null or display_name like ?) and (? is null or distance <= ?) and suppress_from_facility_list = 0 order by display_name desc, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The guid is required, and rows of any other result set are excluded whatever the other
    // filters say.
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 5;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 6;
    // With limit 10 this returns the ten names that would be last in ascending order, listed from
    // the highest down, not the first ten names in reverse.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // Here distance is only a late tie-breaker, after display_name and the quality, hst
        // acceptance and cost keys.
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
        // facility_id is boxed as Long. The WHERE clause guarantees that at least one of
        // facility_id and ncct_id is non-null in every returned row, but either one alone may
        // still be null.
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
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmp_6 == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _tmp_6 != 0;
        }
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmp_7 == null) {
          _tmpIsOfficeVisit = null;
        } else {
          _tmpIsOfficeVisit = _tmp_7 != 0;
        }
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
        if (_tmp_8 == null) {
          _tmpProfessionalUsesThisFacility = null;
        } else {
          _tmpProfessionalUsesThisFacility = _tmp_8 != 0;
        }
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
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Nearest-first variant of the list query, ordering by distance before quality, hst acceptance
  // and cost.
  @Override
  public List<SearchResult> getFacilitiesDistanceSort(final String resultSetGuid,
      final String searchTerm, final Double distanceFilter, final int limit) {
    // Ascending distance puts NULL distances ahead of the nearest real distance, unless a distance
    // filter is given, which removes NULL-distance rows. Example: distances 4.2, NULL and 1.5 with
    // no filter come back as NULL, 1.5, 4.2; with a filter of 5.0 they come back as 1.5, 4.2.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and (? is null or display_name like ?) and (? is null or distance <= ?) and suppress_from_facility_list = 0 order by distance, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, display_name limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The distance filter and the first sort key are the same column, so with a filter the list
      // ends at the largest distance not above it, provided the limit is large enough.
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 5;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // Read as Double with an isNull check, so the NULL distances that sort first here reach
        // the caller as null rather than as a number.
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
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        // network_tier is the only integer id-like column mapped to a primitive here, so a
        // SearchResult can never hold null for it.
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
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmp_6 == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _tmp_6 != 0;
        }
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmp_7 == null) {
          _tmpIsOfficeVisit = null;
        } else {
          _tmpIsOfficeVisit = _tmp_7 != 0;
        }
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
        if (_tmp_8 == null) {
          _tmpProfessionalUsesThisFacility = null;
        } else {
          _tmpProfessionalUsesThisFacility = _tmp_8 != 0;
        }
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
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Farthest-first variant; the filters and the tie-breakers after distance are the same as in the
  // nearest-first query.
  @Override
  public List<SearchResult> getFacilitiesDistanceDescendingSort(final String resultSetGuid,
      final String searchTerm, final Double distanceFilter, final int limit) {
    // With `desc`, NULL distances sort last. Example: distances 4.2, NULL and 1.5 with no filter
    // come back as 4.2, 1.5, NULL, and a limit of 2 leaves out the NULL row.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and (? is null or display_name like ?) and (? is null or distance <= ?) and suppress_from_facility_list = 0 order by distance desc, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, display_name limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      // With a filter of 10.0, the first row returned is the one closest to 10.0 from below, so
      // the filter value acts as the starting point of this ordering.
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 5;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        // is_value_certified_provider, offers_cash_price and is_preferred_provider follow the same
        // non-zero rule as in_network and also have no NULL branch.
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
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmp_6 == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _tmp_6 != 0;
        }
        final Boolean _tmpIsOfficeVisit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmp_7 == null) {
          _tmpIsOfficeVisit = null;
        } else {
          _tmpIsOfficeVisit = _tmp_7 != 0;
        }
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
        if (_tmp_8 == null) {
          _tmpProfessionalUsesThisFacility = null;
        } else {
          _tmpProfessionalUsesThisFacility = _tmp_8 != 0;
        }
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
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The returned list holds at most limit items when limit is non-negative, and its order is
      // the SQL order; re-sorting it on the caller's side would lose the farthest-first ordering.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the facility rows of one result set that are not suppressed and whose in_network value
  // is exactly 1.
  @Override
  public int getInNetworkFacilityCount(final String resultSetGuid) {
    // `== 1` counts only the stored value 1; rows storing 0, NULL or any other number are left
    // out. There is no name or distance filter, so this counts across the whole result set rather
    // than the currently filtered list.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and suppress_from_facility_list = 0  and in_network == 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) without GROUP BY yields exactly one row even when nothing matches, where its
      // value is 0, so moveToFirst normally succeeds and the else branch supplies 0 only when the
      // cursor has no row at all.
      if(_cursor.moveToFirst()) {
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

  // Counts non-suppressed facility rows whose network_tier is above 0; negative tiers and NULL are
  // not counted. Example: tiers 0, 1, 2, -1 and NULL give 2.
  @Override
  public int getInNetworkTierFacilityCount(final String resultSetGuid) {
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and suppress_from_facility_list = 0  and network_tier > 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts the facility rows of one result set whose facility_type_id equals the given id. Unlike
  // the other counts, it does not test suppress_from_facility_list, so suppressed rows are counted
  // too.
  @Override
  public int getInHomeInfusionFacilityCount(final String resultSetGuid, final int facilityTypeId) {
    // `==` is SQLite's equality, the same as `=`, and NULL facility types never match. Example:
    // types 4, 4, 2 and NULL with facilityTypeId 4 give 2.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and facility_type_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The int id is widened and bound as a long, to be compared with the integer column.
    _statement.bindLong(_argIndex, facilityTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts non-suppressed facility rows whose quality lies in the inclusive range 1 to 3.
  @Override
  public int getFacilityWithQualityCount(final String resultSetGuid) {
    // Example: qualities 1, 3, 0, 4 and NULL give 2; 0 and 4 fall outside the range, and NULL
    // fails both comparisons.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and suppress_from_facility_list = 0 and quality >= 1 and quality <= 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Same shape as the quality count but testing cost, with the same inclusive range 1 to 3; costs
  // 2, 2 and 5 give 2.
  @Override
  public int getFacilityWithCostCount(final String resultSetGuid) {
    // The tested column is cost, not cost_sort, even though the list queries sort by cost_sort
    // before cost.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and suppress_from_facility_list = 0 and cost >= 1 and cost <= 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts non-suppressed facility rows whose hst_acceptance lies in the inclusive range 1 to 6.
  @Override
  public int getFacilityWithHstAcceptanceCount(final String resultSetGuid) {
    // Example: values 0, 1, 6, 7 and NULL give 2. By contrast, getHstRatingIndicators lists every
    // non-zero value, including ones outside 1 to 6 and ones from suppressed rows.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and suppress_from_facility_list = 0 and hst_acceptance >= 1 and hst_acceptance <= 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts the rows the list methods select, using the same guid, facility, suppression, name and
  // distance conditions but no ordering or limit, so it gives the total a caller can page through.
  @Override
  public int getFacilityCount(final String resultSetGuid, final String searchTerm,
      final Double distanceFilter) {
    // The conditions appear in a different order from the list queries, but AND gives the same
    // result in any order, so the same rows qualify. There are five placeholders: the guid, the
    // term twice and the distance twice, with no limit.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and suppress_from_facility_list = 0 and (? is null or display_name like ?) and (? is null or distance <= ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The term and distance must be passed exactly as to the list method they pair with; a count
    // taken with a different pattern or filter would not describe that list.
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    _argIndex = 5;
    if (distanceFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, distanceFilter);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Example: if 57 rows pass the filters, a list call with limit 20 returns 20 items while
      // this returns 57.
      if(_cursor.moveToFirst()) {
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

  // Returns an immutable empty list: none of the queries here needs a type converter, because
  // every column maps to a String, a primitive or a boxed primitive.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
