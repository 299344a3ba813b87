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
 * Room data access for SearchResult rows; the query below runs synchronously on the calling
 * thread.
 */
public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase __db;

  /**
   * Reads the office-visit rows of a result set whose display name matches the given
   * LIKE pattern, ordered by display name, and maps each row to a SearchResult.
   */
  @Override
  public List<SearchResult> getOfficeVisits(final String resultSetGuid, final String searchTerm,
      final int limit) {
    // The search term is used as a LIKE pattern exactly as given, so callers add their own % or _
    // wildcards, and any such characters inside the term also act as wildcards. SQLite's LIKE
    // ignores case only for ASCII letters. A limit of 0 returns an empty list, and in SQLite a
    // negative limit means no limit.
    final String _sql = "select * from searchResult where result_set_guid = ? and procedure_id is not null and is_office_visit = 1 and display_name like ? order by display_name limit ?";
    // The argument count of 3 must equal the number of placeholders. Indices are 1-based and
    // follow the order of the ? marks in the SQL text, so reordering the WHERE clause means
    // rebinding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Room throws IllegalStateException here when this blocking read runs in a coroutine context
    // taken from a suspending transaction but outside that transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal, so the query
    // cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A column missing from the
      // result throws IllegalArgumentException, so dropping or renaming one in the schema makes
      // this query fail instead of yielding nulls.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfResultGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "result_set_guid");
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
      final int _cursorIndexOfValueCertifiedProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_value_certified_provider");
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
      final int _cursorIndexOfFacilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // The list is sized from the row count so it does not grow while filling. With no matching
      // rows the method returns an empty list, never null.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once, in display_name
      // order.
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        // Rows are matched by equality with the bound guid, so this always equals resultSetGuid
        // and is never null.
        final String _tmpResultGuid;
        if (_cursor.isNull(_cursorIndexOfResultGuid)) {
          _tmpResultGuid = null;
        } else {
          _tmpResultGuid = _cursor.getString(_cursorIndexOfResultGuid);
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
        // Rows with a NULL procedure_id are excluded by the query, so this is never null here.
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
        // in_network, network_tier and the flags up to is_bundled_pricing_facility are read
        // without a null check. A NULL column comes back as 0 and becomes false (or tier 0), which
        // cannot be told apart from a stored 0.
        final boolean _tmpIn_network;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpIn_network = _tmp != 0;
        final int _tmpNetwork_tier;
        _tmpNetwork_tier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIs_value_certified_provider;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfValueCertifiedProvider);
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
        // Nullable flags keep three states: NULL stays null, 0 gives false, and any nonzero value
        // gives true, so a stored 2 reads as true.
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
        // The query matches only is_office_visit = 1, so this value is always true for the rows
        // returned here.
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
        final String _tmpReward_amount2;
        if (_cursor.isNull(_cursorIndexOfRewardAmount2)) {
          _tmpReward_amount2 = null;
        } else {
          _tmpReward_amount2 = _cursor.getString(_cursorIndexOfRewardAmount2);
        }
        final String _tmpReward_amount_pp;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPp)) {
          _tmpReward_amount_pp = null;
        } else {
          _tmpReward_amount_pp = _cursor.getString(_cursorIndexOfRewardAmountPp);
        }
        final Integer _tmpReward_tier1;
        if (_cursor.isNull(_cursorIndexOfRewardTier1)) {
          _tmpReward_tier1 = null;
        } else {
          _tmpReward_tier1 = _cursor.getInt(_cursorIndexOfRewardTier1);
        }
        final Integer _tmpReward_tier2;
        if (_cursor.isNull(_cursorIndexOfRewardTier2)) {
          _tmpReward_tier2 = null;
        } else {
          _tmpReward_tier2 = _cursor.getInt(_cursorIndexOfRewardTier2);
        }
        final Integer _tmpReward_tierPp;
        if (_cursor.isNull(_cursorIndexOfRewardTierPp)) {
          _tmpReward_tierPp = null;
        } else {
          _tmpReward_tierPp = _cursor.getInt(_cursorIndexOfRewardTierPp);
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
        if (_cursor.isNull(_cursorIndexOfFacilityType)) {
          _tmpFacility_type_id = null;
        } else {
          _tmpFacility_type_id = _cursor.getInt(_cursorIndexOfFacilityType);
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
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpAppropriate_care_score = null;
        } else {
          _tmpAppropriate_care_score = _cursor.getInt(_cursorIndexOfScore);
        }
        // Arguments are passed by position, so their order must match the SearchResult constructor
        // exactly. Many neighbours share a type (Integer, Long, String), so a swap would still
        // compile and put values in the wrong fields.
        _item = new SearchResult(_tmpRowId,_tmpResultGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCost_sort,_tmpHst_acceptance,_tmpHst_acceptance_sort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedure_id,_tmpProfessional_id,_tmpPractice_id,_tmpFacility_id,_tmpNcct_id,_tmpIn_network,_tmpNetwork_tier,_tmpIs_value_certified_provider,_tmpOffers_cash_price,_tmpIs_preferred_provider,_tmpSuppress_from_facility_list,_tmpIs_bundled_pricing_facility,_tmpIs_rewardable_procedure,_tmpIs_office_visit,_tmpReward_amount,_tmpReward_amount2,_tmpReward_amount_pp,_tmpReward_tier1,_tmpReward_tier2,_tmpReward_tierPp,_tmpIncentive_value_type_id,_tmpIncentive_value_type_display,_tmpProfessional_uses_this_facility,_tmpGoogle_address,_tmpFacility_type_id,_tmpGender_id,_tmpAccepting_new_patients_id,_tmpAppropriate_care_score);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and then returns the statement to Room's pool, even if
      // a column lookup throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

}
