/*
 * Builds the doctor list for one search result set from the local database, using the sort and
 * filter choices in a SortFilterSettings. The main entry, getProfessionalSearchResults, takes one
 * of two query paths and stores the matched rows and two counts in instance fields. It then adds a
 * load-more footer and header rows that read those counts, so the decoration must come after the
 * query. The smaller methods each answer one question about the same result set through their own
 * DAO call, such as whether any row has a quality rating or which filter values occur. Each gives
 * zero, false or an empty list when no database is available.
 */
package com.dortario.healthcarebluebook.utility.sortfilter

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoProfessional
import com.dortario.healthcarebluebook.extensions.getSafeInt
import com.dortario.healthcarebluebook.kmp.model.enumeration.AppropriateCareScore
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.HstPricingDetail
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.AcceptingNewPatients
import com.dortario.healthcarebluebook.model.enumeration.DistanceFilter
import com.dortario.healthcarebluebook.model.enumeration.DoctorSearchResultType
import com.dortario.healthcarebluebook.model.enumeration.Gender
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortOrder
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility

/**
 * Reads distance, searchTerm and specialty from the settings once, when the helper is built. Later
 * changes to the settings object do not reach those fields. Methods that read sortFilterSettings
 * directly read it at call time.
 */
class ProfessionalSortFilterHelper(private val sortFilterSettings: SortFilterSettings) {

    companion object {
        //region Query strings

        //region Select query and where clause
        const val professionalQuery = "select * from searchResult " +
                "where result_set_guid = :resultSetGuid " +
                "and professional_id is not null " +
                "and (:searchTerm is null or display_name like :searchTerm) " +
                "and (:specialty is null or specialty like :specialty) " +
                "and (:distanceFilter is null or distance <= :distanceFilter) " +
                "order by "
        /**
         * Counts every professional row in the result set with none of the optional filters, which
         * gives the unfiltered total.
         */
        const val professionalCountQuery = "select count(1) from searchResult " +
                "where result_set_guid = :resultSetGuid " +
                "and professional_id is not null "
        //endregion

        //region Order by
        const val orderByAppropriateCare = "appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, last_name, first_name"
        const val orderByCost = "hst_acceptance_sort, hst_acceptance, cost_sort, cost, appropriate_care_score, quality, distance, last_name, first_name"
        const val orderByDistance = "distance, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, last_name, first_name"
        /**
         * Uses the same tie-breakers as orderByDistance, and only distance is reversed. Ties are
         * still ranked by ascending score, quality and cost.
         */
        const val orderByDistanceDescending = "distance desc, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, last_name, first_name"
        const val orderByName = "last_name, first_name, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance"
        /**
         * Only the two name columns are reversed; the score, cost and distance tie-breakers stay
         * ascending.
         */
        const val orderByNameDescending = "last_name desc, first_name desc, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance"
        const val orderByQuality = "quality, appropriate_care_score, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, last_name, first_name"
        //endregion

        //endregion
    }

    /**
     * Holds the list built by the latest getProfessionalSearchResults call. It is cleared at the
     * start of each call and then replaced by the converted query rows.
     */
    private var sortedProfessionals: ArrayList<DoctorSearchResult> = ArrayList()
    /**
     * Unfiltered professional total for the result set. addHeaders adds headers only when it is
     * above zero, and the count header offers sorting only when it is above one.
     */
    private var maxAvailable: Int = 0
    /**
     * Number of rows that match the current filters, ignoring the page limit. It is compared with
     * the loaded row count to decide on a load-more footer, and it is shown in the count header.
     * Both counts keep their earlier values when a call finds no database.
     */
    private var maxFilteredAvailable: Int = 0
    val distance = sortFilterSettings.distance
    var resultSetGuid = sortFilterSettings.resultSetGuid
    val searchTerm = sortFilterSettings.searchTerm
    /**
     * Turned into a LIKE pattern that matches the specialty anywhere in the column: "Cardio"
     * becomes "%Cardio%". A blank selection becomes "%%", which matches any non-null value.
     */
    val specialty = if (sortFilterSettings.selectedSpecialty.isBlank()) "%%" else "%${sortFilterSettings.selectedSpecialty}%"
    /**
     * Lets the count header offer a filter button only on the search-result path.
     */
    private val headerShowFilter = sortFilterSettings.isSearchResultProfessionals

