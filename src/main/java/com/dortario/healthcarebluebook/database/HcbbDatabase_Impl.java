/*
 * Builds and opens the SQLite database that holds three tables, SearchResult, TypeAhead and
 * HelpCenterModule, and hands out one lazily created DAO instance per DAO type. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops and validates those tables. The delegate
 * also forwards create, open and destructive-migration events to the registered RoomDatabase
 * callbacks. createInvalidationTracker names the same three tables so that observers are told when
 * they change, and clearAllTables empties all three. The table names in the CREATE, DROP, DELETE,
 * validation and tracker code must stay in step, or validation fails or change notifications are
 * missed.
 */
package com.dortario.healthcarebluebook.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dortario.healthcarebluebook.database.dataaccess.HelpCenterModuleDao;
import com.dortario.healthcarebluebook.database.dataaccess.HelpCenterModuleDao_Impl;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDao;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoFacility;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoFacilityRaw;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoFacilityRaw_Impl;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoFacility_Impl;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoPractice;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoPractice_Impl;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoProfessional;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoProfessionalRaw;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoProfessionalRaw_Impl;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoProfessional_Impl;
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDao_Impl;
import com.dortario.healthcarebluebook.database.dataaccess.TypeAheadDao;
import com.dortario.healthcarebluebook.database.dataaccess.TypeAheadDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: each DAO accessor builds its implementation with this instance, so
 * every DAO shares this database's open helper and invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HcbbDatabase_Impl extends HcbbDatabase {
  // Each DAO field starts null and is filled at most once by its accessor; volatile makes a field
  // set under the lock visible to threads that read it without locking.
  private volatile SearchResultDao _searchResultDao;

  private volatile SearchResultDaoFacility _searchResultDaoFacility;

  private volatile SearchResultDaoFacilityRaw _searchResultDaoFacilityRaw;

  private volatile SearchResultDaoProfessional _searchResultDaoProfessional;

  private volatile SearchResultDaoPractice _searchResultDaoPractice;

  private volatile SearchResultDaoProfessionalRaw _searchResultDaoProfessionalRaw;

  private volatile TypeAheadDao _typeAheadDao;

  private volatile HelpCenterModuleDao _helpCenterModuleDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with schema version 30. Together with the identity hash and legacy
    // hash passed after the delegate, RoomOpenHelper uses this to decide between createAllTables,
    // migrating, and failing on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(30) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has the table. COLLATE NOCASE
        // makes comparisons and ORDER BY on those text columns ignore letter case. The columns
        // marked NOT NULL here must be the same ones marked notNull in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchResult` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `result_set_guid` TEXT, `display_name` TEXT COLLATE NOCASE, `display_distance` TEXT COLLATE NOCASE, `phone` TEXT COLLATE NOCASE, `distance` REAL, `cost` INTEGER, `cost_sort` INTEGER, `hst_acceptance` INTEGER, `hst_acceptance_sort` INTEGER, `quality` INTEGER, `specialty` TEXT COLLATE NOCASE, `first_name` TEXT COLLATE NOCASE, `middle_name` TEXT COLLATE NOCASE, `last_name` TEXT COLLATE NOCASE, `procedure_id` TEXT, `professional_id` INTEGER, `practice_id` INTEGER, `facility_id` INTEGER, `ncct_id` TEXT, `in_network` INTEGER NOT NULL, `network_tier` INTEGER NOT NULL, `is_value_certified_provider` INTEGER NOT NULL, `offers_cash_price` INTEGER NOT NULL, `is_preferred_provider` INTEGER NOT NULL, `suppress_from_facility_list` INTEGER NOT NULL, `is_bundled_pricing_facility` INTEGER NOT NULL, `is_rewardable_procedure` INTEGER, `is_office_visit` INTEGER, `reward_amount` TEXT, `reward_amount_2` TEXT, `reward_amount_pp` TEXT, `reward_tier_1` INTEGER, `reward_tier_2` INTEGER, `reward_tier_pp` INTEGER, `incentive_value_type_id` INTEGER, `incentive_value_type_display` TEXT, `professional_uses_this_facility` INTEGER, `google_address` TEXT, `facility_type_id` INTEGER, `gender_id` INTEGER, `accepting_new_patients_id` INTEGER, `appropriate_care_score` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TypeAhead` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type_id` INTEGER, `id` INTEGER, `procedure_id` TEXT, `display_name` TEXT COLLATE NOCASE, `synonyms` TEXT COLLATE NOCASE, `dataset` TEXT COLLATE NOCASE, `is_rewardable_procedure` INTEGER, `health_plan_network_ids` TEXT, `is_office_visit` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HelpCenterModule` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `type_id` INTEGER, `title` TEXT COLLATE NOCASE, `content` TEXT COLLATE NOCASE, `contentFormatted` TEXT COLLATE NOCASE, `sortOrder` INTEGER)");
        // room_master_table holds a single row under a fixed key, so INSERT OR REPLACE overwrites
        // that row rather than adding a second one. The stored hash must equal the identity hash
        // passed to RoomOpenHelper below, or a later open treats the schema as changed.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e954b278bfb4daafec5e8f0fd64bb1e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the three tables in the same order they were created; IF EXISTS keeps this from
        // failing when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS `SearchResult`");
        db.execSQL("DROP TABLE IF EXISTS `TypeAhead`");
        db.execSQL("DROP TABLE IF EXISTS `HelpCenterModule`");
        // Callbacks are told about a destructive migration only after the tables are gone, so a
        // callback sees the emptied database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // The tables already exist when this runs, so callbacks can seed data. Nothing happens if
        // no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both the tracker and any callback that queries through this database see the
        // open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration runs, so triggers tied to old tables do
        // not break the schema changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs redoing after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first table that differs ends the check with a failure whose message
        // shows both shapes, so later tables are not checked. Each Column gives name, type,
        // notNull, primary-key position (0 when not part of the key), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsSearchResult = new HashMap<String, TableInfo.Column>(43);
        // rowId is the only primary-key column, at position 1, and is not null. This matches
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
        _columnsSearchResult.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("result_set_guid", new TableInfo.Column("result_set_guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("display_distance", new TableInfo.Column("display_distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("cost", new TableInfo.Column("cost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("cost_sort", new TableInfo.Column("cost_sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("hst_acceptance", new TableInfo.Column("hst_acceptance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("hst_acceptance_sort", new TableInfo.Column("hst_acceptance_sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("quality", new TableInfo.Column("quality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("specialty", new TableInfo.Column("specialty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("procedure_id", new TableInfo.Column("procedure_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("professional_id", new TableInfo.Column("professional_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("practice_id", new TableInfo.Column("practice_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("facility_id", new TableInfo.Column("facility_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("ncct_id", new TableInfo.Column("ncct_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here through is_bundled_pricing_facility the columns are notNull true, the seven
        // NOT NULL flag columns in the CREATE statement. Flipping any one here without changing
        // the table makes every open fail validation.
        _columnsSearchResult.put("in_network", new TableInfo.Column("in_network", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("network_tier", new TableInfo.Column("network_tier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("is_value_certified_provider", new TableInfo.Column("is_value_certified_provider", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("offers_cash_price", new TableInfo.Column("offers_cash_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("is_preferred_provider", new TableInfo.Column("is_preferred_provider", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("suppress_from_facility_list", new TableInfo.Column("suppress_from_facility_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("is_bundled_pricing_facility", new TableInfo.Column("is_bundled_pricing_facility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("is_rewardable_procedure", new TableInfo.Column("is_rewardable_procedure", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("is_office_visit", new TableInfo.Column("is_office_visit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("reward_amount", new TableInfo.Column("reward_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("reward_amount_2", new TableInfo.Column("reward_amount_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("reward_amount_pp", new TableInfo.Column("reward_amount_pp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("reward_tier_1", new TableInfo.Column("reward_tier_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("reward_tier_2", new TableInfo.Column("reward_tier_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("reward_tier_pp", new TableInfo.Column("reward_tier_pp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("incentive_value_type_id", new TableInfo.Column("incentive_value_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("incentive_value_type_display", new TableInfo.Column("incentive_value_type_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("professional_uses_this_facility", new TableInfo.Column("professional_uses_this_facility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("google_address", new TableInfo.Column("google_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("facility_type_id", new TableInfo.Column("facility_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("accepting_new_patients_id", new TableInfo.Column("accepting_new_patients_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("appropriate_care_score", new TableInfo.Column("appropriate_care_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets: an index or foreign key added to the file by other
        // means would make equals fail for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchResult = new TableInfo("SearchResult", _columnsSearchResult, _foreignKeysSearchResult, _indicesSearchResult);
        final TableInfo _existingSearchResult = TableInfo.read(db, "SearchResult");
        // TableInfo.equals compares name, columns, foreign keys and indices. A missing table reads
        // as a TableInfo with no columns, so it also fails here.
        if (!_infoSearchResult.equals(_existingSearchResult)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchResult(com.dortario.healthcarebluebook.database.entity.SearchResult).\n"
                  + " Expected:\n" + _infoSearchResult + "\n"
                  + " Found:\n" + _existingSearchResult);
        }
        // Same check for TypeAhead; the capacity of 10 matches its ten columns, as 43 did for
        // SearchResult.
        final HashMap<String, TableInfo.Column> _columnsTypeAhead = new HashMap<String, TableInfo.Column>(10);
        _columnsTypeAhead.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("procedure_id", new TableInfo.Column("procedure_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("synonyms", new TableInfo.Column("synonyms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("dataset", new TableInfo.Column("dataset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("is_rewardable_procedure", new TableInfo.Column("is_rewardable_procedure", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("health_plan_network_ids", new TableInfo.Column("health_plan_network_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypeAhead.put("is_office_visit", new TableInfo.Column("is_office_visit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypeAhead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypeAhead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypeAhead = new TableInfo("TypeAhead", _columnsTypeAhead, _foreignKeysTypeAhead, _indicesTypeAhead);
        final TableInfo _existingTypeAhead = TableInfo.read(db, "TypeAhead");
        if (!_infoTypeAhead.equals(_existingTypeAhead)) {
          return new RoomOpenHelper.ValidationResult(false, "TypeAhead(com.dortario.healthcarebluebook.database.entity.TypeAhead).\n"
                  + " Expected:\n" + _infoTypeAhead + "\n"
                  + " Found:\n" + _existingTypeAhead);
        }
        // Same check for HelpCenterModule with its seven columns. contentFormatted and sortOrder
        // are camel-case in both the CREATE statement and here, and must stay identical.
        final HashMap<String, TableInfo.Column> _columnsHelpCenterModule = new HashMap<String, TableInfo.Column>(7);
        _columnsHelpCenterModule.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterModule.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterModule.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterModule.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterModule.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterModule.put("contentFormatted", new TableInfo.Column("contentFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpCenterModule.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelpCenterModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelpCenterModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHelpCenterModule = new TableInfo("HelpCenterModule", _columnsHelpCenterModule, _foreignKeysHelpCenterModule, _indicesHelpCenterModule);
        final TableInfo _existingHelpCenterModule = TableInfo.read(db, "HelpCenterModule");
        if (!_infoHelpCenterModule.equals(_existingHelpCenterModule)) {
          return new RoomOpenHelper.ValidationResult(false, "HelpCenterModule(com.dortario.healthcarebluebook.database.entity.HelpCenterModule).\n"
                  + " Expected:\n" + _infoHelpCenterModule + "\n"
                  + " Found:\n" + _existingHelpCenterModule);
        }
        // Reached only when all three tables matched; a null message means success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e954b278bfb4daafec5e8f0fd64bb1e", "e59c011bf60ec73a33bf262730450a45");
    // The helper opens the file named in config and routes create, upgrade and open events through
    // _openCallback. The configured factory decides which SQLite helper implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty. Only the three listed tables are
    // watched, and a new entity table must be added to this list, or observers of it are never
    // notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchResult","TypeAhead","HelpCenterModule");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchResult`");
      _db.execSQL("DELETE FROM `TypeAhead`");
      _db.execSQL("DELETE FROM `HelpCenterModule`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed delete, which rolls the deletes back when
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file so the VACUUM that
      // follows can shrink it. The returned cursor is closed at once because only the side effect
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction on this connection; the rows are still deleted in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the database
    // can check at build time that each converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchResultDao.class, SearchResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchResultDaoFacility.class, SearchResultDaoFacility_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchResultDaoFacilityRaw.class, SearchResultDaoFacilityRaw_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchResultDaoProfessional.class, SearchResultDaoProfessional_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchResultDaoPractice.class, SearchResultDaoPractice_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchResultDaoProfessionalRaw.class, SearchResultDaoProfessionalRaw_Impl.getRequiredConverters());
    _typeConvertersMap.put(TypeAheadDao.class, TypeAheadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HelpCenterModuleDao.class, HelpCenterModuleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared; any version upgrade relies on migrations supplied when the
    // database is built, or on destructive migration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns quickly once the DAO exists. Under the
  // lock the null test is repeated, so two threads racing here still build only one
  // SearchResultDao_Impl.
  @Override
  public SearchResultDao searchResultDao() {
    if (_searchResultDao != null) {
      return _searchResultDao;
    } else {
      synchronized(this) {
        if(_searchResultDao == null) {
          _searchResultDao = new SearchResultDao_Impl(this);
        }
        // Returning inside the synchronized block keeps the read on the same side of the lock as
        // the write, so the caller never gets null.
        return _searchResultDao;
      }
    }
  }

  // Same lazy pattern for the facility DAO; it locks on this database object, so it contends with
  // every other accessor's first call.
  @Override
  public SearchResultDaoFacility searchResultDaoFacility() {
    if (_searchResultDaoFacility != null) {
      return _searchResultDaoFacility;
    } else {
      synchronized(this) {
        if(_searchResultDaoFacility == null) {
          _searchResultDaoFacility = new SearchResultDaoFacility_Impl(this);
        }
        return _searchResultDaoFacility;
      }
    }
  }

  // Lazily created once, like the others; the Raw implementation is a separate instance from the
  // facility DAO even though both are built from this database.
  @Override
  public SearchResultDaoFacilityRaw searchResultDaoFacilityRaw() {
    if (_searchResultDaoFacilityRaw != null) {
      return _searchResultDaoFacilityRaw;
    } else {
      synchronized(this) {
        if(_searchResultDaoFacilityRaw == null) {
          _searchResultDaoFacilityRaw = new SearchResultDaoFacilityRaw_Impl(this);
        }
        return _searchResultDaoFacilityRaw;
      }
    }
  }

  // First call builds the professional DAO under the shared lock; later calls take the unlocked
  // path.
  @Override
  public SearchResultDaoProfessional searchResultDaoProfessional() {
    if (_searchResultDaoProfessional != null) {
      return _searchResultDaoProfessional;
    } else {
      synchronized(this) {
        if(_searchResultDaoProfessional == null) {
          _searchResultDaoProfessional = new SearchResultDaoProfessional_Impl(this);
        }
        return _searchResultDaoProfessional;
      }
    }
  }

  // Practice DAO, created on first use and cached in its volatile field for the life of this
  // database object.
  @Override
  public SearchResultDaoPractice searchResultDaoPractice() {
    if (_searchResultDaoPractice != null) {
      return _searchResultDaoPractice;
    } else {
      synchronized(this) {
        if(_searchResultDaoPractice == null) {
          _searchResultDaoPractice = new SearchResultDaoPractice_Impl(this);
        }
        return _searchResultDaoPractice;
      }
    }
  }

  // Professional Raw DAO, created once; it is not the same instance as the professional DAO above.
  @Override
  public SearchResultDaoProfessionalRaw searchResultDaoProfessionalRaw() {
    if (_searchResultDaoProfessionalRaw != null) {
      return _searchResultDaoProfessionalRaw;
    } else {
      synchronized(this) {
        if(_searchResultDaoProfessionalRaw == null) {
          _searchResultDaoProfessionalRaw = new SearchResultDaoProfessionalRaw_Impl(this);
        }
        return _searchResultDaoProfessionalRaw;
      }
    }
  }

  // TypeAhead DAO, built lazily; its queries go through the same open helper that validated the
  // TypeAhead table above.
  @Override
  public TypeAheadDao typeAheadDao() {
    if (_typeAheadDao != null) {
      return _typeAheadDao;
    } else {
      synchronized(this) {
        if(_typeAheadDao == null) {
          _typeAheadDao = new TypeAheadDao_Impl(this);
        }
        return _typeAheadDao;
      }
    }
  }

  // Help-center DAO, created on first call. As with the others, the instance is tied to this
  // database object and a new database object gets its own DAO.
  @Override
  public HelpCenterModuleDao helpCenterModuleDao() {
    if (_helpCenterModuleDao != null) {
      return _helpCenterModuleDao;
    } else {
      synchronized(this) {
        if(_helpCenterModuleDao == null) {
          _helpCenterModuleDao = new HelpCenterModuleDao_Impl(this);
        }
        return _helpCenterModuleDao;
      }
    }
  }
}
