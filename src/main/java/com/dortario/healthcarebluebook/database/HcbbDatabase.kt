/*
 * Keeps search results, type-ahead entries and help center modules in one Room database, and
 * provides companion helpers around it. getDb builds a single instance the first time it is called
 * after MainActivity.instance exists, and returns null before that. The truncate methods clear
 * each table through its DAO. They then use NonRoomDb, which opens the same file, to remove the
 * table's sqlite_sequence row. The converters map between stored SearchResult or HelpCenterModule
 * rows and the app's model objects, replacing null columns with fixed defaults.
 */
package com.dortario.healthcarebluebook.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.database.dataaccess.HelpCenterModuleDao
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDao
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoFacility
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoFacilityRaw
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoPractice
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoProfessional
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoProfessionalRaw
import com.dortario.healthcarebluebook.database.dataaccess.TypeAheadDao
import com.dortario.healthcarebluebook.database.entity.HelpCenterModule
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.database.entity.TypeAhead
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.enumeration.AcceptingNewPatients
import com.dortario.healthcarebluebook.model.enumeration.FacilityType
import com.dortario.healthcarebluebook.model.enumeration.Gender
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility

@Database(entities = arrayOf(SearchResult::class, TypeAhead::class, HelpCenterModule::class), version = HcbbDatabase.databaseVersion)
abstract class HcbbDatabase : RoomDatabase() {
    companion object {
        const val databaseVersion = 30
        /**
         * NonRoomDb opens the file by this same name, which is how resetSequence reaches Room's
         * tables.
         */
        const val databaseName = "bluebook-database"

        /**
         * Built at most once and then reused by every later getDb call for the life of the
         * process.
         */
        private var _db: HcbbDatabase? = null
        /**
         * Returns null while MainActivity.instance is null, so every caller must null-check, as
         * the truncate methods do; the activity is used as the Context for the builder.
         */
        fun getDb(): HcbbDatabase? {
            if (MainActivity.instance != null) {
                if (_db == null) {
                    val context = MainActivity.instance as Context
                    // allowMainThreadQueries lets DAO calls run on the UI thread, and
                    // fallbackToDestructiveMigration drops and recreates the tables when the
                    // version changes without a migration, so stored rows must be treated as
                    // disposable.
                    _db = Room.databaseBuilder(context, HcbbDatabase::class.java, databaseName)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }

            return _db
        }

        //----------MAINTENANCE----------------------------------------------------------------------
        fun truncateTransientTables() {
            // Each of the three steps fetches the database itself and does nothing if it is null,
            // so a partial result cannot leave one table half cleared.
            truncateSearchResultsTable()
            truncateTypeAheadTable()
            truncateHelpCenterTable()
        }

        private fun truncateSearchResultsTable() {
            val db = getDb()
            if (db != null) {
                db.searchResultDao().clearTable()
                // Deleting a table's sqlite_sequence row makes SQLite restart AUTOINCREMENT
                // numbering for that table, so new rows get low ids again after the table has been
                // emptied.
                resetSequence("SearchResult")
            }
        }

        fun truncateTypeAheadTable() {
            val db = getDb()
            if (db != null) {
                db.typeAheadDao().clearTable()
                resetSequence("TypeAhead")
            }
        }

        fun truncateHelpCenterTable() {
            val db = getDb()
            if (db != null) {
                db.helpCenterModuleDao().clearTable()
                resetSequence("HelpCenterModule")
            }
        }

        private fun resetSequence(tableName: String) {
            // A separate SQLiteOpenHelper on the same file is opened for this one statement and
            // closed right after.
            val db = NonRoomDb()
            // The table name is placed straight into the SQL text, so only the fixed table names
            // passed by the truncate methods belong here.
            db.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='${tableName}';")
            db.close()
        }

        //----------search results-----------------------------------------------------------------------
        fun convertFacilitySearchResultsToSearchResults(searchGuid: String, facilities: ArrayList<FacilitySearchResult>): Array<SearchResult> {
            val results = ArrayList<SearchResult>()

            for (facility in facilities) {
                val searchResult = SearchResult(
                    0,
                    searchGuid,
                    facility.displayName,
                    facility.displayDistance,
                    facility.phone,
                    facility.radius,
                    -1,
                    null,
                    null,
                    null,
                    -1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    facility.facilityId,
                    null,
                    HealthPlanNetworkUtility.isInNetwork(facility.healthPlanNetworks),
                    facility.networkTier
                )

                results.add(searchResult)
            }

            return results.toTypedArray()
        }

        /**
         * Yields one FacilitySearchResult per row, in the same order.
         */
        fun convertSearchResultsToFacilitySearchResults(facilities: List<SearchResult>): ArrayList<FacilitySearchResult> {
            val results = ArrayList<FacilitySearchResult>()

            for (facility in facilities) {
                results.add(convertSearchResultToFacilitySearchResult(facility))
            }

            return results
        }

        /**
         * Null columns become defaults: 0 for ids, an empty string for text, 0.0 for distance, 0
         * for costIndicatorSort, and 99 for the quality, cost and hst indicators. For example, a
         * row with quality null and cost 2 gives qualityIndicator 99 and costIndicator 2.
         */
        fun convertSearchResultToFacilitySearchResult(searchResult: SearchResult): FacilitySearchResult {
            val facilitySearchResult = FacilitySearchResult()

            facilitySearchResult.facilityId = searchResult.facilityId ?: 0
            facilitySearchResult.ncctId = searchResult.ncctId ?: ""
            facilitySearchResult.displayName = searchResult.displayName ?: ""
            facilitySearchResult.displayDistance = searchResult.displayDistance ?: ""
            // The stored distance column feeds the model's radius, the reverse of the forward
            // converter, which writes facility.radius.
            facilitySearchResult.radius = searchResult.distance ?: 0.0
            facilitySearchResult.phone = searchResult.phone ?: ""
            facilitySearchResult.isInNetwork = searchResult.isInNetwork
            facilitySearchResult.networkTier = searchResult.networkTier
            facilitySearchResult.isValueCertifiedProvider = searchResult.isValueCertifiedProvider
            facilitySearchResult.offersCashPrice = searchResult.offersCashPrice
            facilitySearchResult.isPreferredProvider = searchResult.isPreferredProvider
            // Comparing against true turns both null and false into false.
            facilitySearchResult.professionalUsesThisFacility = searchResult.professionalUsesThisFacility == true
            facilitySearchResult.qualityIndicator = searchResult.quality ?: 99
            facilitySearchResult.costIndicator = searchResult.cost ?: 99
            facilitySearchResult.costIndicatorSort = searchResult.costIndicatorSort ?: 0
            facilitySearchResult.hstAcceptanceIndicator = searchResult.hstAcceptanceIndicator ?: 99
            facilitySearchResult.hstAcceptanceIndicatorSort = searchResult.hstAcceptanceIndicatorSort ?: 99
            facilitySearchResult.googleAddress = searchResult.googleAddress ?: ""
            facilitySearchResult.facilityTypeId = searchResult.facilityTypeId ?: 0
            // This reads the facilityTypeId set on the line above, so it must stay after that
            // assignment or it would see the object's earlier value.
            facilitySearchResult.facilityType = FacilityType.fromInt(facilitySearchResult.facilityTypeId)
            facilitySearchResult.facilityTypeId = searchResult.facilityTypeId ?: 0

            return facilitySearchResult
        }

        fun convertSearchResultsToDoctorSearchResults(professionals: List<SearchResult>): ArrayList<DoctorSearchResult> {
            val results = ArrayList<DoctorSearchResult>()

            for (professional in professionals) {
                results.add(convertSearchResultToDoctorSearchResult(professional))
            }

            return results
        }

        /**
         * Null ids and text default as in the facility converter. displayDistance goes to
         * displayRadius, the cost column feeds patientSavingsRating, and null gender or
         * accepting-new-patients ids are passed to fromInt as 0.
         */
        fun convertSearchResultToDoctorSearchResult(searchResult: SearchResult): DoctorSearchResult {
            val doctorSearchResult = DoctorSearchResult()

            doctorSearchResult.professionalId = searchResult.professionalId ?: 0
            doctorSearchResult.displayName = searchResult.displayName ?: ""
            doctorSearchResult.displayRadius = searchResult.displayDistance ?: ""
            doctorSearchResult.radius = searchResult.distance ?: 0.0
            doctorSearchResult.phone = searchResult.phone ?: ""
            doctorSearchResult.specialty = searchResult.specialty ?: ""
            doctorSearchResult.isInNetwork = searchResult.isInNetwork
            doctorSearchResult.networkTier = searchResult.networkTier
            doctorSearchResult.qualityIndicator = searchResult.quality ?: 99
            doctorSearchResult.gender = Gender.fromInt(searchResult.genderId ?: 0)
            doctorSearchResult.acceptingNewPatients =
                AcceptingNewPatients.fromInt(searchResult.acceptingNewPatientsId ?: 0)
            doctorSearchResult.appropriateCareScore = searchResult.appropriateCareScore ?: 99
            doctorSearchResult.patientSavingsRating = searchResult.cost ?: 99
            doctorSearchResult.hstAcceptanceIndicator = searchResult.hstAcceptanceIndicator ?: 99
            doctorSearchResult.hstAcceptanceIndicatorSort = searchResult.hstAcceptanceIndicatorSort ?: 99

            return doctorSearchResult
        }

        /**
         * Keeps one result per row, in input order.
         */
        fun convertSearchResultsToPracticeSearchResults(practices: List<SearchResult>): ArrayList<PracticeSearchResult> {
            val results = ArrayList<PracticeSearchResult>()

            for (practice in practices) {
                val practiceSearchResult = convertSearchResultToPracticeSearchResult(practice)
                results.add(practiceSearchResult)
            }

            return results
        }

        /**
         * Only the practice id, name and network flag are copied; every other column of the row is
         * ignored.
         */
        private fun convertSearchResultToPracticeSearchResult(searchResult: SearchResult): PracticeSearchResult {
            val practiceSearchResult = PracticeSearchResult()

            practiceSearchResult.practiceId = searchResult.practiceId ?: 0
            practiceSearchResult.displayName = searchResult.displayName ?: ""
            practiceSearchResult.isInNetwork = searchResult.isInNetwork

            return practiceSearchResult
        }

        /**
         * Each row becomes a ProcedureListItem. Null flags become false, reward text becomes an
         * empty string, reward amounts and incentive id become 0, and cost and quality indicators
         * become 99.
         */
        fun convertSearchResultsToProcedureListItems(procedures: List<SearchResult>): ArrayList<ProcedureListItem> {
            val results = ArrayList<ProcedureListItem>()

            for (procedure in procedures) {
                val procedureListItem = ProcedureListItem()

                procedureListItem.procedureId = procedure.procedureId ?: ""
                procedureListItem.displayName = procedure.displayName ?: ""
                procedureListItem.costIndicator = procedure.cost ?: 99
                procedureListItem.qualityIndicator = procedure.quality ?: 99
                procedureListItem.hasRewards = procedure.isRewardableProcedure ?: false
                procedureListItem.isOfficeVisit = procedure.isOfficeVisit ?: false
                procedureListItem.rewardDisplay = procedure.rewardAmount ?: ""
                procedureListItem.reward2Display = procedure.rewardAmount2 ?: ""
                procedureListItem.rewardPreferredProviderDisplay = procedure.rewardAmountPreferredProvider ?: ""
                procedureListItem.rewardAmountTier1 = procedure.rewardTier1 ?: 0
                procedureListItem.rewardAmountTier2 = procedure.rewardTier2 ?: 0
                procedureListItem.rewardAmountPreferredProvider = procedure.rewardTierPreferredProvider ?: 0
                procedureListItem.incentiveValueTypeDisplay = procedure.incentiveValueTypeDisplay ?: ""
                procedureListItem.incentiveValueTypeId = procedure.incentiveValueTypeId ?: 0

                results.add(procedureListItem)
            }

            return results
        }

        //----------help center modules/content-----------------------------------------------------------------------
        fun convertHelpCenterModulesToContentModules(helpCenterModules: List<HelpCenterModule>): ArrayList<ContentModule> {
            val results = ArrayList<ContentModule>()
            var submitFeedbackModule: ContentModule? = null

            for (helpCenterModule in helpCenterModules) {
                val contentModule = convertHelpCenterModuleToContentModule(helpCenterModule)

                // On enum constants an identity check gives the same result as equality.
                if (contentModule.type === ModuleType.SubmitFeedback) {
                    submitFeedbackModule = contentModule
                } else if (contentModule.hasTitleAndContentFormatted) {
                    results.add(contentModule)
                }
            }

            if (submitFeedbackModule != null) {
                results.add(submitFeedbackModule)
            }

            return results
        }

        /**
         * A null typeId is passed to ModuleType.fromInt as 0, and other null fields become 0 or an
         * empty string.
         */
        private fun convertHelpCenterModuleToContentModule(helpCenterModule: HelpCenterModule): ContentModule {
            val contentModule = ContentModule()

            contentModule.id = helpCenterModule.moduleId ?: 0
            contentModule.type = ModuleType.fromInt(helpCenterModule.typeId ?: 0)
            contentModule.title = helpCenterModule.title ?: ""
            contentModule.content = helpCenterModule.content ?: ""
            contentModule.contentFormatted = helpCenterModule.contentFormatted ?: ""

            // A non-blank title is prepended as a heading. For example, title "Billing" and
            // contentFormatted "<p>x</p>" become "<h1>Billing</h1><p>x</p>". A blank title leaves
            // contentFormatted unchanged.
            if (!contentModule.title.isBlank()) {
                contentModule.contentFormatted = "<h1>${contentModule.title}</h1>" + contentModule.contentFormatted
            }

            return contentModule
        }
    }

    /**
     * Room generates the implementations of these DAO accessors; the companion reaches them
     * through getDb.
     */
    abstract fun searchResultDao(): SearchResultDao
    abstract fun searchResultDaoProfessional(): SearchResultDaoProfessional
    abstract fun searchResultDaoProfessionalRaw(): SearchResultDaoProfessionalRaw
    abstract fun searchResultDaoFacility(): SearchResultDaoFacility
    abstract fun searchResultDaoFacilityRaw(): SearchResultDaoFacilityRaw
    abstract fun searchResultDaoPractice(): SearchResultDaoPractice
    abstract fun typeAheadDao(): TypeAheadDao
    abstract fun helpCenterModuleDao(): HelpCenterModuleDao
}

/** A plain SQLite helper on the Room database file, for SQL the DAOs don't cover (sqlite_sequence) */
class NonRoomDb : SQLiteOpenHelper(MainActivity.instance, HcbbDatabase.databaseName, null, HcbbDatabase.databaseVersion) {
    /**
     * Left empty because Room creates the schema; this helper only runs statements against tables
     * that already exist.
     */
    override fun onCreate(db: SQLiteDatabase) {}

    /**
     * Left empty because this helper uses the same version number as Room, so only Room's own
     * migration handling acts on a version change.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
