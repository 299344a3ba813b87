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
 * Read-only queries against the searchResult table. Every query is scoped to one result_set_guid
 * and counts or returns only rows that have a facility_id or an ncct_id and have offers_cash_price
 * = 1.
 */
public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase __db;

  @Override
  public List<SearchResult> getCashPriceFacilitiesDistanceSortDescending(final String resultSetGuid,
      final int limit, final double distanceFilter) {
    // Ordering is by distance descending first; quality, hst_acceptance_sort, hst_acceptance,
    // cost_sort, cost and display_name only break ties between equal distances. A row whose
    // distance is NULL fails "distance <= ?" and is never returned. In SQLite a limit of 0 returns
    // no rows and a negative limit returns all matching rows.
    final String _sql = "select * from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and distance <= ? and offers_cash_price = 1 order by distance desc, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, display_name limit ?";
    // The 3 is the placeholder count and has to match the "?" marks in the SQL. Adding a filter
    // means changing this count and the bind indexes together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    _argIndex = 2;
    // Placeholders are bound in SQL order, not in parameter order: the distance filter goes to
    // index 2 and the limit to index 3.
    _statement.bindDouble(_argIndex, distanceFilter);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // This is a blocking query, and Room rejects it when called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as-is rather than copying it into memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not position, so "select *" column order doesn't matter.
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so renaming
      // a column in the table breaks this query at runtime.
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
      final int _cursorIndexOfRewardTier = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_tier_1");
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
      // The list is presized to the cursor's row count, which the limit caps.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchResult _item;
        final long _tmpRowId;
        // rowId is read as a primitive with no null check, so a NULL value would arrive as 0.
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
        // Nullable numeric columns go into boxed types, so a NULL cell stays null rather than
        // becoming 0 or 0.0.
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
        // These flags are read without a null check. Any non-zero integer counts as true, and a
        // NULL cell reads as 0 and so as false, because CursorWindow returns 0 for NULL.
        final boolean _tmpInNetwork;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInNetwork);
        _tmpInNetwork = _tmp != 0;
        // network_tier is a primitive int, so NULL reads as 0.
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
        // This flag is tri-state: NULL stays null, 0 becomes false and any other integer becomes
        // true. The boxed types keep "unknown" apart from "false".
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
        final Integer _tmpRewardTier;
        if (_cursor.isNull(_cursorIndexOfRewardTier)) {
          _tmpRewardTier = null;
        } else {
          _tmpRewardTier = _cursor.getInt(_cursorIndexOfRewardTier);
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
        // Arguments are positional and must follow the SearchResult constructor's parameter order
        // exactly. Swapping two columns of the same type, such as cost and cost_sort or two reward
        // amounts, still compiles but puts values in the wrong fields.
        _item = new SearchResult(_tmpRowId,_tmpResultSetGuid,_tmpDisplayName,_tmpDisplayDistance,_tmpPhone,_tmpDistance,_tmpCost,_tmpCostSort,_tmpHstAcceptance,_tmpHstAcceptanceSort,_tmpQuality,_tmpSpecialty,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpProcedureId,_tmpProfessionalId,_tmpPracticeId,_tmpFacilityId,_tmpNcctId,_tmpInNetwork,_tmpNetworkTier,_tmpIsValueCertifiedProvider,_tmpOffersCashPrice,_tmpIsPreferredProvider,_tmpSuppressFromFacilityList,_tmpIsBundledPricingFacility,_tmpIsRewardableProcedure,_tmpIsOfficeVisit,_tmpRewardAmount,_tmpRewardAmount2,_tmpRewardAmountPp,_tmpRewardTier,_tmpRewardTier2,_tmpRewardTierPp,_tmpIncentiveValueTypeId,_tmpIncentiveValueTypeDisplay,_tmpProfessionalUsesThisFacility,_tmpGoogleAddress,_tmpFacilityTypeId,_tmpGenderId,_tmpAcceptingNewPatientsId,_tmpAppropriateCareScore);
        _result.add(_item);
      }
      // When nothing matches, the result is an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to Room's shared pool even if mapping
      // throws. Neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getInNetworkCashPriceFacilityCount(final String resultSetGuid) {
    // Unlike the list query, the counts apply no distance filter, so a count can exceed the number
    // of rows the distance-filtered list returns. "==" and "=" mean the same in SQLite.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and in_network == 1 and offers_cash_price = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) always produces exactly one row, so the 0 branch only covers a cursor with no
      // rows.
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

  @Override
  public int getCashPriceFacilityWithQualityCount(final String resultSetGuid) {
    // Only quality values 1 to 3 inclusive are counted. For example 0, 4 or NULL is left out.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and quality >= 1 and quality <= 3 and offers_cash_price = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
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

  @Override
  public int getCashPriceFacilityWithCostCount(final String resultSetGuid) {
    // Only cost values 1 to 3 inclusive are counted. A NULL cost fails both comparisons and is
    // left out.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and cost >= 1 and cost <= 3 and offers_cash_price = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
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

  @Override
  public int getCashPriceFacilityWithHstAcceptanceCount(final String resultSetGuid) {
    // The hst_acceptance range here is 1 to 6 inclusive, wider than the 1 to 3 used for quality
    // and cost. NULL is left out.
    final String _sql = "select count(1) from searchResult where result_set_guid = ? and (facility_id is not null or ncct_id is not null) and hst_acceptance >= 1 and hst_acceptance <= 6 and offers_cash_price = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resultSetGuid);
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

}