    /**
     * Uses default settings with only the result set replaced. The derived fields above are
     * therefore computed from the default settings, not from any configured sort or filter.
     */
    constructor(resultSetGuid: String) : this(SortFilterSettings()) {
        this.resultSetGuid = resultSetGuid
    }

    /**
     * Returns a blank DoctorSearchResult instead of null when there is no database or no row with
     * that id in the current result set.
     */
    fun getProfessional(professionalId: Long): DoctorSearchResult {
        var professional = DoctorSearchResult()

        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()
        val searchResult = dao?.getProfessional(resultSetGuid, professionalId)

        if (searchResult != null) professional = HcbbDatabase.convertSearchResultToDoctorSearchResult(searchResult)

        return professional
    }

    /**
     * Counts all professionals in the result set with no filters applied; returns zero when there
     * is no database.
     */
    fun professionalsCount(): Int {
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        return dao?.getProfessionalCount(resultSetGuid) ?: 0
    }

    fun hasProfessionalPatientSavingsRating(): Boolean {
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        return (dao?.getProfessionalsWithPatientSavingsRatingCount(resultSetGuid) ?: 0) > 0
    }

    /**
     * The row count is queried first and the customer's HST pricing flag is checked after it. Both
     * must hold for the result to be true.
     */
    fun hasProfessionalHstAcceptance(): Boolean {
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        return (dao?.getProfessionalsWithHstAcceptanceCount(resultSetGuid) ?: 0) > 0 &&
                PreferencesManager.customerHasHstPricing
    }

    fun hasAppropriateCareScore(): Boolean {
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        return (dao?.getProfessionalsWithAppropriateCareScoreCount(resultSetGuid) ?: 0) > 0

    }

    /**
     * Unlike the HST check, the customer flag is tested first, so no query runs when the customer
     * lacks doctor quality.
     */
    fun hasProfessionalQuality(): Boolean {
        if (PreferencesManager.customerHasDoctorQuality) {
            val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

            return (dao?.getProfessionalsWithQualityCount(resultSetGuid) ?: 0) > 0
        }

        return false
    }

    fun hasInNetworkProfessionals(): Boolean {
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        return (dao?.getInNetworkProfessionalsCount(resultSetGuid) ?: 0) > 0
    }

    /**
     * addHeaders also calls this method and adds a network legend header only when it returns
     * false.
     */
    fun hasInNetworkTierProfessionals(): Boolean {
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        return (dao?.getInNetworkTierProfessionalsCount(resultSetGuid) ?: 0) > 0
    }

    /**
     * Turns the selected filter descriptions into numeric ids and drops any description that maps
     * to zero or a negative id. An empty or unrecognised selection therefore gives an empty list.
     * The other getSelected helpers below follow the same pattern, each with its own lookup.
     */
    private fun getSelectedAcceptingNewPatientsIds(): List<Int> {
        val selectedAcceptingNewPatientIds = mutableListOf<Int>()
        if (sortFilterSettings.selectedAcceptingNewPatients.isNotEmpty()) {
            sortFilterSettings.selectedAcceptingNewPatients.forEach { item ->
                val id = AcceptingNewPatients.idFromDescription(item)

                if (id > 0) selectedAcceptingNewPatientIds.add(id)
            }
        }

        return selectedAcceptingNewPatientIds
    }

    private fun getSelectedGenderIds(): List<Int> {
        val selectedGenderIds = mutableListOf<Int>()
        if (sortFilterSettings.selectedGenders.isNotEmpty()) {
            sortFilterSettings.selectedGenders.forEach { item ->
                val id = Gender.idFromDescription(item)

                if (id > 0) selectedGenderIds.add(id)
            }
        }

        return selectedGenderIds
    }

    private fun getSelectedHstAcceptanceRatingIds(): List<Int> {
        val selectedHstAcceptanceRatingIds = mutableListOf<Int>()
        if (sortFilterSettings.selectedHstRatings.isNotEmpty()) {
            sortFilterSettings.selectedHstRatings.forEach { item ->
                val indicator = HcbbViewUtility.getHstAcceptanceRatingIndicator(item)

                if (indicator > 0) selectedHstAcceptanceRatingIds.add(indicator)
            }
        }

        return selectedHstAcceptanceRatingIds
    }

