package com.dortario.healthcarebluebook.database.dataaccess;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dortario.healthcarebluebook.database.entity.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of the searchResult table for one result set, identified by result_set_guid. Each
 * method takes a pooled RoomSQLiteQuery and always closes its cursor and releases the statement in
 * a finally block, even when reading fails.
 */
public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase __db;

  /**
   * Returns how many bundled pricing facilities a result set has, with no distance limit. The
   * count is 0 when the set has no matching rows.
   */
  @Override
  public int getBundledPricingFacilityCount(final String resultSetGuid) {
    // A row counts only when it belongs to the given result set, has at least one of facility_id
    // or ncct_id, and is flagged as a bundled pricing facility. count(1) always yields exactly one
    // row, so the zero fallback below is only a guard.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and is_bundled_pricing_facility = 1";
    // The argument count passed to acquire must equal the number of ? placeholders in the SQL,
    // which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    // Room checks that this blocking read is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments request no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. release() hands the statement back
      // to Room's shared pool, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same count as the one-argument overload, but only for rows within distanceFilter.
   */
  @Override
  public int getBundledPricingFacilityCount(final String resultSetGuid, final double distanceFilter) {
    // The distance test is inclusive: with distanceFilter 5.0, a row at distance 5.0 is counted
    // and one at 5.01 is not. Rows whose distance is NULL are never counted.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and distance <= ? and is_bundled_pricing_facility = 1";
    // Two placeholders are bound in their order in the SQL: the guid at index 1 and the distance
    // at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, distanceFilter);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Same close-then-release order as in the one-argument overload.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists facilities in the result set that the professional uses, within distanceFilter. The list
   * is sorted by quality first, and cost and distance only break ties. It holds at most limit
   * rows.
   */
  @Override
  public List<SearchResult> getProfessionalUsesFacilitiesQualitySort(final String resultSetGuid,
      final int limit, final double distanceFilter) {
    // Rows with a NULL distance never pass distance <= ?, because a comparison with NULL is not
    // true in SQL. The order by is ascending on every key, and SQLite sorts NULLs first, so a row
    // with NULL quality comes before one with quality 1. A negative limit means no upper bound in
    // SQLite.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and distance <= ? and professional_uses_this_facility = 1 order by quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, display_name limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 3;
    // The int limit is widened to a long for binding, so no value is lost.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop, and then reused for every
      // row. Because the query uses select *, a column missing from the table makes
      // getColumnIndexOrThrow throw before any row is read.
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
      // The list is sized to the row count up front, so it does not grow while filling.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. With no
      // rows the loop never runs.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        // rowId is read as a primitive long with no null check, unlike the columns that follow.
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpResult_set_guid;
        if (_cursor.isNull(_cursorIndexOfResultSetGuid)) {
          _tmpResult_set_guid = null;
        } else {
          _tmpResult_set_guid = _cursor.getString(_cursorIndexOfResultSetGuid);
        }
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_distance;
        if (_cursor.isNull(_cursorIndexOfDisplayDistance)) {
          _tmpDisplay_distance = null;
        } else {
          _tmpDisplay_distance = _cursor.getString(_cursorIndexOfDisplayDistance);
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
        final Integer _tmpCost_sort;
        if (_cursor.isNull(_cursorIndexOfCostSort)) {
          _tmpCost_sort = null;
        } else {
          _tmpCost_sort = _cursor.getInt(_cursorIndexOfCostSort);
        }
        final Integer _tmpHst_acceptance;
        if (_cursor.isNull(_cursorIndexOfHstAcceptance)) {
          _tmpHst_acceptance = null;
        } else {
          _tmpHst_acceptance = _cursor.getInt(_cursorIndexOfHstAcceptance);
        }
        final Integer _tmpHst_acceptance_sort;
        if (_cursor.isNull(_cursorIndexOfHstAcceptanceSort)) {
          _tmpHst_acceptance_sort = null;
        } else {
          _tmpHst_acceptance_sort = _cursor.getInt(_cursorIndexOfHstAcceptanceSort);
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
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpLast_name;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLast_name = null;
        } else {
          _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpProcedure_id;
        if (_cursor.isNull(_cursorIndexOfProcedureId)) {
          _tmpProcedure_id = null;
        } else {
          _tmpProcedure_id = _cursor.getString(_cursorIndexOfProcedureId);
        }
        final Long _tmpProfessional_id;
        if (_cursor.isNull(_cursorIndexOfProfessionalId)) {
          _tmpProfessional_id = null;
        } else {
          _tmpProfessional_id = _cursor.getLong(_cursorIndexOfProfessionalId);
        }
        final Long _tmpPractice_id;
        if (_cursor.isNull(_cursorIndexOfPracticeId)) {
          _tmpPractice_id = null;
        } else {
          _tmpPractice_id = _cursor.getLong(_cursorIndexOfPracticeId);
        }
        final Long _tmpFacility_id;
        if (_cursor.isNull(_cursorIndexOfFacilityId)) {
          _tmpFacility_id = null;
        } else {
          _tmpFacility_id = _cursor.getLong(_cursorIndexOfFacilityId);
        }
        final String _tmpNcct_id;
        if (_cursor.isNull(_cursorIndexOfNcctId)) {
          _tmpNcct_id = null;
        } else {
          _tmpNcct_id = _cursor.getString(_cursorIndexOfNcctId);
        }
        // in_network and the flags after it are read without a null check into primitives. Any
        // nonzero value counts as true, so 2 maps to true and only 0 maps to false.
        final boolean _tmpIn_network;
        final int _tmpInNetworkInt;
        _tmpInNetworkInt = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpIn_network = _tmpInNetworkInt != 0;
        final int _tmpNetwork_tier;
        _tmpNetwork_tier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIs_value_certified_provider;
        final int _tmpValueCertifiedInt;
        _tmpValueCertifiedInt = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIs_value_certified_provider = _tmpValueCertifiedInt != 0;
        final boolean _tmpOffers_cash_price;
        final int _tmpCashPriceInt;
        _tmpCashPriceInt = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffers_cash_price = _tmpCashPriceInt != 0;
        final boolean _tmpIs_preferred_provider;
        final int _tmpPreferredProviderInt;
        _tmpPreferredProviderInt = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIs_preferred_provider = _tmpPreferredProviderInt != 0;
        final boolean _tmpSuppress_from_facility_list;
        final int _tmpSuppressInt;
        _tmpSuppressInt = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppress_from_facility_list = _tmpSuppressInt != 0;
        final boolean _tmpIs_bundled_pricing_facility;
        final int _tmpBundledPricingInt;
        _tmpBundledPricingInt = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIs_bundled_pricing_facility = _tmpBundledPricingInt != 0;
        // This flag is kept as a nullable Boolean, so a NULL column stays null instead of becoming
        // false. Callers can then tell "unknown" apart from "no".
        final Boolean _tmpIs_rewardable_procedure;
        final Integer _tmpRewardableInt;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmpRewardableInt = null;
        } else {
          _tmpRewardableInt = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmpRewardableInt == null) {
          _tmpIs_rewardable_procedure = null;
        } else {
          _tmpIs_rewardable_procedure = _tmpRewardableInt != 0;
        }
        final Boolean _tmpIs_office_visit;
        final Integer _tmpOfficeVisitInt;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmpOfficeVisitInt = null;
        } else {
          _tmpOfficeVisitInt = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmpOfficeVisitInt == null) {
          _tmpIs_office_visit = null;
        } else {
          _tmpIs_office_visit = _tmpOfficeVisitInt != 0;
        }
        final String _tmpReward_amount;
        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
          _tmpReward_amount = null;
        } else {
          _tmpReward_amount = _cursor.getString(_cursorIndexOfRewardAmount);
        }
        final String _tmpReward_amount_2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpReward_amount_2 = null;
        } else {
          _tmpReward_amount_2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpReward_amount_pp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpReward_amount_pp = null;
        } else {
          _tmpReward_amount_pp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpReward_tier_1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpReward_tier_1 = null;
        } else {
          _tmpReward_tier_1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpReward_tier_2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpReward_tier_2 = null;
        } else {
          _tmpReward_tier_2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpReward_tier_pp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpReward_tier_pp = null;
        } else {
          _tmpReward_tier_pp = _cursor.getInt(_cursorIndexOfRewardTierPp);
        }
        final Integer _tmpIncentive_value_type_id;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeId)) {
          _tmpIncentive_value_type_id = null;
        } else {
          _tmpIncentive_value_type_id = _cursor.getInt(_cursorIndexOfIncentiveValueTypeId);
        }
        final String _tmpIncentive_value_type_display;
        if (_cursor.isNull(_cursorIndexOfIncentiveValueTypeDisplay)) {
          _tmpIncentive_value_type_display = null;
        } else {
          _tmpIncentive_value_type_display = _cursor.getString(_cursorIndexOfIncentiveValueTypeDisplay);
        }
        final Boolean _tmpProfessional_uses_this_facility;
        final Integer _tmpProfessionalUsesInt;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmpProfessionalUsesInt = null;
        } else {
          _tmpProfessionalUsesInt = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        if (_tmpProfessionalUsesInt == null) {
          _tmpProfessional_uses_this_facility = null;
        } else {
          _tmpProfessional_uses_this_facility = _tmpProfessionalUsesInt != 0;
        }
        final String _tmpGoogle_address;
        if (_cursor.isNull(_cursorIndexOfGoogleAddress)) {
          _tmpGoogle_address = null;
        } else {
          _tmpGoogle_address = _cursor.getString(_cursorIndexOfGoogleAddress);
        }
        final Integer _tmpFacility_type_id;
        if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
          _tmpFacility_type_id = null;
        } else {
          _tmpFacility_type_id = _cursor.getInt(_cursorIndexOfFacilityTypeId);
        }
        final Integer _tmpGender_id;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGender_id = null;
        } else {
          _tmpGender_id = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final Integer _tmpAccepting_new_patients_id;
        if (_cursor.isNull(_cursorIndexOfAcceptingNewPatientsId)) {
          _tmpAccepting_new_patients_id = null;
        } else {
          _tmpAccepting_new_patients_id = _cursor.getInt(_cursorIndexOfAcceptingNewPatientsId);
        }
        final Integer _tmpAppropriate_care_score;
        if (_cursor.isNull(_cursorIndexOfAppropriateCareScore)) {
          _tmpAppropriate_care_score = null;
        } else {
          _tmpAppropriate_care_score = _cursor.getInt(_cursorIndexOfAppropriateCareScore);
        }
        // The arguments must keep the exact order of the SearchResult constructor parameters.
        // Several neighbours share a type, such as the Integer cost, cost_sort and hst_acceptance,
        // so a swap would still compile and silently put values in the wrong fields.
        _item = new SearchResult(_tmpRowId,_tmpResult_set_guid,_tmpDisplay_name,_tmpDisplay_distance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCost_sort,_tmpHst_acceptance,_tmpHst_acceptance_sort,_tmpQuality,_tmpSpecialty,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpProcedure_id,_tmpProfessional_id,_tmpPractice_id,_tmpFacility_id,_tmpNcct_id,_tmpIn_network,_tmpNetwork_tier,_tmpIs_value_certified_provider,_tmpOffers_cash_price,_tmpIs_preferred_provider,_tmpSuppress_from_facility_list,_tmpIs_bundled_pricing_facility,_tmpIs_rewardable_procedure,_tmpIs_office_visit,_tmpReward_amount,_tmpReward_amount_2,_tmpReward_amount_pp,_tmpReward_tier_1,_tmpReward_tier_2,_tmpReward_tier_pp,_tmpIncentive_value_type_id,_tmpIncentive_value_type_display,_tmpProfessional_uses_this_facility,_tmpGoogle_address,_tmpFacility_type_id,_tmpGender_id,_tmpAccepting_new_patients_id,_tmpAppropriate_care_score);
        _result.add(_item);
      }
      // When no row matches, the method returns an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
