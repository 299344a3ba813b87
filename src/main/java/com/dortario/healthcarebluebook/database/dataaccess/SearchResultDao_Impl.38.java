package com.dortario.healthcarebluebook.database.dataaccess;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dortario.healthcarebluebook.database.entity.SearchResult;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase __db;

  /**
   * Office-visit search results for a result set whose display name matches the search term,
   * sorted by name, cost and quality, with each row mapped to a SearchResult.
   */
  @Override
  public List<SearchResult> getOfficeVisitsNameSort(final String result_set_guid,
      final String searchTerm, final int limit) {
    // The term is bound as given and no wildcards are added, so callers must include % themselves
    // for a partial match. Without them, LIKE only matches whole names, ignoring ASCII case. The
    // filter is_office_visit = 1 drops rows where the flag is 0 or NULL. Ascending sort puts NULL
    // names, costs and qualities first in SQLite, and a negative limit returns every matching row.
    final String _sql = "select * from searchResult where result_set_guid = ? and procedure_id is not null and is_office_visit = 1 and display_name like ? order by display_name, cost, quality limit ?";
    // The argument count of 3 must match the number of ? placeholders. The statement comes from a
    // shared pool, and the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes are 1-based and follow the placeholder order: guid, then term, then limit.
    int _argIndex = 1;
    _statement.bindString(_argIndex, result_set_guid);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Room throws here if this blocking call runs inside a suspending (coroutine) transaction,
    // which would otherwise risk a deadlock.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is used directly rather than copied into memory first. No
    // cancellation signal is given, so the query cannot be aborted.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query uses select *, so every column is found by name. A column renamed or missing in
      // the table throws IllegalArgumentException here, before any row is read.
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
      // The initial capacity is the row count. A search with no matches returns an empty list,
      // never null.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        // rowId is read as a primitive without a null check, so it is assumed to be always
        // present.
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
        // The WHERE clause already excludes NULL procedure ids, so the null branch is never taken
        // for rows from this query.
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
        final boolean _tmpIn_network;
        // in_network maps to a primitive boolean where any nonzero value is true. A stored NULL
        // reads as 0 and so becomes false rather than null.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpIn_network = _tmp != 0;
        final int _tmpNetwork_tier;
        // network_tier is read as a primitive int, so a NULL here becomes 0.
        _tmpNetwork_tier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIs_value_certified_provider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIs_value_certified_provider = _tmp_1 != 0;
        final boolean _tmpOffers_cash_price;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffers_cash_price = _tmp_2 != 0;
        final boolean _tmpIs_preferred_provider;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIs_preferred_provider = _tmp_3 != 0;
        final boolean _tmpSuppress_from_facility_list;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppress_from_facility_list = _tmp_4 != 0;
        final boolean _tmpIs_bundled_pricing_facility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIs_bundled_pricing_facility = _tmp_5 != 0;
        // Nullable flags such as this one keep three states: NULL maps to null, 0 to false, and
        // anything else to true. This lets "unknown" stay separate from "no".
        final Boolean _tmpIs_rewardable_procedure;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_tmp_6 == null) {
          _tmpIs_rewardable_procedure = null;
        } else {
          _tmpIs_rewardable_procedure = _tmp_6 != 0;
        }
        // The WHERE clause requires is_office_visit = 1, so for this query the value is always
        // Boolean.TRUE.
        final Boolean _tmpIs_office_visit;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_tmp_7 == null) {
          _tmpIs_office_visit = null;
        } else {
          _tmpIs_office_visit = _tmp_7 != 0;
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
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        if (_tmp_8 == null) {
          _tmpProfessional_uses_this_facility = null;
        } else {
          _tmpProfessional_uses_this_facility = _tmp_8 != 0;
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
        // Arguments are positional and must follow the SearchResult constructor order exactly.
        // Many neighbours share a type (String, Integer, boolean), so a swap would still compile
        // and silently put values in the wrong fields.
        _item = new SearchResult(_tmpRowId,_tmpResult_set_guid,_tmpDisplay_name,_tmpDisplay_distance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCost_sort,_tmpHst_acceptance,_tmpHst_acceptance_sort,_tmpQuality,_tmpSpecialty,_tmpFirst_name,_tmpMiddle_name,_tmpLast_name,_tmpProcedure_id,_tmpProfessional_id,_tmpPractice_id,_tmpFacility_id,_tmpNcct_id,_tmpIn_network,_tmpNetwork_tier,_tmpIs_value_certified_provider,_tmpOffers_cash_price,_tmpIs_preferred_provider,_tmpSuppress_from_facility_list,_tmpIs_bundled_pricing_facility,_tmpIs_rewardable_procedure,_tmpIs_office_visit,_tmpReward_amount,_tmpReward_amount_2,_tmpReward_amount_pp,_tmpReward_tier_1,_tmpReward_tier_2,_tmpReward_tier_pp,_tmpIncentive_value_type_id,_tmpIncentive_value_type_display,_tmpProfessional_uses_this_facility,_tmpGoogle_address,_tmpFacility_type_id,_tmpGender_id,_tmpAccepting_new_patients_id,_tmpAppropriate_care_score);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when a column lookup or row read throws, so the cursor is always closed.
      // The pooled statement is always released, after the cursor that was reading it.
      _cursor.close();
      _statement.release();
    }
  }

}