    /**
     * Tier choices are display strings made of the localised tier word, a space and the number, so
     * the prefix is stripped before parsing. With the word "Tier", "Tier 3" becomes "3" and gives
     * 3.
     */
    private fun getSelectedNetworkTierIds(): List<Int> {
        val selectedNetworkTierIds = mutableListOf<Int>()
        if (sortFilterSettings.selectedNetworkTiers.isNotEmpty()) {
            val context = MainActivity.instance
            // Without a running activity the word is empty, nothing is stripped, and the whole
            // text is parsed.
            var tier = context?.getString(R.string.filter_tier) ?: ""
            // The space is appended only to a non-blank word, so an empty prefix stays empty.
            if (tier.isNotBlank()) tier += " "

            sortFilterSettings.selectedNetworkTiers.forEach { item ->
                val id = item.removePrefix(tier).getSafeInt()

                if (id > 0) selectedNetworkTierIds.add(id)
            }
        }

        return selectedNetworkTierIds
    }

    private fun getSelectedPatientSavingsRatingIds(): List<Int> {
        val selectedPatientSavingsRatingIds = mutableListOf<Int>()
        if (sortFilterSettings.selectedPatientSavingsRatings.isNotEmpty()) {
            sortFilterSettings.selectedPatientSavingsRatings.forEach { item ->
                val indicator = HcbbViewUtility.getPatientSavingsRating(item)

                if (indicator > 0) selectedPatientSavingsRatingIds.add(indicator)
            }
        }

        return selectedPatientSavingsRatingIds
    }

    /**
     * Uses the indicator of the matched enum entry instead of an id lookup; entries whose
     * indicator is not positive are skipped.
     */
    private fun getSelectedAppropriateCareScoreIds(): List<Int> {
        val selectedAppropriateCareScoreIds = mutableListOf<Int>()
        if (sortFilterSettings.selectedAppropriateCareScores.isNotEmpty()) {
            sortFilterSettings.selectedAppropriateCareScores.forEach { item ->
                val indicator = AppropriateCareScore.fromDescription(item).indicator

                if (indicator > 0) selectedAppropriateCareScoreIds.add(indicator)
            }
        }

        return selectedAppropriateCareScoreIds
    }

    private fun getSelectedQualityRatingIds(): List<Int> {
        val selectedQualityRatingsIds = mutableListOf<Int>()
        if (sortFilterSettings.selectedQualityRatings.isNotEmpty()) {
            sortFilterSettings.selectedQualityRatings.forEach { item ->
                val id = HcbbViewUtility.getQualityRatingId(item)

                if (id > 0) selectedQualityRatingsIds.add(id)
            }
        }

        return selectedQualityRatingsIds
    }

