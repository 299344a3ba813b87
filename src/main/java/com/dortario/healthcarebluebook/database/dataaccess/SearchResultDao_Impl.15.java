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
 * Room DAO implementation that runs fixed SQL against the searchResult table and maps rows into
 * SearchResult objects. Every query method closes its cursor and releases its statement in a
 * finally block, so neither leaks when mapping throws.
 */
public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase __db;

  @Override
  public int getCashPriceFacilityCount(final String resultSetGuid) {
    // Counts rows in one result set that are tied to a facility (either id present) and offer a
    // cash price. The flag is stored as an integer, and only rows storing exactly 1 match.
    final String _sql = "select count(1) from searchResult where result_set_guid = ?" +
            " and (facility_id is not null or ncct_id is not null)" +
            " and offers_cash_price = 1";
    // The second argument must equal the number of ? placeholders. Statements come from a shared
    // pool and are returned by release() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes are 1-based and follow the order of the ? marks in the SQL text.
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    // Throws if the calling thread is inside a suspending transaction, where a blocking query
    // could stall that transaction.
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as is rather than copying it first. null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query yields one row, so the 0 branch applies only if no row comes back.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, where its bindings can be
      // reused by another query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same count as above, limited to rows within maxDistance.
   */
  @Override
  public int getCashPriceFacilityCount(final String resultSetGuid, final double maxDistance) {
    final String _sql = "select count(1) from searchResult where result_set_guid = ?" +
            " and (facility_id is not null or ncct_id is not null)" +
            " and distance <= ?" +
            " and offers_cash_price = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    // Index 2 matches the second ?, the distance bound, not the order of the method parameters.
    _argIndex = 2;
    _statement.bindDouble(_argIndex, maxDistance);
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most numberOfResults bundled-pricing facilities within maxDistance, best first by
   * the order clause. An empty list, never null, when nothing matches.
   */
  @Override
  public List<SearchResult> getBundledPricingFacilitiesQualitySort(final String resultSetGuid,
      final int numberOfResults, final double maxDistance) {
    // Ascending sort with display_name as the last tie-breaker, so the order is stable for equal
    // scores. In SQLite NULLs sort before any value, so a row with NULL quality comes ahead of one
    // with quality 1. limit 0 returns no rows, and a negative limit returns all matching rows.
    final String _sql = "select * from searchResult" +
            " where result_set_guid = ?" +
            " and (facility_id is not null or ncct_id is not null)" +
            " and distance <= ?" +
            " and is_bundled_pricing_facility = 1" +
            " order by quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, display_name" +
            " limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, maxDistance);
    _argIndex = 3;
    // The int count is widened to long for binding. For example, numberOfResults = 5 returns at
    // most 5 rows.
    _statement.bindLong(_argIndex, numberOfResults);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the table's column order does not
      // matter. A missing column throws here rather than per row.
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
      final int _cursorIndexOfIsSuppressFromFacilityList = CursorUtil.getColumnIndexOrThrow(_cursor, "suppress_from_facility_list");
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
      final int _cursorIndexOfIncentiveProfUsedFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_uses_this_facility");
      final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "google_address");
      final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facility_type_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfAcceptingNewPatientsId = CursorUtil.getColumnIndexOrThrow(_cursor, "accepting_new_patients_id");
      final int _cursorIndexOfAppropriateCareScore = CursorUtil.getColumnIndexOrThrow(_cursor, "appropriate_care_score");
      // Presized from the row count. getCount may have to walk the whole result to produce it.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        // rowId is read with no NULL check and is always a primitive.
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
        // Nullable columns are tested with isNull first, because getInt and getDouble return 0 for
        // NULL and would hide the difference.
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
        // The flag columns from here to is_bundled_pricing_facility are read without a NULL check,
        // so a NULL stored value becomes false. Any nonzero value becomes true, not just 1.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        // network_tier has no NULL check either, so a NULL reads as 0.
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
        final boolean _tmpIsSuppressFromFacilityList;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSuppressFromFacilityList);
        _tmpIsSuppressFromFacilityList = _tmp_4 != 0;
        final boolean _tmpIsBundledPricingFacility;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBundledPricingFacility);
        _tmpIsBundledPricingFacility = _tmp_5 != 0;
        // Three-state flag: NULL stays null, distinct from false. 0 maps to false and any other
        // value to true.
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
        // Same three-state mapping as is_rewardable_procedure.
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
        // Same three-state mapping: NULL stays null.
        final Boolean _tmpIncentiveProfUsedFacility;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIncentiveProfUsedFacility)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIncentiveProfUsedFacility);
        }
        if (_tmp_8 == null) {
          _tmpIncentiveProfUsedFacility = null;
        } else {
          _tmpIncentiveProfUsedFacility = _tmp_8 != 0;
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
        // Arguments are positional and must match the SearchResult constructor's parameter order.
        // Swapping two same-typed values, such as cost and costSort, would still compile but fill
        // the wrong fields.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpIsSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier1,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpIncentiveProfUsedFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
