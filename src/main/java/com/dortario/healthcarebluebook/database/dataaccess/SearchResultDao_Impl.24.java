package com.dortario.healthcarebluebook.database.dataaccess;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dortario.healthcarebluebook.database.entity.SearchResult;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase __db;

  // Reads the facility results that the professional uses, sorted by display name descending,
  // and maps each row to a SearchResult entity.
  @Override
  public List<SearchResult> getProfessionalUsesFacilitiesNameSortDescending(
      final String resultSetGuid, final int limit, final double distanceFilter) {
    // Rows need a facility_id or an ncct_id, so each result has at least one of the two. A NULL
    // distance never satisfies "distance <= ?", so those rows are dropped. Only
    // professional_uses_this_facility = 1 passes, which excludes both 0 and NULL. display_name is
    // the only descending key, and the later keys only break ties between equal names. SQLite
    // treats a negative LIMIT as no limit, and a limit of 0 returns an empty list.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and distance <= ? and professional_uses_this_facility = 1 order by display_name desc, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance limit ?";
    // The argument count of 3 must match the placeholders in _sql. Binding is by position, not by
    // the method's parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    // The second placeholder is the distance bound, even though limit comes before distanceFilter
    // in the method signature. Swapping these indices would compare distance against the row cap.
    _argIndex = 2;
    _statement.bindDouble(_argIndex, distanceFilter);
    // The third placeholder is the LIMIT value, bound as a long.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // This query blocks the calling thread. It fails fast if it is called from inside a suspending
    // transaction on this database.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied first, and no cancellation signal is passed,
    // so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, outside the row loop. A renamed or missing column
      // throws here, before any row is mapped.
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
      final int _cursorIndexOfProcedureID = CursorUtil.getColumnIndexOrThrow(_cursor, "procedure_id");
      final int _cursorIndexOfProfessionalID = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_id");
      // The practice_id column feeds _tmpId. The SearchResult constructor links them by argument
      // position, not by name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _cursorIndexOfFacilityID = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_id");
      final int _cursorIndexOfNcctID = CursorUtil.getColumnIndexOrThrow(_cursor, "ncct_id");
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
      final int _cursorIndexOfRewardAmountPP = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount_pp");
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
      // The list is sized from the row count. An empty result set gives an empty list, never null.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        // rowId has no null check because it is read into a primitive long.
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
        // The WHERE clause already drops NULL distances, so this branch does not produce null for
        // rows from this query.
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
        final String _tmpProcedureID;
        if (_cursor.isNull(_cursorIndexOfProcedureID)) {
          _tmpProcedureID = null;
        } else {
          _tmpProcedureID = _cursor.getString(_cursorIndexOfProcedureID);
        }
        final Long _tmpProfessionalID;
        if (_cursor.isNull(_cursorIndexOfProfessionalID)) {
          _tmpProfessionalID = null;
        } else {
          _tmpProfessionalID = _cursor.getLong(_cursorIndexOfProfessionalID);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpFacilityID;
        // The query guarantees that facility_id and ncct_id are not both NULL in the same row.
        if (_cursor.isNull(_cursorIndexOfFacilityID)) {
          _tmpFacilityID = null;
        } else {
          _tmpFacilityID = _cursor.getLong(_cursorIndexOfFacilityID);
        }
        final String _tmpNcctID;
        if (_cursor.isNull(_cursorIndexOfNcctID)) {
          _tmpNcctID = null;
        } else {
          _tmpNcctID = _cursor.getString(_cursorIndexOfNcctID);
        }
        // in_network and the flags that follow are read with no null check into primitives, so
        // these columns are expected to be non-null. Any nonzero value maps to true.
        final boolean _tmpInNetwork;
        final int _inNetworkValue;
        _inNetworkValue = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _inNetworkValue != 0;
        final int _tmpNetworkTier;
        // network_tier is also read as a primitive int without a null check.
        _tmpNetworkTier = _cursor.getInt(_cursorIndexOfNetworkTier);
        final boolean _tmpIsValueCertifiedProvider;
        final int _valueCertifiedProviderValue;
        _valueCertifiedProviderValue = _cursor.getInt(_cursorIndexOfIsValueCertifiedProvider);
        _tmpIsValueCertifiedProvider = _valueCertifiedProviderValue != 0;
        final boolean _tmpOffersCashPrice;
        final int _offersCashPriceValue;
        _offersCashPriceValue = _cursor.getInt(_cursorIndexOfOffersCashPrice);
        _tmpOffersCashPrice = _offersCashPriceValue != 0;
        final boolean _tmpIsPreferredProvider;
        final int _preferredProviderValue;
        _preferredProviderValue = _cursor.getInt(_cursorIndexOfIsPreferredProvider);
        _tmpIsPreferredProvider = _preferredProviderValue != 0;
        final boolean _tmpSuppressFromFacilityList;
        final int _suppressFromFacilityListValue;
        _suppressFromFacilityListValue = _cursor.getInt(_cursorIndexOfSuppressFromFacilityList);
        _tmpSuppressFromFacilityList = _suppressFromFacilityListValue != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _bundledPricingFacilityValue;
        _bundledPricingFacilityValue = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _bundledPricingFacilityValue != 0;
        // Unlike the primitive flags above, this flag is tri-state: SQL NULL stays null instead of
        // collapsing to false.
        final Boolean _tmpIsRewardableProcedure;
        final Integer _rewardableProcedureValue;
        if (_cursor.isNull(_cursorIndexOfIsRewardableProcedure)) {
          _rewardableProcedureValue = null;
        } else {
          _rewardableProcedureValue = _cursor.getInt(_cursorIndexOfIsRewardableProcedure);
        }
        if (_rewardableProcedureValue == null) {
          _tmpIsRewardableProcedure = null;
        } else {
          _tmpIsRewardableProcedure = _rewardableProcedureValue.intValue() != 0;
        }
        final Boolean _tmpIsOfficeVisit;
        // is_office_visit uses the same tri-state mapping, so null means the value is unknown, not
        // false.
        final Integer _officeVisitValue;
        if (_cursor.isNull(_cursorIndexOfIsOfficeVisit)) {
          _officeVisitValue = null;
        } else {
          _officeVisitValue = _cursor.getInt(_cursorIndexOfIsOfficeVisit);
        }
        if (_officeVisitValue == null) {
          _tmpIsOfficeVisit = null;
        } else {
          _tmpIsOfficeVisit = _officeVisitValue.intValue() != 0;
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
        final String _tmpRewardAmountPP;
        if (_cursor.isNull(_cursorIndexOfRewardAmountPP)) {
          _tmpRewardAmountPP = null;
        } else {
          _tmpRewardAmountPP = _cursor.getString(_cursorIndexOfRewardAmountPP);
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
        // The WHERE clause requires this column to equal 1, so every row here maps to
        // Boolean.TRUE.
        final Integer _professionalUsesThisFacilityValue;
        if (_cursor.isNull(_cursorIndexOfProfessionalUsesThisFacility)) {
          _professionalUsesThisFacilityValue = null;
        } else {
          _professionalUsesThisFacilityValue = _cursor.getInt(_cursorIndexOfProfessionalUsesThisFacility);
        }
        if (_professionalUsesThisFacilityValue == null) {
          _tmpProfessionalUsesThisFacility = null;
        } else {
          _tmpProfessionalUsesThisFacility = _professionalUsesThisFacilityValue.intValue() != 0;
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
        // The arguments must follow the SearchResult constructor's parameter order exactly. Many
        // neighbours share a type, such as the Integer reward tiers or the String reward amounts,
        // so a swap would still compile and silently misassign fields.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureID,_tmpProfessionalID,_tmpId,_tmpFacilityID,_tmpNcctID,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPP,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when mapping throws.
      // The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