    /**
     * Returns the queried rows plus decoration rows, so the list can hold more entries than limit.
     * On the search-result path, every selected filter becomes an id list passed to the raw DAO.
     * Otherwise a fixed DAO query is chosen from sortBy and filtered only by search term,
     * specialty and distance. The footer is appended before the headers are inserted at the front,
     * so it stays last among the decoration it precedes.
     */
    fun getProfessionalSearchResults(limit: Int): ArrayList<DoctorSearchResult> {
        sortedProfessionals.clear()

        if (sortFilterSettings.isSearchResultProfessionals) {
            val selectedAcceptingNewPatientIds = getSelectedAcceptingNewPatientsIds()
            val selectedGenderIds = getSelectedGenderIds()
            val selectedAppropriateCareScoreIds = getSelectedAppropriateCareScoreIds()
            val selectedPatientSavingsRatingIds = getSelectedPatientSavingsRatingIds()
            val selectedQualityRatingsIds = getSelectedQualityRatingIds()
            val selectedHstAcceptanceRatingIds = getSelectedHstAcceptanceRatingIds()
            val selectedNetworkTierIds = getSelectedNetworkTierIds()

            HcbbDatabase.getDb()?.searchResultDaoProfessionalRaw()?.let { dao ->
                val professionals = dao.getProfessionals(sortFilterSettings,
                        searchTerm,
                        sortFilterSettings.selectedSpecialties,
                        selectedAcceptingNewPatientIds,
                        selectedGenderIds,
                        selectedAppropriateCareScoreIds,
                        selectedPatientSavingsRatingIds,
                        selectedQualityRatingsIds,
                        selectedHstAcceptanceRatingIds,
                        selectedNetworkTierIds,
                        limit)

                sortedProfessionals = HcbbDatabase.convertSearchResultsToDoctorSearchResults(professionals)

                // Counted with the same filters but no limit, so it can exceed the number of rows
                // just loaded.
                maxFilteredAvailable = dao.getProfessionalMaxFilteredAvailable(sortFilterSettings,
                        searchTerm,
                        sortFilterSettings.selectedSpecialties,
                        selectedAcceptingNewPatientIds,
                        selectedGenderIds,
                        selectedAppropriateCareScoreIds,
                        selectedPatientSavingsRatingIds,
                        selectedQualityRatingsIds,
                        selectedHstAcceptanceRatingIds,
                        selectedNetworkTierIds)

                // On this path getMaxAvailable always takes the full-count branch, because
                // isSearchResultProfessionals is true.
                HcbbDatabase.getDb()?.searchResultDaoProfessional()?.let { dao2 ->
                    maxAvailable = getMaxAvailable(dao2)
                }
            }
        } else {
            HcbbDatabase.getDb()?.searchResultDaoProfessional()?.let { dao ->
                val professionals = when (sortFilterSettings.sortBy) {
                    SortBy.AppropriateCare -> dao.getProfessionalsAppropriateCareSort(resultSetGuid,
                            searchTerm, specialty, limit, distance)
                    SortBy.Quality -> dao.getProfessionalsQualitySort(resultSetGuid, searchTerm, specialty, limit, distance)
                    // Both sort choices run the same cost query.
                    SortBy.Cost, SortBy.HstAcceptance -> dao.getProfessionalsCostSort(resultSetGuid, searchTerm, specialty, limit, distance)
                    // Sort order applies only to distance and name; every other sort key ignores
                    // it.
                    SortBy.Distance -> if (sortFilterSettings.order == SortOrder.Descending)
                        dao.getProfessionalsDistanceSortDescending(resultSetGuid, searchTerm, specialty, limit, distance)
                    else
                        dao.getProfessionalsDistanceSort(resultSetGuid, searchTerm, specialty, limit, distance)
                    else -> if (sortFilterSettings.order == SortOrder.Descending)
                        dao.getProfessionalsNameSortDescending(resultSetGuid, searchTerm, specialty, limit, distance)
                    else
                        dao.getProfessionalsNameSort(resultSetGuid, searchTerm, specialty, limit, distance)
                }

                sortedProfessionals = HcbbDatabase.convertSearchResultsToDoctorSearchResults(professionals)

                // This must run before getMaxAvailable, which may reuse this value when no filter
                // narrows the list.
                maxFilteredAvailable = getMaxFilteredAvailable(dao)

                maxAvailable = getMaxAvailable(dao)
            }
        }

        // Counted before any decoration is added, so the footer and headers compare against real
        // rows only.
        val sortedProfessionalsCount = sortedProfessionals.count()

        //region Load more footer
        addLoadMoreFooter(sortedProfessionalsCount)
        //endregion

        //region Headers
        addHeaders(sortedProfessionalsCount)
        //endregion

        return sortedProfessionals
    }

    /**
     * Reuses the filtered count instead of running a second query when all of these hold: no
     * distance limit, no specialty, no search term, and not the search-result path. In that case
     * the filtered count already equals the full count. "%%" counts as unset because it matches
     * every non-null value. In all other cases the full count is queried.
     */
    private fun getMaxAvailable(searchResultDao: SearchResultDaoProfessional): Int {
        return if (sortFilterSettings.distanceFilter == DistanceFilter.Max &&
                (sortFilterSettings.selectedSpecialty.isBlank() || sortFilterSettings.selectedSpecialty == "%%") &&
                (sortFilterSettings.searchTerm.isBlank() || sortFilterSettings.searchTerm == "%%") &&
                !sortFilterSettings.isSearchResultProfessionals)
                    maxFilteredAvailable
                else
                    searchResultDao.getProfessionalCount(resultSetGuid)
    }

