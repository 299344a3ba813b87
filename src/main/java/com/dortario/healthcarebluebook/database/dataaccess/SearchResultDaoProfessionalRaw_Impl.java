/*
 * Runs caller-built SQL against a Room database and maps the rows into SearchResult objects or a
 * single integer count for a professional search. The two raw methods each run one
 * SimpleSQLiteQuery on the shared RoomDatabase and close the cursor before returning. The
 * higher-level search, count and clause-building methods do no work here; they hand off to the
 * interface's DefaultImpls helpers and pass this instance along. Each row is turned into a
 * SearchResult by a private converter that looks up every column by name, so a query that selects
 * only some columns still maps, with absent columns set to null, 0 or false. The database
 * reference is the only state and is fixed at construction.
 */
package com.dortario.healthcarebluebook.database.dataaccess;

import android.database.Cursor;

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
public final class SearchResultDaoProfessionalRaw_Impl implements SearchResultDaoProfessionalRaw {
  // Database every query runs against; it is final and is the only instance state, so calls share
  // no mutable data apart from the database itself.
  private final RoomDatabase __db;

  // The caller supplies the database; nothing here opens or closes it, so its lifetime belongs to
  // the caller.
  public SearchResultDaoProfessionalRaw_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Runs the given query and returns one SearchResult per row, in cursor order; an empty result
  // set gives an empty list, not null.
  @Override
  public List<SearchResult> rawQueryGetProfessionals(SimpleSQLiteQuery query) {
    // Room's guard against running this blocking query from inside a suspending transaction; it
    // throws instead of letting the call go ahead in that state.
    __db.assertNotSuspendingTransaction();
    // Passing false means Room does not copy the cursor into memory, and null means no
    // cancellation signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presizes the list to the row count so adding every row never has to grow the backing
      // array.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // Each pass turns the current row into a fresh SearchResult through the name-based
      // converter, so the query's column order does not matter, only the column names.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        _item = __entityCursorConverter_comDortarioHealthcarebluebookDatabaseEntitySearchResult(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even if mapping a row throws, for example on a
      // value of the wrong type.
      _cursor.close();
    }
  }

  // Reads one integer from the first column of the first row, which suits a COUNT or MAX style
  // query; any further rows or columns are ignored.
  @Override
  public int rawQueryGetProfessionalMaxFilteredAvailable(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst returns false when the query yields no rows; without this check getInt would
      // be called on a cursor with no current row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result counts as 0, so a caller cannot tell no rows apart from a row holding 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds an id filter fragment for columnName; the logic lives in the interface's DefaultImpls
  // helper, which receives this instance and the arguments unchanged.
  @Override
  public String getIdClause(List<Integer> ids, String columnName) {
    return SearchResultDaoProfessionalRaw.DefaultImpls.getIdClause(this, ids, columnName);
  }

  // Hands the limit straight to the interface's DefaultImpls helper; no bounds check happens here,
  // so zero or negative values reach the helper as they are.
  @Override
  public String getLimitClause(int limit) {
    return SearchResultDaoProfessionalRaw.DefaultImpls.getLimitClause(this, limit);
  }

  // Passes every filter list, the search term, the sort settings and the limit to the DefaultImpls
  // helper in the same order they arrive, with this instance first, so any change to the interface
  // signature must keep this order in step.
  @Override
  public List<SearchResult> getProfessionals(SortFilterSettings sortFilterSettings, String searchTerm,
      List<String> specialties, List<Integer> acceptingNewPatientsIds, List<Integer> genderIds,
      List<Integer> appropriateCareScoreIds, List<Integer> patientSavingsRatingIds,
      List<Integer> qualityRatingIds, List<Integer> hstAcceptanceRatingIds,
      List<Integer> networkTierIds, int limit) {
    return SearchResultDaoProfessionalRaw.DefaultImpls.getProfessionals(this, sortFilterSettings, searchTerm,
        specialties, acceptingNewPatientsIds, genderIds, appropriateCareScoreIds, patientSavingsRatingIds,
        qualityRatingIds, hstAcceptanceRatingIds, networkTierIds, limit);
  }

  // Same hand-off as getProfessionals without the limit; the helper receives this instance and can
  // therefore reach rawQueryGetProfessionalMaxFilteredAvailable through it.
  @Override
  public int getProfessionalMaxFilteredAvailable(SortFilterSettings sortFilterSettings, String searchTerm,
      List<String> specialties, List<Integer> acceptingNewPatientsIds, List<Integer> genderIds,
      List<Integer> appropriateCareScoreIds, List<Integer> patientSavingsRatingIds,
      List<Integer> qualityRatingIds, List<Integer> hstAcceptanceRatingIds,
      List<Integer> networkTierIds) {
    return SearchResultDaoProfessionalRaw.DefaultImpls.getProfessionalMaxFilteredAvailable(this, sortFilterSettings,
        searchTerm, specialties, acceptingNewPatientsIds, genderIds, appropriateCareScoreIds,
        patientSavingsRatingIds, qualityRatingIds, hstAcceptanceRatingIds, networkTierIds);
  }

  // Returns an empty list because every column maps to a String, boxed number or boolean read
  // straight from the cursor, so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one SearchResult from the cursor's current row; the caller must already have moved the
  // cursor onto a valid row, and the cursor stays open afterwards.
  private SearchResult __entityCursorConverter_comDortarioHealthcarebluebookDatabaseEntitySearchResult(
      final Cursor cursor) {
    // CursorUtil.getColumnIndex gives -1 for a column the query did not select, and every read
    // below checks for -1 first, so a raw query with a narrow SELECT list still maps without
    // throwing.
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
    // rowId is a primitive long, so a missing column becomes 0L rather than null; for example a
    // query selecting only display_name yields rowId 0 for every row.
    final long _tmpRowId;
    if (_cursorIndexOfRowId == -1) {
      _tmpRowId = 0L;
    } else {
      _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
    }
    final String _tmpResultSetGuid;
    // Nullable text fields follow a three-way pattern: a missing column and a SQL NULL both become
    // null, and only a present non-null value is read with getString.
    if (_cursorIndexOfResultSetGuid == -1) {
      _tmpResultSetGuid = null;
    } else if (cursor.isNull(_cursorIndexOfResultSetGuid)) {
      _tmpResultSetGuid = null;
    } else {
      _tmpResultSetGuid = cursor.getString(_cursorIndexOfResultSetGuid);
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName == -1) {
      _tmpDisplayName = null;
    } else if (cursor.isNull(_cursorIndexOfDisplayName)) {
      _tmpDisplayName = null;
    } else {
      _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
    }
    final String _tmpDisplayDistance;
    if (_cursorIndexOfDisplayDistance == -1) {
      _tmpDisplayDistance = null;
    } else if (cursor.isNull(_cursorIndexOfDisplayDistance)) {
      _tmpDisplayDistance = null;
    } else {
      _tmpDisplayDistance = cursor.getString(_cursorIndexOfDisplayDistance);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1) {
      _tmpPhone = null;
    } else if (cursor.isNull(_cursorIndexOfPhone)) {
      _tmpPhone = null;
    } else {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    }
    // Distance is boxed, so a NULL stays null instead of turning into 0.0, which lets callers tell
    // a missing distance apart from a zero one.
    final Double _tmpDistance;
    if (_cursorIndexOfDistance == -1) {
      _tmpDistance = null;
    } else if (cursor.isNull(_cursorIndexOfDistance)) {
      _tmpDistance = null;
    } else {
      _tmpDistance = cursor.getDouble(_cursorIndexOfDistance);
    }
    // Cost and its sort key are read as separate boxed integers; one may be NULL while the other
    // holds a value, and each is handled on its own.
    final Integer _tmpCost;
    if (_cursorIndexOfCost == -1) {
      _tmpCost = null;
    } else if (cursor.isNull(_cursorIndexOfCost)) {
      _tmpCost = null;
    } else {
      _tmpCost = cursor.getInt(_cursorIndexOfCost);
    }
    final Integer _tmpCostSort;
    if (_cursorIndexOfCostSort == -1) {
      _tmpCostSort = null;
    } else if (cursor.isNull(_cursorIndexOfCostSort)) {
      _tmpCostSort = null;
    } else {
      _tmpCostSort = cursor.getInt(_cursorIndexOfCostSort);
    }
    final Integer _tmpHstAcceptance;
    if (_cursorIndexOfHstAcceptance == -1) {
      _tmpHstAcceptance = null;
    } else if (cursor.isNull(_cursorIndexOfHstAcceptance)) {
      _tmpHstAcceptance = null;
    } else {
      _tmpHstAcceptance = cursor.getInt(_cursorIndexOfHstAcceptance);
    }
    final Integer _tmpHstAcceptanceSort;
    if (_cursorIndexOfHstAcceptanceSort == -1) {
      _tmpHstAcceptanceSort = null;
    } else if (cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
      _tmpHstAcceptanceSort = null;
    } else {
      _tmpHstAcceptanceSort = cursor.getInt(_cursorIndexOfHstAcceptanceSort);
    }
    final Integer _tmpQuality;
    if (_cursorIndexOfQuality == -1) {
      _tmpQuality = null;
    } else if (cursor.isNull(_cursorIndexOfQuality)) {
      _tmpQuality = null;
    } else {
      _tmpQuality = cursor.getInt(_cursorIndexOfQuality);
    }
    final String _tmpSpecialty;
    if (_cursorIndexOfSpecialty == -1) {
      _tmpSpecialty = null;
    } else if (cursor.isNull(_cursorIndexOfSpecialty)) {
      _tmpSpecialty = null;
    } else {
      _tmpSpecialty = cursor.getString(_cursorIndexOfSpecialty);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else if (cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpMiddleName;
    if (_cursorIndexOfMiddleName == -1) {
      _tmpMiddleName = null;
    } else if (cursor.isNull(_cursorIndexOfMiddleName)) {
      _tmpMiddleName = null;
    } else {
      _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else if (cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpProcedureId;
    if (_cursorIndexOfProcedureId == -1) {
      _tmpProcedureId = null;
    } else if (cursor.isNull(_cursorIndexOfProcedureId)) {
      _tmpProcedureId = null;
    } else {
      _tmpProcedureId = cursor.getString(_cursorIndexOfProcedureId);
    }
    // The id columns are read as boxed Long with getLong, so values beyond the int range survive;
    // a NULL id stays null.
    final Long _tmpProfessionalId;
    if (_cursorIndexOfProfessionalId == -1) {
      _tmpProfessionalId = null;
    } else if (cursor.isNull(_cursorIndexOfProfessionalId)) {
      _tmpProfessionalId = null;
    } else {
      _tmpProfessionalId = cursor.getLong(_cursorIndexOfProfessionalId);
    }
    final Long _tmpPracticeId;
    if (_cursorIndexOfPracticeId == -1) {
      _tmpPracticeId = null;
    } else if (cursor.isNull(_cursorIndexOfPracticeId)) {
      _tmpPracticeId = null;
    } else {
      _tmpPracticeId = cursor.getLong(_cursorIndexOfPracticeId);
    }
    final Long _tmpFacilityId;
    if (_cursorIndexOfFacilityId == -1) {
      _tmpFacilityId = null;
    } else if (cursor.isNull(_cursorIndexOfFacilityId)) {
      _tmpFacilityId = null;
    } else {
      _tmpFacilityId = cursor.getLong(_cursorIndexOfFacilityId);
    }
    final String _tmpNcctId;
    if (_cursorIndexOfNcctId == -1) {
      _tmpNcctId = null;
    } else if (cursor.isNull(_cursorIndexOfNcctId)) {
      _tmpNcctId = null;
    } else {
      _tmpNcctId = cursor.getString(_cursorIndexOfNcctId);
    }
    // in_network is stored as an integer and becomes a primitive boolean; a missing column gives
    // false, and any non-zero value counts as true, so 1 and 2 both map to true.
    final boolean _tmpInNetwork;
    final int _tmp;
    // Unlike the nullable fields, there is no isNull check here, so a SQL NULL is read with getInt
    // and the result depends on the cursor's getInt for that value.
    if (_cursorIndexOfInNetwork == -1) {
      _tmp = 0;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfInNetwork);
    }
    _tmpInNetwork = _tmp != 0;
    // network_tier is a primitive int, so a missing column silently becomes tier 0 and cannot be
    // told apart from a stored 0.
    final int _tmpNetworkTier;
    if (_cursorIndexOfNetworkTier == -1) {
      _tmpNetworkTier = 0;
    } else {
      _tmpNetworkTier = cursor.getInt(_cursorIndexOfNetworkTier);
    }
    // The flags from here through is_bundled_pricing_facility all use the same pattern: missing
    // column gives false, otherwise getInt with non-zero meaning true.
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
    // This flag is a boxed Boolean, giving three states: missing column or NULL becomes null, 0
    // becomes false, and any other integer becomes true.
    final Boolean _tmpIsRewardableProcedure;
    if (_cursorIndexOfIsRewardableProcedure == -1) {
      _tmpIsRewardableProcedure = null;
    } else {
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfIsRewardableProcedure);
      }
      // The Integer-to-Boolean step keeps null as null; only a present value is compared with 0,
      // so a stored 5 yields true and a stored 0 yields false.
      _tmpIsRewardableProcedure = _tmp_6 == null ? null : _tmp_6 != 0;
    }
    final Boolean _tmpIsOfficeVisit;
    if (_cursorIndexOfIsOfficeVisit == -1) {
      _tmpIsOfficeVisit = null;
    } else {
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsOfficeVisit);
      }
      _tmpIsOfficeVisit = _tmp_7 == null ? null : _tmp_7 != 0;
    }
    // The three reward amounts are read as text, not numbers, so whatever formatting the database
    // holds reaches SearchResult unchanged.
    final String _tmpRewardAmount;
    if (_cursorIndexOfRewardAmount == -1) {
      _tmpRewardAmount = null;
    } else if (cursor.isNull(_cursorIndexOfRewardAmount)) {
      _tmpRewardAmount = null;
    } else {
      _tmpRewardAmount = cursor.getString(_cursorIndexOfRewardAmount);
    }
    final String _tmpRewardAmount2;
    if (_cursorIndexOfRewardAmount2 == -1) {
      _tmpRewardAmount2 = null;
    } else if (cursor.isNull(_cursorIndexOfRewardAmount2)) {
      _tmpRewardAmount2 = null;
    } else {
      _tmpRewardAmount2 = cursor.getString(_cursorIndexOfRewardAmount2);
    }
    final String _tmpRewardAmountPp;
    if (_cursorIndexOfRewardAmountPp == -1) {
      _tmpRewardAmountPp = null;
    } else if (cursor.isNull(_cursorIndexOfRewardAmountPp)) {
      _tmpRewardAmountPp = null;
    } else {
      _tmpRewardAmountPp = cursor.getString(_cursorIndexOfRewardAmountPp);
    }
    // Reward tiers are boxed integers, unlike network_tier, so a NULL tier stays null rather than
    // becoming 0.
    final Integer _tmpRewardTier1;
    if (_cursorIndexOfRewardTier1 == -1) {
      _tmpRewardTier1 = null;
    } else if (cursor.isNull(_cursorIndexOfRewardTier1)) {
      _tmpRewardTier1 = null;
    } else {
      _tmpRewardTier1 = cursor.getInt(_cursorIndexOfRewardTier1);
    }
    final Integer _tmpRewardTier2;
    if (_cursorIndexOfRewardTier2 == -1) {
      _tmpRewardTier2 = null;
    } else if (cursor.isNull(_cursorIndexOfRewardTier2)) {
      _tmpRewardTier2 = null;
    } else {
      _tmpRewardTier2 = cursor.getInt(_cursorIndexOfRewardTier2);
    }
    final Integer _tmpRewardTierPp;
    if (_cursorIndexOfRewardTierPp == -1) {
      _tmpRewardTierPp = null;
    } else if (cursor.isNull(_cursorIndexOfRewardTierPp)) {
      _tmpRewardTierPp = null;
    } else {
      _tmpRewardTierPp = cursor.getInt(_cursorIndexOfRewardTierPp);
    }
    final Integer _tmpIncentiveValueTypeId;
    if (_cursorIndexOfIncentiveValueTypeId == -1) {
      _tmpIncentiveValueTypeId = null;
    } else if (cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
      _tmpIncentiveValueTypeId = null;
    } else {
      _tmpIncentiveValueTypeId = cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
    }
    final String _tmpIncentiveValueTypeDisplay;
    if (_cursorIndexOfIncentiveValueTypeDisplay == -1) {
      _tmpIncentiveValueTypeDisplay = null;
    } else if (cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
      _tmpIncentiveValueTypeDisplay = null;
    } else {
      _tmpIncentiveValueTypeDisplay = cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
    }
    // Same three-state Boolean pattern as is_rewardable_procedure and is_office_visit: missing or
    // NULL gives null, otherwise non-zero means true.
    final Boolean _tmpProfessionalUsesThisFacility;
    if (_cursorIndexOfProfessionalUsesThisFacility == -1) {
      _tmpProfessionalUsesThisFacility = null;
    } else {
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
      }
      _tmpProfessionalUsesThisFacility = _tmp_8 == null ? null : _tmp_8 != 0;
    }
    final String _tmpGoogleAddress;
    if (_cursorIndexOfGoogleAddress == -1) {
      _tmpGoogleAddress = null;
    } else if (cursor.isNull(_cursorIndexOfGoogleAddress)) {
      _tmpGoogleAddress = null;
    } else {
      _tmpGoogleAddress = cursor.getString(_cursorIndexOfGoogleAddress);
    }
    final Integer _tmpFacilityTypeId;
    if (_cursorIndexOfFacilityTypeId == -1) {
      _tmpFacilityTypeId = null;
    } else if (cursor.isNull(_cursorIndexOfFacilityTypeId)) {
      _tmpFacilityTypeId = null;
    } else {
      _tmpFacilityTypeId = cursor.getInt(_cursorIndexOfFacilityTypeId);
    }
    // gender_id and accepting_new_patients_id are read as nullable integer codes that match the
    // genderIds and acceptingNewPatientsIds filter lists taken by the search methods; a NULL code
    // stays null.
    final Integer _tmpGenderId;
    if (_cursorIndexOfGenderId == -1) {
      _tmpGenderId = null;
    } else if (cursor.isNull(_cursorIndexOfGenderId)) {
      _tmpGenderId = null;
    } else {
      _tmpGenderId = cursor.getInt(_cursorIndexOfGenderId);
    }
    final Integer _tmpAcceptingNewPatientsId;
    if (_cursorIndexOfAcceptingNewPatientsId == -1) {
      _tmpAcceptingNewPatientsId = null;
    } else if (cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
      _tmpAcceptingNewPatientsId = null;
    } else {
      _tmpAcceptingNewPatientsId = cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
    }
    final Integer _tmpAppropriateCareScore;
    if (_cursorIndexOfAppropriateCareScore == -1) {
      _tmpAppropriateCareScore = null;
    } else if (cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
      _tmpAppropriateCareScore = null;
    } else {
      _tmpAppropriateCareScore = cursor.getInt(_cursorIndexOfAppropriateCareScore);
    }
    // Arguments are passed by position, so their order must match the SearchResult constructor
    // exactly; putting two same-typed values in the wrong order, such as cost and cost_sort, would
    // compile but store values in the wrong fields.
    final SearchResult _cursorResult = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
    return _cursorResult;
  }
}
