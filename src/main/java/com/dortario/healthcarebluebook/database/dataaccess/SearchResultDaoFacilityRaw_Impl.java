/*
 * Runs caller-built SQL against a Room database and turns the returned rows either into a list of
 * SearchResult objects or into a single integer taken from the first row. The facility lookups and
 * clause builders are forwarded to the interface's DefaultImpls bodies, which receive this object
 * as the receiver; only the two raw-query methods here use the database handle directly. Row
 * mapping finds every column by name, so a query may select any subset of SearchResult columns.
 * Absent or NULL nullable columns become null, and absent primitive columns become 0 or false. The
 * only shared state is the database handle given at construction.
 */
package com.dortario.healthcarebluebook.database.dataaccess;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dortario.healthcarebluebook.database.entity.SearchResult;
import com.dortario.healthcarebluebook.model.SortFilterSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchResultDaoFacilityRaw_Impl implements SearchResultDaoFacilityRaw {
  // Database every query runs on; it is set once in the constructor and never replaced, so all
  // calls on this object use the same Room instance.
  private final RoomDatabase __db;

  public SearchResultDaoFacilityRaw_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Runs the given query on the calling thread and maps every row, in cursor order, into a
  // SearchResult. An empty result set yields an empty list, never null. The query text alone
  // decides filtering, sorting and paging; this method adds nothing to it.
  @Override
  @NonNull
  public List<SearchResult> rawQueryGetFacilities(@NonNull final SimpleSQLiteQuery query) {
    // Throws if the call is made while a suspending (coroutine) Room transaction is in progress,
    // because this method reads synchronously.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the live cursor is returned rather than an in-memory copy, and null
    // means there is no cancellation signal. This method owns the cursor and must close it, which
    // the finally block does.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Pre-sizes the list to the row count so that adding rows never has to grow it.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one and the
      // loop ends when moveToNext returns false. With zero rows the body never runs.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        // Column positions are looked up by name again for every row, which costs a little per row
        // but keeps the mapper independent of the order of the SELECT.
        _item = __entityCursorConverter_comDortarioHealthcarebluebookDatabaseEntitySearchResult(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when mapping throws part way through; in that
      // case no partial list is returned.
      _cursor.close();
    }
  }

  // Reads one integer, the first column of the first row, for example an aggregate that the
  // caller's SQL selects. Any further rows or columns are ignored.
  @Override
  public int rawQueryGetFacilityMaxFilteredAvailable(@NonNull final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same query path as rawQueryGetFacilities: it runs on the calling thread with no copy and no
    // cancellation, and the cursor is closed in finally whether or not the read succeeds.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false only for an empty result, which is reported as 0 rather than as an
      // error, so a caller sees the same value for no rows as for a real 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The clause builders and facility queries below hold no logic of their own. Each one forwards
  // to the interface's DefaultImpls body and passes this as the receiver, so those bodies run
  // against this object.
  @Override
  public String getIdClause(final List<Integer> ids, final String columnName) {
    return SearchResultDaoFacilityRaw.DefaultImpls.getIdClause(this, ids, columnName);
  }

  @Override
  public String getLimitClause(final int limit) {
    return SearchResultDaoFacilityRaw.DefaultImpls.getLimitClause(this, limit);
  }

  // Facility list lookup built from sort and filter settings, search text, three id filter lists
  // and a row limit. The arguments pass through unchanged and in the same order.
  @Override
  public List<SearchResult> getFacilities(final SortFilterSettings sortFilterSettings,
      final String searchTerm, final List<Integer> facilityTypeIds,
      final List<Integer> hstAcceptanceRatingIds, final List<Integer> networkTierIds,
      final int limit) {
    return SearchResultDaoFacilityRaw.DefaultImpls.getFacilities(this, sortFilterSettings,
        searchTerm, facilityTypeIds, hstAcceptanceRatingIds, networkTierIds, limit);
  }

  // Uses the same filters as getFacilities but has no limit and returns one integer; the arguments
  // pass through unchanged.
  @Override
  public int getFacilityMaxFilteredAvailable(final SortFilterSettings sortFilterSettings,
      final String searchTerm, final List<Integer> facilityTypeIds,
      final List<Integer> hstAcceptanceRatingIds, final List<Integer> networkTierIds) {
    return SearchResultDaoFacilityRaw.DefaultImpls.getFacilityMaxFilteredAvailable(this,
        sortFilterSettings, searchTerm, facilityTypeIds, hstAcceptanceRatingIds, networkTierIds);
  }

  // Empty because every column read below maps straight to a String, number or boolean through
  // Cursor getters, so no type converter class is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one SearchResult from the cursor's current row, so the caller must already have moved
  // the cursor onto a row. Three patterns recur. Nullable columns become null when absent or SQL
  // NULL, primitive columns fall back to 0 or false only when absent, and three-state flags map to
  // null, false or true.
  @NonNull
  private SearchResult __entityCursorConverter_comDortarioHealthcarebluebookDatabaseEntitySearchResult(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select. Each read below checks for
    // -1 before touching the cursor, so a narrow SELECT still maps without throwing.
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(cursor, "rowId");
    final int _cursorIndexOfResultSetGuid = CursorUtil.getColumnIndex(cursor, "result_set_guid");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "display_name");
    final int _cursorIndexOfDisplayDistance = CursorUtil.getColumnIndex(cursor, "display_distance");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "distance");
    final int _cursorIndexOfCost = CursorUtil.getColumnIndex(cursor, "cost");
    final int _cursorIndexOfCostSort = CursorUtil.getColumnIndex(cursor, "cost_sort");
    final int _cursorIndexOfHstAcceptance = CursorUtil.getColumnIndex(cursor, "hst_acceptance");
    final int _cursorIndexOfHstAcceptanceSort = CursorUtil.getColumnIndex(cursor, "hst_acceptance_sort");
    final int _cursorIndexOfQuality = CursorUtil.getColumnIndex(cursor, "quality");
    final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndex(cursor, "specialty");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "first_name");
    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndex(cursor, "middle_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "last_name");
    final int _cursorIndexOfProcedureId = CursorUtil.getColumnIndex(cursor, "procedure_id");
    final int _cursorIndexOfProfessionalId = CursorUtil.getColumnIndex(cursor, "professional_id");
    final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndex(cursor, "practice_id");
    final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndex(cursor, "facility_id");
    final int _cursorIndexOfNcctId = CursorUtil.getColumnIndex(cursor, "ncct_id");
    final int _cursorIndexOfInNetwork = CursorUtil.getColumnIndex(cursor, "in_network");
    final int _cursorIndexOfNetworkTier = CursorUtil.getColumnIndex(cursor, "network_tier");
    final int _cursorIndexOfIsValueCertifiedProvider = CursorUtil.getColumnIndex(cursor, "is_value_certified_provider");
    final int _cursorIndexOfOffersCashPrice = CursorUtil.getColumnIndex(cursor, "offers_cash_price");
    final int _cursorIndexOfIsPreferredProvider = CursorUtil.getColumnIndex(cursor, "is_preferred_provider");
    final int _cursorIndexOfSuppressFromFacilityList = CursorUtil.getColumnIndex(cursor, "suppress_from_facility_list");
    final int _cursorIndexOfIsBundledPricingFacility = CursorUtil.getColumnIndex(cursor, "is_bundled_pricing_facility");
    final int _cursorIndexOfIsRewardableProcedure = CursorUtil.getColumnIndex(cursor, "is_rewardable_procedure");
    final int _cursorIndexOfIsOfficeVisit = CursorUtil.getColumnIndex(cursor, "is_office_visit");
    final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndex(cursor, "reward_amount");
    final int _cursorIndexOfRewardAmount2 = CursorUtil.getColumnIndex(cursor, "reward_amount_2");
    final int _cursorIndexOfRewardAmountPp = CursorUtil.getColumnIndex(cursor, "reward_amount_pp");
    final int _cursorIndexOfRewardTier1 = CursorUtil.getColumnIndex(cursor, "reward_tier_1");
    final int _cursorIndexOfRewardTier2 = CursorUtil.getColumnIndex(cursor, "reward_tier_2");
    final int _cursorIndexOfRewardTierPp = CursorUtil.getColumnIndex(cursor, "reward_tier_pp");
    final int _cursorIndexOfIncentiveValueTypeId = CursorUtil.getColumnIndex(cursor, "incentive_value_type_id");
    final int _cursorIndexOfIncentiveValueTypeDisplay = CursorUtil.getColumnIndex(cursor, "incentive_value_type_display");
    final int _cursorIndexOfProfessionalUsesThisFacility = CursorUtil.getColumnIndex(cursor, "professional_uses_this_facility");
    final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndex(cursor, "google_address");
    final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndex(cursor, "facility_type_id");
    final int _cursorIndexOfGenderId = CursorUtil.getColumnIndex(cursor, "gender_id");
    final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndex(cursor, "accepting_new_patients_id");
    final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndex(cursor, "appropriate_care_score");
    final long _tmpRowId;
    // rowId is a primitive long: an absent column gives 0L, and there is no isNull check, so a
    // present value is read as stored.
    if (_cursorIndexOfRowId == -1) {
      _tmpRowId = 0L;
    } else {
      _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
    }
    final String _tmpResultSetGuid;
    // The -1 test comes first, so isNull is never called with an invalid index; the same
    // short-circuit guards every nullable read that follows.
    if (_cursorIndexOfResultSetGuid == -1 || cursor.isNull(_cursorIndexOfResultSetGuid)) {
      _tmpResultSetGuid = null;
    } else {
      _tmpResultSetGuid = cursor.getString(_cursorIndexOfResultSetGuid);
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName == -1 || cursor.isNull(_cursorIndexOfDisplayName)) {
      _tmpDisplayName = null;
    } else {
      _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
    }
    final String _tmpDisplayDistance;
    if (_cursorIndexOfDisplayDistance == -1 || cursor.isNull(_cursorIndexOfDisplayDistance)) {
      _tmpDisplayDistance = null;
    } else {
      _tmpDisplayDistance = cursor.getString(_cursorIndexOfDisplayDistance);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) {
      _tmpPhone = null;
    } else {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    }
    // distance is read as a Double, while cost, quality and the acceptance columns below are read
    // as Integer.
    final Double _tmpDistance;
    if (_cursorIndexOfDistance == -1 || cursor.isNull(_cursorIndexOfDistance)) {
      _tmpDistance = null;
    } else {
      _tmpDistance = cursor.getDouble(_cursorIndexOfDistance);
    }
    final Integer _tmpCost;
    if (_cursorIndexOfCost == -1 || cursor.isNull(_cursorIndexOfCost)) {
      _tmpCost = null;
    } else {
      _tmpCost = cursor.getInt(_cursorIndexOfCost);
    }
    // The sort columns are separate from the values shown beside them, cost_sort next to cost and
    // hst_acceptance_sort next to hst_acceptance, and each can be NULL on its own.
    final Integer _tmpCostSort;
    if (_cursorIndexOfCostSort == -1 || cursor.isNull(_cursorIndexOfCostSort)) {
      _tmpCostSort = null;
    } else {
      _tmpCostSort = cursor.getInt(_cursorIndexOfCostSort);
    }
    final Integer _tmpHstAcceptance;
    if (_cursorIndexOfHstAcceptance == -1 || cursor.isNull(_cursorIndexOfHstAcceptance)) {
      _tmpHstAcceptance = null;
    } else {
      _tmpHstAcceptance = cursor.getInt(_cursorIndexOfHstAcceptance);
    }
    final Integer _tmpHstAcceptanceSort;
    if (_cursorIndexOfHstAcceptanceSort == -1 || cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
      _tmpHstAcceptanceSort = null;
    } else {
      _tmpHstAcceptanceSort = cursor.getInt(_cursorIndexOfHstAcceptanceSort);
    }
    final Integer _tmpQuality;
    if (_cursorIndexOfQuality == -1 || cursor.isNull(_cursorIndexOfQuality)) {
      _tmpQuality = null;
    } else {
      _tmpQuality = cursor.getInt(_cursorIndexOfQuality);
    }
    final String _tmpSpecialty;
    if (_cursorIndexOfSpecialty == -1 || cursor.isNull(_cursorIndexOfSpecialty)) {
      _tmpSpecialty = null;
    } else {
      _tmpSpecialty = cursor.getString(_cursorIndexOfSpecialty);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpMiddleName;
    if (_cursorIndexOfMiddleName == -1 || cursor.isNull(_cursorIndexOfMiddleName)) {
      _tmpMiddleName = null;
    } else {
      _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpProcedureId;
    if (_cursorIndexOfProcedureId == -1 || cursor.isNull(_cursorIndexOfProcedureId)) {
      _tmpProcedureId = null;
    } else {
      _tmpProcedureId = cursor.getString(_cursorIndexOfProcedureId);
    }
    // These three id columns are read as 64-bit Long values, unlike the Integer id columns further
    // down.
    final Long _tmpProfessionalId;
    if (_cursorIndexOfProfessionalId == -1 || cursor.isNull(_cursorIndexOfProfessionalId)) {
      _tmpProfessionalId = null;
    } else {
      _tmpProfessionalId = cursor.getLong(_cursorIndexOfProfessionalId);
    }
    final Long _tmpPracticeId;
    if (_cursorIndexOfPracticeId == -1 || cursor.isNull(_cursorIndexOfPracticeId)) {
      _tmpPracticeId = null;
    } else {
      _tmpPracticeId = cursor.getLong(_cursorIndexOfPracticeId);
    }
    final Long _tmpFacilityId;
    if (_cursorIndexOfFacilityId == -1 || cursor.isNull(_cursorIndexOfFacilityId)) {
      _tmpFacilityId = null;
    } else {
      _tmpFacilityId = cursor.getLong(_cursorIndexOfFacilityId);
    }
    final String _tmpNcctId;
    if (_cursorIndexOfNcctId == -1 || cursor.isNull(_cursorIndexOfNcctId)) {
      _tmpNcctId = null;
    } else {
      _tmpNcctId = cursor.getString(_cursorIndexOfNcctId);
    }
    // in_network has no null check because it maps to a plain boolean. An absent column gives
    // false, and a present value counts as true when it is nonzero. Example: a stored 2 gives
    // true, and 0 gives false.
    final boolean _tmpInNetwork;
    final int _tmp;
    if (_cursorIndexOfInNetwork == -1) {
      _tmp = 0;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfInNetwork);
    }
    _tmpInNetwork = _tmp != 0;
    // network_tier stays a raw int rather than a boolean, and is 0 when the column is absent.
    final int _tmpNetworkTier;
    if (_cursorIndexOfNetworkTier == -1) {
      _tmpNetworkTier = 0;
    } else {
      _tmpNetworkTier = cursor.getInt(_cursorIndexOfNetworkTier);
    }
    // The next four flags follow the in_network rule: absent means false, and any nonzero integer
    // means true.
    final boolean _tmpIsValueCertifiedProvider;
    final int _tmp_1;
    if (_cursorIndexOfIsValueCertifiedProvider == -1) {
      _tmp_1 = 0;
    } else {
      _tmp_1 = cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
    }
    _tmpIsValueCertifiedProvider = _tmp_1 != 0;
    final boolean _tmpOffersCashPrice;
    final int _tmp_2;
    if (_cursorIndexOfOffersCashPrice == -1) {
      _tmp_2 = 0;
    } else {
      _tmp_2 = cursor.getInt(_cursorIndexOfOffersCashPrice);
    }
    _tmpOffersCashPrice = _tmp_2 != 0;
    final boolean _tmpIsPreferredProvider;
    final int _tmp_3;
    if (_cursorIndexOfIsPreferredProvider == -1) {
      _tmp_3 = 0;
    } else {
      _tmp_3 = cursor.getInt(_cursorIndexOfIsPreferredProvider);
    }
    _tmpIsPreferredProvider = _tmp_3 != 0;
    final boolean _tmpSuppressFromFacilityList;
    final int _tmp_4;
    if (_cursorIndexOfSuppressFromFacilityList == -1) {
      _tmp_4 = 0;
    } else {
      _tmp_4 = cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
    }
    _tmpSuppressFromFacilityList = _tmp_4 != 0;
    final boolean _tmpIsBundledPricingFacility;
    final int _tmp_5;
    if (_cursorIndexOfIsBundledPricingFacility == -1) {
      _tmp_5 = 0;
    } else {
      _tmp_5 = cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
    }
    _tmpIsBundledPricingFacility = _tmp_5 != 0;
    // is_rewardable_procedure is a nullable Boolean, so it keeps three states. Absent or SQL NULL
    // gives null, 0 gives false, and any other value gives true.
    final Boolean _tmpIsRewardableProcedure;
    final Integer _tmp_6;
    if (_cursorIndexOfIsRewardableProcedure == -1) {
      _tmp_6 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfIsRewardableProcedure);
      }
    }
    // The comparison with zero happens only after the null test, since unboxing a null Integer for
    // it would throw.
    if (_tmp_6 == null) {
      _tmpIsRewardableProcedure = null;
    } else {
      _tmpIsRewardableProcedure = _tmp_6 != 0;
    }
    final Boolean _tmpIsOfficeVisit;
    final Integer _tmp_7;
    if (_cursorIndexOfIsOfficeVisit == -1) {
      _tmp_7 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsOfficeVisit);
      }
    }
    if (_tmp_7 == null) {
      _tmpIsOfficeVisit = null;
    } else {
      _tmpIsOfficeVisit = _tmp_7 != 0;
    }
    // Reward amounts are kept as text exactly as stored, while the reward tiers below are read as
    // Integer.
    final String _tmpRewardAmount;
    if (_cursorIndexOfRewardAmount == -1 || cursor.isNull(_cursorIndexOfRewardAmount)) {
      _tmpRewardAmount = null;
    } else {
      _tmpRewardAmount = cursor.getString(_cursorIndexOfRewardAmount);
    }
    final String _tmpRewardAmount2;
    if (_cursorIndexOfRewardAmount2 == -1 || cursor.isNull(_cursorIndexOfRewardAmount2)) {
      _tmpRewardAmount2 = null;
    } else {
      _tmpRewardAmount2 = cursor.getString(_cursorIndexOfRewardAmount2);
    }
    final String _tmpRewardAmountPp;
    if (_cursorIndexOfRewardAmountPp == -1 || cursor.isNull(_cursorIndexOfRewardAmountPp)) {
      _tmpRewardAmountPp = null;
    } else {
      _tmpRewardAmountPp = cursor.getString(_cursorIndexOfRewardAmountPp);
    }
    final Integer _tmpRewardTier1;
    if (_cursorIndexOfRewardTier1 == -1 || cursor.isNull(_cursorIndexOfRewardTier1)) {
      _tmpRewardTier1 = null;
    } else {
      _tmpRewardTier1 = cursor.getInt(_cursorIndexOfRewardTier1);
    }
    final Integer _tmpRewardTier2;
    if (_cursorIndexOfRewardTier2 == -1 || cursor.isNull(_cursorIndexOfRewardTier2)) {
      _tmpRewardTier2 = null;
    } else {
      _tmpRewardTier2 = cursor.getInt(_cursorIndexOfRewardTier2);
    }
    final Integer _tmpRewardTierPp;
    if (_cursorIndexOfRewardTierPp == -1 || cursor.isNull(_cursorIndexOfRewardTierPp)) {
      _tmpRewardTierPp = null;
    } else {
      _tmpRewardTierPp = cursor.getInt(_cursorIndexOfRewardTierPp);
    }
    final Integer _tmpIncentiveValueTypeId;
    if (_cursorIndexOfIncentiveValueTypeId == -1 || cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
      _tmpIncentiveValueTypeId = null;
    } else {
      _tmpIncentiveValueTypeId = cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
    }
    final String _tmpIncentiveValueTypeDisplay;
    if (_cursorIndexOfIncentiveValueTypeDisplay == -1 || cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
      _tmpIncentiveValueTypeDisplay = null;
    } else {
      _tmpIncentiveValueTypeDisplay = cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
    }
    // professional_uses_this_facility uses the same three-state mapping, so an absent or NULL
    // column stays null and is kept distinct from false.
    final Boolean _tmpProfessionalUsesThisFacility;
    final Integer _tmp_8;
    if (_cursorIndexOfProfessionalUsesThisFacility == -1) {
      _tmp_8 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
      }
    }
    if (_tmp_8 == null) {
      _tmpProfessionalUsesThisFacility = null;
    } else {
      _tmpProfessionalUsesThisFacility = _tmp_8 != 0;
    }
    final String _tmpGoogleAddress;
    if (_cursorIndexOfGoogleAddress == -1 || cursor.isNull(_cursorIndexOfGoogleAddress)) {
      _tmpGoogleAddress = null;
    } else {
      _tmpGoogleAddress = cursor.getString(_cursorIndexOfGoogleAddress);
    }
    // The remaining four columns are nullable Integer values read with the shared absent-or-NULL
    // guard.
    final Integer _tmpFacilityTypeId;
    if (_cursorIndexOfFacilityTypeId == -1 || cursor.isNull(_cursorIndexOfFacilityTypeId)) {
      _tmpFacilityTypeId = null;
    } else {
      _tmpFacilityTypeId = cursor.getInt(_cursorIndexOfFacilityTypeId);
    }
    final Integer _tmpGenderId;
    if (_cursorIndexOfGenderId == -1 || cursor.isNull(_cursorIndexOfGenderId)) {
      _tmpGenderId = null;
    } else {
      _tmpGenderId = cursor.getInt(_cursorIndexOfGenderId);
    }
    final Integer _tmpAcceptingNewPatientsId;
    if (_cursorIndexOfAcceptingNewPatientsId == -1 || cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
      _tmpAcceptingNewPatientsId = null;
    } else {
      _tmpAcceptingNewPatientsId = cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
    }
    final Integer _tmpAppropriateCareScore;
    if (_cursorIndexOfAppropriateCareScore == -1 || cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
      _tmpAppropriateCareScore = null;
    } else {
      _tmpAppropriateCareScore = cursor.getInt(_cursorIndexOfAppropriateCareScore);
    }
    // Arguments are positional and must follow SearchResult's constructor parameter order exactly.
    // Neighbouring arguments often share a type, such as the three reward amount strings or the
    // three reward tiers, so swapping two of them would still compile and would put values into
    // the wrong fields.
    return new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
  }
}