    /**
     * DistanceFilter.Max means no distance limit, so the overload without a distance bound is
     * used.
     */
    private fun getMaxFilteredAvailable(searchResultDao: SearchResultDaoProfessional): Int {
        return if (sortFilterSettings.distanceFilter == DistanceFilter.Max)
            searchResultDao.getProfessionalCount(resultSetGuid, searchTerm, specialty)
        else
            searchResultDao.getProfessionalCount(resultSetGuid, searchTerm, specialty, distance)
    }

    /**
     * For example, with limit 20 and 45 matching rows, 20 rows are loaded and a load-more row is
     * appended after them. With 12 matching rows, no footer is added.
     */
    private fun addLoadMoreFooter(sortedProfessionalsCount: Int) {
        if (maxFilteredAvailable > sortedProfessionalsCount) {
            val footer = DoctorSearchResult()
            footer.doctorSearchResultType = DoctorSearchResultType.Professional
            footer.isLoadMore = true

            sortedProfessionals.add(footer)
        }
    }

    /**
     * Nothing is added when the result set has no professionals at all. The inserts at index 1
     * happen after the count header is placed at 0. If both legends apply, the network legend ends
     * up at 1 and the HST legend at 2.
     */
    private fun addHeaders(sortedProfessionalsCount: Int) {
        if (maxAvailable > 0) {
            //region Doctors count header
            sortedProfessionals.add(0, getDoctorsCountHeader())
            //endregion

            if (sortFilterSettings.hasHstAcceptance && HstPricingDetail.current.legendLinkText.isNotBlank()) sortedProfessionals.add(1, getHstLegendLinkHeader())

            // Calls hasInNetworkTierProfessionals, which runs another count query each time the
            // list is built.
            if (HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks && !hasInNetworkTierProfessionals()) sortedProfessionals.add(1, getNetworkLegendHeader())

            // Shown when the set has professionals but the filters matched none. It is appended at
            // the end of the list.
            if (sortedProfessionalsCount == 0) sortedProfessionals.add(getNoResultsHeader())
        }
    }

    /**
     * The title shows the filtered count, for example "Doctors (12)". Sorting is offered only when
     * the set has more than one professional. Filtering is offered only on the search-result path
     * and only when sorting is also offered.
     */
    private fun getDoctorsCountHeader(): DoctorSearchResult {
        val header = DoctorSearchResult()
        header.doctorSearchResultType = DoctorSearchResultType.Professional
        header.isHeader = true
        header.displayName = "Doctors ($maxFilteredAvailable)"
        header.showSort = maxAvailable > 1
        header.showFilter = headerShowFilter && header.showSort

        return header
    }

    /**
     * Unlike the other decoration rows, this one gets no doctorSearchResultType.
     */
    private fun getNetworkLegendHeader(): DoctorSearchResult {
        val header = DoctorSearchResult()
        header.isHeader = true
        header.isInNetwork = true
        header.displayName = HealthPlanNetworkUtility.legendText

        return header
    }

    /**
     * This row is not marked as a header; it shows only its display name. The English text is used
     * only when no activity instance exists to load the string resource.
     */
    private fun getNoResultsHeader(): DoctorSearchResult {
        val noResults = DoctorSearchResult()
        noResults.doctorSearchResultType = DoctorSearchResultType.Professional
        val context = MainActivity.instance
        noResults.displayName = context?.getString(R.string.filtered_list_no_results) ?: "Sorry, no results found with the current filter settings."
        noResults.showDisplayNameOnly = true

        return noResults
    }

    private fun getHstLegendLinkHeader(): DoctorSearchResult {
        val header = DoctorSearchResult()
        header.showDisplayNameOnly = true
        header.suppressBorder = true
        header.isHstLegendLink = true
        header.displayName = HstPricingDetail.current.legendLinkText
        header.doctorSearchResultType = DoctorSearchResultType.Professional
        header.showSort = false

        return header
    }

