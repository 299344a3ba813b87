package com.dortario.healthcarebluebook.database.dataaccess;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortario.healthcarebluebook.database.entity.SearchResult;

public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchResult> __insertionAdapterOfSearchResult;

  private final EntityDeletionOrUpdateAdapter<SearchResult> __deletionAdapterOfSearchResult;

  private final SharedSQLiteStatement __preparedStmtOfClearAllRewardAmounts;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResultSet;

  private final SharedSQLiteStatement __preparedStmtOfResetSequence;

  public SearchResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchResult = new EntityInsertionAdapter<SearchResult>(__db) {
      @Override
      protected String createQuery() {
        // rowId 0 is turned into NULL by nullif, so SQLite picks a fresh rowId. Any other value is
        // stored as given, and INSERT OR ABORT then fails if that rowId already exists.
        return "INSERT OR ABORT INTO `SearchResult` (`rowId`,`result_set_guid`,`display_name`,`display_distance`,`phone`,`distance`,`cost`,`cost_sort`,`hst_acceptance`,`hst_acceptance_sort`,`quality`,`specialty`,`first_name`,`middle_name`,`last_name`,`procedure_id`,`professional_id`,`practice_id`,`facility_id`,`ncct_id`,`in_network`,`network_tier`,`is_value_certified_provider`,`offers_cash_price`,`is_preferred_provider`,`suppress_from_facility_list`,`is_bundled_pricing_facility`,`is_rewardable_procedure`,`is_office_visit`,`reward_amount`,`reward_amount_2`,`reward_amount_pp`,`reward_tier_1`,`reward_tier_2`,`reward_tier_pp`,`incentive_value_type_id`,`incentive_value_type_display`,`professional_uses_this_facility`,`google_address`,`facility_type_id`,`gender_id`,`accepting_new_patients_id`,`appropriate_care_score`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchResult value) {
        // Bind positions must follow the column order in the query above: 43 placeholders, and the
        // 1-based index N fills the Nth column.
        stmt.bindLong(1, value.getRowId());
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getDisplayDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayDistance());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getDistance());
        }
        if (value.getCost() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCost());
        }
        if (value.getCostIndicatorSort() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCostIndicatorSort());
        }
        if (value.getHstAcceptanceIndicator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHstAcceptanceIndicator());
        }
        if (value.getHstAcceptanceIndicatorSort() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHstAcceptanceIndicatorSort());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getQuality());
        }
        if (value.getSpecialty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpecialty());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastName());
        }
        if (value.getProcedureId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProcedureId());
        }
        if (value.getProfessionalId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProfessionalId());
        }
        if (value.getPracticeId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPracticeId());
        }
        if (value.getFacilityId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFacilityId());
        }
        if (value.getNcctId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNcctId());
        }
        // Primitive boolean fields are always stored as 0 or 1, never NULL.
        final int inNetwork = value.isInNetwork() ? 1 : 0;
        stmt.bindLong(21, inNetwork);
        stmt.bindLong(22, value.getNetworkTier());
        final int valueCertifiedProvider = value.isValueCertifiedProvider() ? 1 : 0;
        stmt.bindLong(23, valueCertifiedProvider);
        final int offersCashPrice = value.getOffersCashPrice() ? 1 : 0;
        stmt.bindLong(24, offersCashPrice);
        final int preferredProvider = value.isPreferredProvider() ? 1 : 0;
        stmt.bindLong(25, preferredProvider);
        final int suppressFromFacilityList = value.getSuppressFromFacilityList() ? 1 : 0;
        stmt.bindLong(26, suppressFromFacilityList);
        final int bundledPricingFacility = value.isBundledPricingFacility() ? 1 : 0;
        stmt.bindLong(27, bundledPricingFacility);
        // Nullable Boolean fields keep three states: null is stored as NULL, true as 1 and false
        // as 0. Readers must not treat NULL as false.
        final Integer rewardableProcedure;
        if (value.isRewardableProcedure() == null) {
          rewardableProcedure = null;
        } else {
          rewardableProcedure = value.isRewardableProcedure() ? 1 : 0;
        }
        if (rewardableProcedure == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, rewardableProcedure);
        }
        final Integer officeVisit;
        if (value.isOfficeVisit() == null) {
          officeVisit = null;
        } else {
          officeVisit = value.isOfficeVisit() ? 1 : 0;
        }
        if (officeVisit == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, officeVisit);
        }
        if (value.getRewardAmount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRewardAmount());
        }
        if (value.getRewardAmount2() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRewardAmount2());
        }
        if (value.getRewardAmountPreferredProvider() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRewardAmountPreferredProvider());
        }
        if (value.getRewardTier1() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getRewardTier1());
        }
        if (value.getRewardTier2() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getRewardTier2());
        }
        if (value.getRewardTierPreferredProvider() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getRewardTierPreferredProvider());
        }
        if (value.getIncentiveValueTypeId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getIncentiveValueTypeId());
        }
        if (value.getIncentiveValueTypeDisplay() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getIncentiveValueTypeDisplay());
        }
        final Integer professionalUsesThisFacility;
        if (value.getProfessionalUsesThisFacility() == null) {
          professionalUsesThisFacility = null;
        } else {
          professionalUsesThisFacility = value.getProfessionalUsesThisFacility() ? 1 : 0;
        }
        if (professionalUsesThisFacility == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, professionalUsesThisFacility);
        }
        if (value.getGoogleAddress() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGoogleAddress());
        }
        if (value.getFacilityTypeId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getFacilityTypeId());
        }
        if (value.getGenderId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getGenderId());
        }
        if (value.getAcceptingNewPatientsId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getAcceptingNewPatientsId());
        }
        if (value.getAppropriateCareScore() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getAppropriateCareScore());
        }
      }
    };
    // Rows are matched only by rowId. Every other field of the passed object is ignored, and a
    // rowId with no matching row deletes nothing.
    this.__deletionAdapterOfSearchResult = new EntityDeletionOrUpdateAdapter<SearchResult>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `SearchResult` WHERE `rowId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchResult value) {
        stmt.bindLong(1, value.getRowId());
      }
    };
    this.__preparedStmtOfClearAllRewardAmounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reward text columns are set to an empty string rather than NULL, and tier columns to 0.
        // Only rows whose result_set_guid equals the argument change.
        final String _query = "update searchResult set reward_amount = '', reward_amount_2 = '', reward_amount_pp = '', reward_tier_pp = 0, reward_tier_1 = 0, reward_tier_2 = 0 where result_set_guid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from searchResult";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResultSet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from searchResult where result_set_guid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This only touches sqlite_sequence, which holds the AUTOINCREMENT counter. Existing rows
        // stay in the table.
        final String _query = "delete from sqlite_sequence where name='searchResult'";
        return _query;
      }
    };
  }

  /**
   * The whole varargs batch goes in one transaction. If any row aborts, for example on a duplicate
   * rowId, the exception skips setTransactionSuccessful and endTransaction rolls back every row of
   * the batch. An empty array commits nothing.
   */
  @Override
  public void insert(final SearchResult... searchResults) {
    // Each blocking method here is guarded by assertNotSuspendingTransaction, so it must not run
    // inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchResult.insert(searchResults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The delete runs in its own transaction. It commits only when handle returns without throwing.
   */
  @Override
  public void delete(final SearchResult searchResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchResult.handle(searchResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllRewardAmounts(final String resultSetGuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired from the adapter and must be released. Releasing in the
    // outer finally returns it even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllRewardAmounts.acquire();
    int _argIndex = 1;
    // The GUID is bound before the transaction starts. The statement text stays fixed, and only
    // the bound argument changes between calls.
    _stmt.bindString(_argIndex, resultSetGuid);
    try {
      __db.beginTransaction();
      try {
        // endTransaction commits only if setTransactionSuccessful was reached. Otherwise the
        // update is rolled back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllRewardAmounts.release(_stmt);
    }
  }

  /**
   * This deletes every row in the table, whatever its result_set_guid. It does not touch the
   * AUTOINCREMENT counter, so new rowIds continue past the old maximum.
   */
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * This uses the same prepared statement as clearTable, so both methods have exactly the same
   * effect: all rows are removed.
   */
  @Override
  public void deleteFromTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * Only rows of the given result set are removed. A GUID with no matching rows changes nothing.
   */
  @Override
  public void deleteResultSet(final String resultSetGuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResultSet.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, resultSetGuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteResultSet.release(_stmt);
    }
  }

  /**
   * Once a table's row is gone from sqlite_sequence, SQLite numbers the next auto-assigned rowId
   * from the largest rowId still in the table. For an emptied table that means it starts at 1.
   * Running this after clearTable is what makes numbering start from 1, while running it with rows
   * present resumes at the largest remaining rowId plus 1.
   */
  @Override
  public void resetSequence() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSequence.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetSequence.release(_stmt);
    }
  }

}
