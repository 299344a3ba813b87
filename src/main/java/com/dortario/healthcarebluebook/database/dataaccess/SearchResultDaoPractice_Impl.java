/*
 * Runs read-only queries against the searchResult table for one result set, always restricted to
 * rows whose practice_id is not null, and returns either mapped SearchResult lists or row counts.
 * Each method follows the same order: acquire a pooled RoomSQLiteQuery, bind arguments by 1-based
 * position, check that the thread is not inside a suspending transaction, run the query through
 * DBUtil, read the cursor, and close the cursor and release the statement in a finally block. The
 * three list methods share one row-to-object mapping that looks up column indexes by name once,
 * turns SQL NULL into Java null for boxed fields, and turns integer flags into booleans. The only
 * state shared between calls is the RoomDatabase handed to the constructor.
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
 * Silences unchecked-conversion warnings for the whole class; no method here casts between generic
 * types, so it does not change what the queries return.
 */
@SuppressWarnings("unchecked")
public final class SearchResultDaoPractice_Impl implements SearchResultDaoPractice {
  /**
   * Database every query in this class runs against; it is final and set only by the constructor,
   * so all methods share one connection source and the class holds no other mutable state.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database without opening it or touching any table, so construction cannot fail on
   * schema problems; any missing column only shows up later, when a query method reads its cursor.
   */
  public SearchResultDaoPractice_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns up to limit practice rows of one result set sorted by display_name ascending,
   * optionally filtered by a LIKE pattern; a null searchTerm disables the filter instead of
   * matching nothing.
   */
  @Override
  @NonNull
  public List<SearchResult> getPracticesNameSort(@NonNull final String resultSetGuid,
      @Nullable final String searchTerm, final int limit) {
    // The clause "? is null or display_name like ?" makes the filter optional: when searchTerm is
    // null the first placeholder is NULL and the whole OR is true for every row. The pattern is
    // used as given, so the caller must add wildcards itself, e.g. "Ac%" matches "Acme Clinic" but
    // "Ac" matches only a name equal to "Ac" (ASCII case aside, since SQLite LIKE ignores ASCII
    // case by default). A negative limit means no upper bound in SQLite, and a limit of 0 returns
    // no rows.
    final String _sql = "select * from searchResult where result_set_guid = ? and practice_id is not null and (? is null or display_name like ?) order by display_name limit ?";
    // The count 4 passed to acquire must equal the number of placeholders in the SQL; the
    // statement comes from a shared pool and is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 is the result set key; it is marked NonNull because bindString has no null path
    // here, unlike searchTerm below.
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // searchTerm fills two placeholders, so it is bound twice with the same null check; binding
    // NULL explicitly is what makes the "? is null" test true and turns the name filter off.
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    // Second copy of searchTerm, used by the LIKE operand; when it is NULL the LIKE side is never
    // needed because the OR is already true.
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    // The int limit is widened to long for binding, so any int value, including negative ones,
    // reaches SQLite unchanged.
    _statement.bindLong(_argIndex, limit);
    // Room check that throws if this blocking call is made from a thread that is running a
    // suspending transaction, so it must stay before the query is issued.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no result copying and no cancellation signal; the cursor is read
    // directly and must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor sits inside this try so that a missing column or a
    // constructor failure still closes the cursor and returns the statement to the pool.
    try {
      // Column positions are resolved by name once, before the loop, so each row reads by index;
      // getColumnIndexOrThrow throws if a named column is absent from "select *", so a renamed
      // table column fails here rather than yielding wrong data.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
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
      // practice_id is still mapped even though the WHERE clause excludes NULLs, because the same
      // mapping is shared with every SearchResult query in this class.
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
      // The list is presized to the cursor's row count, which already reflects the limit; an empty
      // result gives an empty list, never null.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and signals the end;
      // rows arrive in the SQL order, which the list keeps.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowid;
        // rowId is read as a primitive long with no null check, so the mapping relies on this
        // column always holding a value.
        _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
        final String _tmpResultSetGuid;
        // Each nullable column is tested with isNull before reading so that SQL NULL becomes Java
        // null; for numeric columns a plain getInt or getLong could not tell NULL apart from 0.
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
        // distance is kept as a boxed Double so a row without a distance stays null instead of
        // appearing as 0.0, e.g. a NULL distance and a stored 0.0 produce different SearchResult
        // values.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        // Cost and the other integer metrics use boxed Integer for the same reason: a row with no
        // cost yields null, while a stored cost of 0 yields 0.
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
        // The three id columns are read as Long; only practice_id is guaranteed non-null by this
        // query, so professional_id and facility_id may still come back null.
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
        // in_network has no isNull check and is read as a primitive int, then any nonzero value
        // counts as true; e.g. 1 gives true, 0 gives false, and 2 would also give true.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        // network_tier is read as a primitive int with no null check, so the field always holds a
        // number.
        final int _tmpNetworkTier;
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        // The five flags from here on follow the in_network rule: primitive int read, nonzero maps
        // to true, no null state.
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
        // is_rewardable_procedure keeps three states: SQL NULL first becomes a null Integer, which
        // then becomes a null Boolean; otherwise 0 gives false and any other value gives true.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        // Converting through the intermediate Integer is what preserves null; comparing a null
        // Integer with 0 directly would throw on unboxing.
        if (_tmp_6 == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _tmp_6 != 0;
        }
        // is_office_visit uses the same three-state conversion as is_rewardable_procedure.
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
        // The three reward amounts are read as text, not numbers, so any formatting stored in the
        // column reaches the SearchResult unchanged.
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
        // Reward tiers are boxed Integers; a missing tier is null rather than 0.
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
        // The incentive type comes as a numeric id and a separate display string, each mapped
        // independently, so either may be null without the other.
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
        // professional_uses_this_facility is the third nullable boolean and follows the same
        // NULL-to-null, nonzero-to-true rule.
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
        // The remaining ids and the care score are boxed Integers, each null when its column is
        // NULL.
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
        // The SearchResult constructor takes all 43 values by position; the argument order here
        // must match the constructor's parameter order, and swapping two arguments of the same
        // type would still compile while silently mixing fields.
        _item = new SearchResult(_tmpRowid,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // Returned list holds every row the cursor produced, in display_name order.
      return _result;
    } finally {
      // The cursor is closed before the statement is released so the pooled statement is not
      // reused while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and limit rules as getPracticesNameSort, with the order reversed to display_name
   * descending; both methods must keep identical row mapping so the two sort directions yield
   * comparable objects.
   */
  @Override
  @NonNull
  public List<SearchResult> getPracticesNameSortDescending(@NonNull final String resultSetGuid,
      @Nullable final String searchTerm, final int limit) {
    // Only the "desc" differs from the ascending query. SQLite sorts NULL below every other value,
    // so rows with a NULL display_name, which can appear only when searchTerm is null, come first
    // in ascending order and last here.
    final String _sql = "select * from searchResult where result_set_guid = ? and practice_id is not null and (? is null or display_name like ?) order by display_name desc limit ?";
    // Four placeholders again: the guid, two copies of searchTerm and the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // Binding NULL for both searchTerm positions turns the filter off, e.g. searchTerm null with
    // limit 20 returns the 20 last names in descending order for that result set.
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
    // A limit of 0 here gives an empty list, because SQLite then returns no rows.
    _statement.bindLong(_argIndex, limit);
    // The thread check runs after binding but before the query, so a misuse fails without touching
    // the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // From here the cursor handling mirrors the ascending method: name lookups, per-row mapping,
    // and cleanup in finally.
    try {
      // Each lookup throws if "select *" no longer returns a column of that name, so the table and
      // this mapping must be changed together.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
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
      // Capacity comes from the cursor count, which is already capped by the bound limit.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowid;
        // rowId must be present for every row, since it is read without a null check.
        _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
        final String _tmpResultSetGuid;
        // Strings stay null when the column is NULL; an empty string in the column stays an empty
        // string, so the two cases are kept apart.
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
        // Network membership is decided by any nonzero value, the same rule as the ascending
        // method.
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
        // The two-step Integer-then-Boolean conversion keeps NULL as null for this flag.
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
        // Same positional constructor call as the ascending method; a change to SearchResult's
        // parameters must be made in all three list methods.
        _item = new SearchResult(_tmpRowid,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // The list is in descending display_name order and has at most limit entries when limit is
      // not negative.
      return _result;
    } finally {
      // Cursor closed first, then the statement returned to the pool, whether mapping finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts practice rows of one result set whose display_name matches a required LIKE pattern;
   * unlike the list methods there is no null branch, so a null searchTerm is not accepted.
   */
  @Override
  public int getPracticesCount(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm) {
    // Rows with a NULL display_name are never counted, even for the pattern "%", because NULL LIKE
    // anything is not true; e.g. three practice rows named "A", "B" and NULL give a count of 2 for
    // "%".
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and practice_id is not null and display_name like ?";
    // Two placeholders, so the acquired statement is sized 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The pattern is bound as given; wildcards must already be part of searchTerm for a partial
    // match.
    _statement.bindString(_argIndex, searchTerm);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate count without GROUP BY returns exactly one row, so the else branch is a
      // fallback that reports 0 if no row is produced.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column of "select count(1)"; it is read as int, so counts above
        // Integer.MAX_VALUE would not fit.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cleanup order matches the list methods: close the cursor, then release the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts practice rows of one result set whose in_network column equals exactly 1.
   */
  @Override
  public int getInNetworkPracticesCount(@NonNull final String resultSetGuid) {
    // The test "in_network == 1" is stricter than the mapping, which treats any nonzero value as
    // true; e.g. a row storing 2 maps to inNetwork true in a SearchResult but is not counted here.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and practice_id is not null and in_network == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one argument, the result set key, so there is no pattern or limit to bind.
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Yields the single aggregate value, or 0 when the cursor has no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The statement returns to the pool even if reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit practice rows whose display_name matches a required pattern, ascending by
   * name; it behaves like getPracticesNameSort with a non-null searchTerm but uses three
   * placeholders because there is no null short-circuit.
   */
  @Override
  @NonNull
  public List<SearchResult> getPractices(@NonNull final String resultSetGuid,
      @NonNull final String searchTerm, final int limit) {
    // With no "? is null" clause, NULL display names are always excluded, since they cannot
    // satisfy LIKE.
    final String _sql = "select * from searchResult where result_set_guid = ? and practice_id is not null and display_name like ? order by display_name limit ?";
    // Three placeholders: guid, pattern and limit, so the pooled statement is sized 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // The pattern is bound once because it appears once in the SQL.
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    // The limit occupies position 3 here, not 4 as in the name-sort methods, because the pattern
    // is bound only once.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the cursor with no copy, after the thread check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups match the other list methods, so all three throw the same way if the
      // table loses a column.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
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
      // The list may be shorter than limit, and empty when nothing matches.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowid;
        // Row id is a primitive long; every other column that may be NULL is read through a boxed
        // type.
        _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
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
        // Flags stored as integers become booleans by comparing with 0, e.g. 0 gives false and 1
        // gives true.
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
        // Nullable flags keep a null state instead of defaulting to false.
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
        // Positional construction again, with the same 43 arguments in the same order as the two
        // name-sort methods.
        _item = new SearchResult(_tmpRowid,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // Returned in ascending display_name order.
      return _result;
    } finally {
      // Cursor closed and statement released in the same order as every other method.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports the type converters these queries depend on; the list is empty because every column
   * maps to a primitive, a boxed number, a Boolean built from an int, or a String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable list, so callers cannot add converters to the
    // returned value.
    return Collections.emptyList();
  }
}