    /**
     * The elvis with return gives a new empty list when there is no database or the DAO returns
     * null. Otherwise the DAO result is copied into a new ArrayList.
     */
    fun getProfessionalSpecialties(): ArrayList<String> {
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        return ArrayList(dao?.getProfessionalSpecialties(resultSetGuid) ?: return ArrayList())
    }

    fun getProfessionalSpecialtiesSortedByCount(): ArrayList<String> {
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        return ArrayList(dao?.getProfessionalSpecialtiesSortedByCount(resultSetGuid) ?: return ArrayList())
    }

    /**
     * Counts matches for any filter combination passed in, using this helper's settings and search
     * term. Accepting-new-patients ids are always passed as null, and the other lists default to
     * null. Returns 0 when there is no database.
     */
    fun getFilteredProfessionalsCount(specialties: List<String>? = null,
                                      genderIds: List<Int>? = null,
                                      appropriateCareScoreIds: List<Int>? = null,
                                      patientSavingsRatingIds: List<Int>? = null,
                                      qualityRatingIds: List<Int>? = null,
                                      hstAcceptanceRatingIds: List<Int>? = null,
                                      networkTierIds: List<Int>? = null): Int {

        HcbbDatabase.getDb()?.searchResultDaoProfessionalRaw()?.let { dao ->
            return dao.getProfessionalMaxFilteredAvailable(sortFilterSettings,
                    searchTerm,
                    specialties,
                    null,
                    genderIds,
                    appropriateCareScoreIds,
                    patientSavingsRatingIds,
                    qualityRatingIds,
                    hstAcceptanceRatingIds,
                    networkTierIds)
        }

        return 0
    }

    /**
     * These id methods list the filter values found in the result set and copy them into a fresh
     * list. The list is empty when there is no database or the DAO returns null.
     */
    fun getAcceptingNewPatientIds(): ArrayList<Int> {
        val acceptingNewPatientIds = arrayListOf<Int>()
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        dao?.getAcceptingNewPatientIds(resultSetGuid)?.let {
            acceptingNewPatientIds.addAll(it)
        }

        return acceptingNewPatientIds
    }

    fun getGenderIds(): ArrayList<Int> {
        val genderIds = arrayListOf<Int>()
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        dao?.getGenderIds(resultSetGuid)?.let {
            genderIds.addAll(it)
        }

        return genderIds
    }

    fun getAppropriateCareScoreIds(): ArrayList<Int> {
        val appropriateCareScoreIds = arrayListOf<Int>()
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        dao?.getAppropriateCareScoreIds(resultSetGuid)?.let {
            appropriateCareScoreIds.addAll(it)
        }

        return appropriateCareScoreIds
    }

    /**
     * The patient savings, quality and HST lists hold rating indicators taken from the DAO's
     * indicator queries, not ids.
     */
    fun getPatientSavingsRatingIds(): ArrayList<Int> {
        val patientSavingsRatingIds = arrayListOf<Int>()
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        dao?.getPatientSavingsRatingIndicators(resultSetGuid)?.let {
            patientSavingsRatingIds.addAll(it)
        }

        return patientSavingsRatingIds
    }

    fun getQualityRatingIds(): ArrayList<Int> {
        val qualityRatingIds = arrayListOf<Int>()
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        dao?.getQualityRatingIndicators(resultSetGuid)?.let {
            qualityRatingIds.addAll(it)
        }

        return qualityRatingIds
    }

    fun getHstRatingIds(): ArrayList<Int> {
        val hstRatingIds = arrayListOf<Int>()
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        dao?.getHstRatingIndicators(resultSetGuid)?.let {
            hstRatingIds.addAll(it)
        }

        return hstRatingIds
    }

    /**
     * Tier numbers returned here are plain ints. getSelectedNetworkTierIds has to strip the tier
     * word from the display strings to get back to these values.
     */
    fun getNetworkTierIds(): ArrayList<Int> {
        val tierIds = arrayListOf<Int>()
        val dao = HcbbDatabase.getDb()?.searchResultDaoProfessional()

        dao?.getNetworkTierIds(resultSetGuid)?.let {
            tierIds.addAll(it)
        }

        return tierIds
    }

}
