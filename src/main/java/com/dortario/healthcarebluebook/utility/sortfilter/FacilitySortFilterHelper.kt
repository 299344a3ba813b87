/*
 * Builds the facility list for one stored search result set. It reads sort and filter choices from
 * a SortFilterSettings, queries the local database, converts the matching rows to
 * FacilitySearchResult items, and then adds marker rows: a count header, legend headers, a
 * load-more footer and a no-results row. getFacilitySearchResults is the main path. It either runs
 * one raw query that applies all selected filters, or picks a sort-specific query, and then sets
 * maxFilteredAvailable and maxAvailable. The footer and header steps read those two counts
 * afterwards, so both must be set before the list is decorated. The other public methods answer
 * count and yes/no questions for the same result set id.
 */
package com.dortario.healthcarebluebook.utility.sortfilter

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDao
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.getSafeInt
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.HstPricingDetail
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.DistanceFilter
import com.dortario.healthcarebluebook.model.enumeration.FacilityType
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortOrder
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility

/**
 * An instance keeps the last built list and its two counts in fields, so reusing one instance
 * means those fields reflect only the most recent getFacilitySearchResults call.
 */
class FacilitySortFilterHelper {
    private val sortFilterSettings: SortFilterSettings
    /**
     * At most one of these four flags can be true, because each compares the same sortType to a
     * different value. When none is true, every query goes to the general facility DAO instead of
     * the program-specific SearchResultDao queries.
     */
    private val preferredProviders: Boolean
    private val cashPriceFacilities: Boolean
    private val bundledPricingFacilities: Boolean
    private val professionalUsesFacilities: Boolean
    /**
     * Cleared or replaced at the start of each getFacilitySearchResults, then extended in place
     * with footer and header rows; the same list object is returned to the caller.
     */
    private var sortedFacilities: ArrayList<FacilitySearchResult>
    /**
     * Number of rows that match the current filters, with no row limit applied. It decides whether
     * a load-more footer is needed and is the number shown in the count header.
     */
    private var maxFilteredAvailable = 0
    /**
     * Total rows available before filters. No headers are added when it is 0, and sorting is
     * offered only when it is above 1.
     */
    private var maxAvailable = 0
    /**
     * Distance limit passed to every sort query and to the count queries, except when the distance
     * filter is Max.
     */
    private val distance: Double
    /**
     * Declared var only so the secondary constructor can overwrite the value after the primary
     * constructor has run.
     */
    private var resultSetGuid: String
    /**
     * Null stands for "no name filter". Under SQL LIKE, "%%" matches any non-null name, so it is
     * treated the same as an empty term; the ":searchTerm is null" test in facilityQuery then
     * skips the name condition.
     */
    private val searchTerm: String?
    private val headerShowFilter: Boolean

    /**
     * Every derived field is fixed here from the settings, so later changes to the settings
     * object's sortType, distance or searchTerm are not picked up by this helper.
     */
    constructor(sortFilterSettings: SortFilterSettings) {
        this.sortFilterSettings = sortFilterSettings
        preferredProviders = sortFilterSettings.sortType == SortType.PreferredProviderFacility
        cashPriceFacilities = sortFilterSettings.sortType == SortType.CashPriceFacility
        bundledPricingFacilities = sortFilterSettings.sortType == SortType.BundledPricingFacility
        professionalUsesFacilities = sortFilterSettings.sortType == SortType.ProfessionalUsesFacility
        sortedFacilities = ArrayList<FacilitySearchResult>()
        distance = sortFilterSettings.distance
        resultSetGuid = sortFilterSettings.resultSetGuid
        // Example: a term of "%card%" is kept, while "" and "%%" both become null.
        searchTerm =
            if (sortFilterSettings.searchTerm.isNotEmpty() && sortFilterSettings.searchTerm != "%%"
            ) sortFilterSettings.searchTerm
            else null
        // Lets the count header offer filtering only for search-result facility lists; see
        // facilitiesCountHeader.
        headerShowFilter = sortFilterSettings.isSearchResultFacilities
    }

    /**
     * The flags, distance and searchTerm come from a default-constructed SortFilterSettings; only
     * the result set id is replaced.
     */
    constructor(resultSetGuid: String) : this(SortFilterSettings()) {
        //if this constructor is used, only use for facility queries
        this.resultSetGuid = resultSetGuid
    }

    /**
     * Returns a new list on every call, left empty when the database or DAO is unavailable, so
     * callers never receive null.
     */
    fun getFacilityTypeIds(): ArrayList<Int> {
        val facilityTypeIds = ArrayList<Int>()
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.getFacilityTypeIds(resultSetGuid)?.let {
            facilityTypeIds.addAll(it)
        }
        return facilityTypeIds
    }

    /**
     * Same pattern as getFacilityTypeIds: an empty list means either no values or no database.
     */
    fun getHstRatingIds(): ArrayList<Int> {
        val hstRatingIds = ArrayList<Int>()
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.getHstRatingIndicators(resultSetGuid)?.let {
            hstRatingIds.addAll(it)
        }
        return hstRatingIds
    }

    /**
     * Same empty-list behaviour when the database or DAO is unavailable.
     */
    fun getNetworkTierIds(): ArrayList<Int> {
        val networkTierIds = ArrayList<Int>()
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.getNetworkTierIds(resultSetGuid)?.let {
            networkTierIds.addAll(it)
        }
        return networkTierIds
    }

    /**
     * When the row is missing or the database is unavailable, an empty FacilitySearchResult is
     * returned instead of null, so callers must check its contents rather than test for null.
     */
    fun getFacility(facilityId: Long): FacilitySearchResult {
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.getFacility(resultSetGuid, facilityId)?.let {
            return HcbbDatabase.convertSearchResultToFacilitySearchResult(it)
        }
        return FacilitySearchResult()
    }

    /**
     * Maps each selected filter label to a facility type id. Labels that map to 0 are dropped, so
     * unrecognised text never reaches the query as an id.
     */
    private val selectedFacilityTypeIds: List<Int>
        get() {
            val facilityTypeIds = ArrayList<Int>()
            if (!sortFilterSettings.selectedFacilityTypes.isEmpty()) {
                for (facilityType in sortFilterSettings.selectedFacilityTypes) {
                    val facilityTypeId = FacilityType.typeIdFromFilterText(facilityType)
                    if (facilityTypeId != 0) facilityTypeIds.add(facilityTypeId)
                }
            }
            return facilityTypeIds
        }

    /**
     * Turns selected HST rating labels into indicator values and keeps only those above 0.
     */
    private val selectedHstAcceptanceRatingIds: List<Int>
        get() {
            val hstRatingIds = ArrayList<Int>()
            if (!sortFilterSettings.selectedHstRatings.isEmpty()) {
                for (hstRating in sortFilterSettings.selectedHstRatings) {
                    val HstAcceptanceRatingIndicator =
                        HcbbViewUtility.getHstAcceptanceRatingIndicator(hstRating)
                    if (HstAcceptanceRatingIndicator > 0) hstRatingIds.add(
                        HstAcceptanceRatingIndicator
                    )
                }
            }
            return hstRatingIds
        }

    /**
     * Tier labels are parsed back into numbers by removing a localized prefix. If the resource
     * text were "Tier", the selection "Tier 2" would become "2" and then 2.
     */
    private val selectedNetworkTierIds: List<Int>
        get() {
            val networkTierIds = ArrayList<Int>()
            if (!sortFilterSettings.selectedNetworkTiers.isEmpty()) {
                // A space is appended only to a non-blank prefix. When no activity instance
                // exists, the prefix is empty and removePrefix leaves each label unchanged.
                val prefix: String = (MainActivity.instance?.getString(R.string.filter_tier) ?: "").let { tier ->
                    if (tier.isNotBlank()) "$tier " else tier
                }

                for (tier in sortFilterSettings.selectedNetworkTiers) {
                    val networkTier = tier.removePrefix(prefix).getSafeInt()
                    // Values not above 0 are skipped, so labels that did not parse to a positive
                    // number add no tier id.
                    if (networkTier > 0) networkTierIds.add(networkTier)
                }
            }
            return networkTierIds
        }

    /**
     * Returns at most limit facility rows plus any added marker rows. Both count fields are
     * updated as a side effect.
     */
    fun getFacilitySearchResults(limit: Int): ArrayList<FacilitySearchResult> {
        // Clearing first means that if no query runs (no database), the returned list holds no
        // facility rows from an earlier call.
        sortedFacilities.clear()
        // Each getter builds a new list and may read resources, so the three selections are taken
        // once here and reused by both the query and the count.
        val selectedFacilityTypeIds = selectedFacilityTypeIds
        val selectedHstRatingIds = selectedHstAcceptanceRatingIds
        val selectedNetworkTierIds = selectedNetworkTierIds
        //run search terms separately
        if (sortFilterSettings.isSearchResultFacilities && (searchTerm.isNotNullOrWhiteSpace() || (!selectedFacilityTypeIds.isEmpty()) || (!selectedHstRatingIds.isEmpty()) || (!selectedNetworkTierIds.isEmpty()))
        ) {
            // Filtered path: one raw query applies the term, type, rating and tier filters
            // together with the row limit.
            HcbbDatabase.getDb()?.searchResultDaoFacilityRaw()
                ?.let {
                    val searchResults = it.getFacilities(
                        sortFilterSettings,
                        searchTerm,
                        selectedFacilityTypeIds,
                        selectedHstRatingIds,
                        selectedNetworkTierIds,
                        limit
                    )
                    sortedFacilities = HcbbDatabase.convertSearchResultsToFacilitySearchResults(
                        searchResults
                    )
                    // Uses the same filters but no limit, so the result can exceed the number of
                    // rows returned; that difference is what triggers the load-more footer.
                    maxFilteredAvailable = it.getFacilityMaxFilteredAvailable(
                        sortFilterSettings,
                        searchTerm,
                        selectedFacilityTypeIds,
                        selectedHstRatingIds,
                        selectedNetworkTierIds
                    )
                    //--get max available here just when searching facilities
                    HcbbDatabase.getDb()?.searchResultDao()?.let {
                        // Because isSearchResultFacilities is true on this path,
                        // getFacilityMaxAvailable skips its shortcut branch and runs an unfiltered
                        // count query.
                        maxAvailable = getFacilityMaxAvailable(it)
                    }
                }
        }
        //run the sort selected in the settings
        else {
            // Sort path: the sort choice selects which query family to run. The filter selections
            // are not applied on this path.
            HcbbDatabase.getDb()?.searchResultDao()?.let { dao ->
                val searchResults: List<SearchResult> = when (sortFilterSettings.sortBy) {
                    SortBy.Name -> {
                        getNameSortedFacilities(dao, limit)
                    }

                    SortBy.Distance -> {
                        getDistanceSortedFacilities(dao, selectedFacilityTypeIds, limit)
                    }

                    SortBy.Quality -> getQualitySortedFacilities(dao, limit)
                    // Cost and HST acceptance sorting both use the cost query.
                    SortBy.Cost, SortBy.HstAcceptance -> getCostSortedFacilities(dao, limit)
                    else -> {
                        // Any other sort value falls back to name order.
                        getNameSortedFacilities(dao, limit)
                    }
                }
                sortedFacilities = HcbbDatabase.convertSearchResultsToFacilitySearchResults(searchResults)
                // Must run before the next line, because getFacilityMaxAvailable can simply return
                // maxFilteredAvailable.
                maxFilteredAvailable = getFacilityMaxFilteredAvailable(dao)
                maxAvailable = getFacilityMaxAvailable(dao)
            }
        }

        // Taken before any footer or header is added, so the count covers only facility rows.
        val sortedFacilitiesCount = sortedFacilities.size

        //ADD THE LOAD MORE FOOTER
        addFacilityLoadMoreFooter(sortedFacilitiesCount)

        //ADD the various HEADERS
        addFacilityHeaders(sortedFacilitiesCount)

        // Order of the result: headers first, then facilities, then the no-results row or the
        // load-more footer.
        return sortedFacilities
    }

    /**
     * Counts rows for the filter lists passed in rather than the selections held in the settings.
     * The settings' search term still applies. Returns 0 when the database or raw DAO is
     * unavailable.
     */
    fun getFilteredFacilitiesCount(
        facilityTypeIds: List<Int>? = null,
        hstAcceptanceRatingIds: List<Int>? = null,
        networkTierIds: List<Int>? = null,
    ): Int {
        HcbbDatabase.getDb()?.searchResultDaoFacilityRaw()
            ?.let {
                return it.getFacilityMaxFilteredAvailable(
                    sortFilterSettings,
                    searchTerm,
                    facilityTypeIds,
                    hstAcceptanceRatingIds,
                    networkTierIds
                )
            }
        return 0
    }

    /**
     * Each program flag routes to its own query. The general facility query is the only one that
     * also receives searchTerm. When the facility DAO is unavailable, an empty list is returned.
     */
    private fun getQualitySortedFacilities(
        searchResultDao: SearchResultDao,
        limit: Int
    ): List<SearchResult> {
        val searchResults: List<SearchResult>
        if (preferredProviders) {
            searchResults =
                searchResultDao.getPreferredProviderFacilitiesQualitySort(resultSetGuid, limit, distance)
        } else if (cashPriceFacilities) {
            searchResults =
                searchResultDao.getCashPriceFacilitiesQualitySort(resultSetGuid, limit, distance)
        } else if (bundledPricingFacilities) {
            searchResults =
                searchResultDao.getBundledPricingFacilitiesQualitySort(resultSetGuid, limit, distance)
        } else if (professionalUsesFacilities) {
            searchResults =
                searchResultDao.getProfessionalUsesFacilitiesQualitySort(resultSetGuid, limit, distance)
        } else {
            searchResults = HcbbDatabase.getDb()?.searchResultDaoFacility()
                ?.getFacilitiesQualitySort(resultSetGuid, searchTerm, distance, limit) ?: ArrayList()
        }
        return searchResults
    }

    /**
     * Same routing as the quality sort. No order parameter is checked, so cost sorting runs in one
     * direction only.
     */
    private fun getCostSortedFacilities(
        searchResultDao: SearchResultDao,
        limit: Int
    ): List<SearchResult> {
        val searchResults: List<SearchResult>
        if (preferredProviders) {
            searchResults =
                searchResultDao.getPreferredProviderFacilitiesCostSort(resultSetGuid, limit, distance)
        } else if (cashPriceFacilities) {
            searchResults = searchResultDao.getCashPriceFacilitiesCostSort(resultSetGuid, limit, distance)
        } else if (bundledPricingFacilities) {
            searchResults = searchResultDao.getBundledPricingFacilitiesCostSort(
                resultSetGuid,
                limit,
                distance
            )
        } else if (professionalUsesFacilities) {
            searchResults =
                searchResultDao.getProfessionalUsesFacilitiesCostSort(resultSetGuid, limit, distance)
        } else {
            searchResults = HcbbDatabase.getDb()?.searchResultDaoFacility()
                ?.getFacilitiesCostSort(resultSetGuid, searchTerm, distance, limit) ?: ArrayList()
        }
        return searchResults
    }

    /**
     * Only SortOrder.Descending selects the descending queries; every other order value uses
     * ascending name order.
     */
    private fun getNameSortedFacilities(searchResultDao: SearchResultDao, limit: Int): List<SearchResult> {
        val searchResults: List<SearchResult>
        if (sortFilterSettings.order == SortOrder.Descending) {
            if (preferredProviders) {
                searchResults = searchResultDao.getPreferredProviderFacilitiesNameSortDescending(
                    resultSetGuid,
                    limit, distance
                )
            } else if (cashPriceFacilities) {
                searchResults =
                    searchResultDao.getCashPriceFacilitiesNameSortDescending(resultSetGuid, limit, distance)
            } else if (bundledPricingFacilities) {
                searchResults = searchResultDao.getBundledPricingFacilitiesNameSortDescending(
                    resultSetGuid, limit, distance
                )
            } else if (professionalUsesFacilities) {
                searchResults =
                    searchResultDao.getProfessionalUsesFacilitiesNameSortDescending(resultSetGuid, limit, distance)
            } else {
                searchResults = HcbbDatabase.getDb()?.searchResultDaoFacility()
                    ?.getFacilitiesNameDescendingSort(resultSetGuid, searchTerm, distance, limit) ?: ArrayList()
            }
        } else {
            if (preferredProviders) {
                searchResults =
                    searchResultDao.getPreferredProviderFacilitiesNameSort(resultSetGuid, limit, distance)
            } else if (cashPriceFacilities) {
                searchResults =
                    searchResultDao.getCashPriceFacilitiesNameSort(resultSetGuid, limit, distance)
            } else if (bundledPricingFacilities) {
                searchResults = searchResultDao.getBundledPricingFacilitiesNameSort(
                    resultSetGuid,
                    limit,
                    distance
                )
            } else if (professionalUsesFacilities) {
                searchResults =
                    searchResultDao.getProfessionalUsesFacilitiesNameSort(resultSetGuid, limit, distance)
            } else {
                searchResults = HcbbDatabase.getDb()?.searchResultDaoFacility()
                    ?.getFacilitiesNameSort(resultSetGuid, searchTerm, distance, limit) ?: ArrayList()
            }
        }
        return searchResults
    }

    /**
     * Mirrors the name sort: direction comes from the settings' order, and the program flag
     * chooses the query.
     */
    private fun getDistanceSortedFacilities(
        searchResultDao: SearchResultDao,
        selectedFacilityTypeIds: List<Int>, limit: Int
    ): List<SearchResult> {
        val searchResults: List<SearchResult>
        if (sortFilterSettings.order == SortOrder.Descending) {
            if (preferredProviders) {
                searchResults = searchResultDao.getPreferredProviderFacilitiesDistanceSortDescending(
                    resultSetGuid, limit, distance
                )
            } else if (cashPriceFacilities) {
                searchResults = searchResultDao.getCashPriceFacilitiesDistanceSortDescending(
                    resultSetGuid, limit, distance
                )
            } else if (bundledPricingFacilities) {
                searchResults =
                    searchResultDao.getBundledPricingFacilitiesDistanceSortDescending(
                        resultSetGuid,
                        limit, distance
                    )
            } else if (professionalUsesFacilities) {
                searchResults =
                    searchResultDao.getProfessionalUsesFacilitiesDistanceSortDescending(resultSetGuid, limit, distance)
            } else {
                searchResults = HcbbDatabase.getDb()?.searchResultDaoFacility()
                    ?.getFacilitiesDistanceDescendingSort(resultSetGuid, searchTerm, distance, limit) ?: ArrayList()
            }
        } else {
            if (preferredProviders) {
                searchResults = searchResultDao.getPreferredProviderFacilitiesDistanceSort(
                    resultSetGuid,
                    limit, distance
                )
            } else if (cashPriceFacilities) {
                searchResults = searchResultDao.getCashPriceFacilitiesDistanceSort(
                    resultSetGuid, limit, distance
                )
            } else if (bundledPricingFacilities) {
                searchResults =
                    searchResultDao.getBundledPricingFacilitiesDistanceSort(resultSetGuid, limit, distance)
            } else if (professionalUsesFacilities) {
                searchResults =
                    searchResultDao.getProfessionalUsesFacilitiesDistanceSort(resultSetGuid, limit, distance)
            } else {
                searchResults = HcbbDatabase.getDb()?.searchResultDaoFacility()?.getFacilitiesDistanceSort(
                    resultSetGuid, searchTerm, distance, limit
                ) ?: ArrayList()
            }
        }
        return searchResults
    }

    /**
     * With DistanceFilter.Max the counts are taken without a distance argument; otherwise the
     * stored distance narrows them. Only the general count includes searchTerm.
     */
    private fun getFacilityMaxFilteredAvailable(searchResultDao: SearchResultDao): Int {
        if (sortFilterSettings.distanceFilter == DistanceFilter.Max) {
            return if (preferredProviders) searchResultDao.getPreferredProviderFacilityCount(resultSetGuid)
            else if (cashPriceFacilities) searchResultDao.getCashPriceFacilityCount(resultSetGuid)
            else if (bundledPricingFacilities) searchResultDao.getBundledPricingFacilityCount(
                resultSetGuid
            )
            else if (professionalUsesFacilities) searchResultDao.getProfessionalUsesFacilityCount(
                resultSetGuid
            )
            else HcbbDatabase.getDb()?.searchResultDaoFacility()?.getFacilityCount(resultSetGuid, searchTerm)
                ?: 0
        } else {
            return if (preferredProviders) searchResultDao.getPreferredProviderFacilityCount(
                resultSetGuid, distance
            )
            else if (cashPriceFacilities) searchResultDao.getCashPriceFacilityCount(
                resultSetGuid,
                distance
            )
            else if (bundledPricingFacilities) searchResultDao.getBundledPricingFacilityCount(
                resultSetGuid,
                distance
            )
            else if (professionalUsesFacilities) searchResultDao.getProfessionalUsesFacilityCount(
                resultSetGuid,
                distance
            )
            else HcbbDatabase.getDb()?.searchResultDaoFacility()
                ?.getFacilityCount(resultSetGuid, searchTerm, distance) ?: 0
        }
    }

    /**
     * Returns the total before filters. When nothing narrows the list (Max distance, no real term,
     * not a search-result list), the filtered count already equals the total and is reused without
     * another query. Example: Max distance, term "%%", and 30 filtered rows returns 30 directly.
     */
    private fun getFacilityMaxAvailable(searchResultDao: SearchResultDao): Int {
        //--note: if distance filter is set, it is already within the max limit
        if (sortFilterSettings.distanceFilter == DistanceFilter.Max && (sortFilterSettings.searchTerm.isBlank() || sortFilterSettings.searchTerm == "%%")
            && !sortFilterSettings.isSearchResultFacilities
        ) {
            return maxFilteredAvailable
        } else if (preferredProviders) {
            // Program totals are counted across the whole result set, with no distance or term
            // applied.
            return searchResultDao.getPreferredProviderFacilityCount(resultSetGuid)
        } else if (cashPriceFacilities) {
            return searchResultDao.getCashPriceFacilityCount(resultSetGuid)
        } else if (bundledPricingFacilities) {
            return searchResultDao.getBundledPricingFacilityCount(resultSetGuid)
        } else if (professionalUsesFacilities) {
            return searchResultDao.getProfessionalUsesFacilityCount(resultSetGuid)
        } else HcbbDatabase.getDb()?.searchResultDaoFacility()?.let {
            return it.getFacilityCount(resultSetGuid)
        }
        return 0
    }

    /**
     * Example: with a limit of 25 and 40 filtered matches, 25 rows come back and a footer is
     * appended. With 25 or fewer matches, no footer is added.
     */
    private fun addFacilityLoadMoreFooter(sortedFacilitiesCount: Int) {
        if (maxFilteredAvailable <= sortedFacilitiesCount) {
            //no load more needed
            return
        }
        // add a view more button
        val footer = FacilitySearchResult().apply { isLoadMore = true }
        // Appended before the headers are inserted, so it stays last unless the no-results row is
        // appended after it.
        sortedFacilities.add(footer)
    }

    /**
     * Headers are inserted at fixed positions. The count header goes to index 0, the HST link to
     * 1, and a network legend also goes to 1, which pushes the HST link to 2. The final order is
     * count, network legend, HST link.
     */
    private fun addFacilityHeaders(sortedFacilitiesCount: Int) {
        // When there is nothing available at all, every header is skipped, including the
        // no-results row.
        if (maxAvailable <= 0) return

        // add header with max available count
        sortedFacilities.add(0, facilitiesCountHeader)

        // The link row is added only when the settings allow HST acceptance and legend text
        // exists.
        if (sortFilterSettings.hasHstAcceptance && HstPricingDetail.current.legendLinkText.isNotBlank()) {
            sortedFacilities.add(1, hstLegendLinkHeader)
        }

        // add HealthPlanNetwork legend header if HealthPlanNetwork is turned on
        if ((HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks
                    || (PreferencesManager.customerHasComply && PreferencesManager.customerHasNcctPricing))
            && !hasInNetworkTierFacilities()
        ) {
            // For Comply with NCCT pricing, the legend needs at least one in-network facility. For
            // selected or assigned health plan networks alone, it is always added. The whole block
            // is skipped when any in-network-tier facility exists.
            if (PreferencesManager.customerHasComply && PreferencesManager.customerHasNcctPricing) {
                if (hasInNetworkFacilities()) {
                    sortedFacilities.add(1, networkLegendHeader)
                }
            } else {
                sortedFacilities.add(1, networkLegendHeader)
            }
        }

        //if no results, show no results message
        if (sortedFacilitiesCount == 0) {
            // Shown only when no facility rows came back but the result set has facilities
            // overall, meaning the filters removed everything.
            sortedFacilities.add(noResultsHeader)
        }
    }


    /**
     * Built new on each read from the current counts. Example: 12 filtered of 30 total gives
     * "Facilities (12)" with sorting shown; filtering is shown only if headerShowFilter is also
     * true.
     */
    private val facilitiesCountHeader: FacilitySearchResult
        get() {
            val result = FacilitySearchResult()
            result.isHeader = true
            result.displayName = "Facilities ($maxFilteredAvailable)"
            // With one facility or none overall, sorting is hidden, and because of the next line
            // filtering is hidden too.
            result.showSort = maxAvailable > 1
            result.showFilter = headerShowFilter && result.showSort
            return result
        }

    /**
     * Counts the whole result set without the term or distance; 0 without a database.
     */
    fun facilityCount(): Int {
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.let {
            return it.getFacilityCount(resultSetGuid)
        }
        return 0
    }

    /**
     * Unfiltered count for the professional-uses program; 0 without a database.
     */
    fun professionalUsesFacilityCount(): Int {
        HcbbDatabase.getDb()?.searchResultDao()?.let {
            return it.getProfessionalUsesFacilityCount(resultSetGuid)
        }
        return 0
    }

    /**
     * Each "has" check below returns false when the database or DAO is unavailable.
     */
    fun hasFacilityQuality(): Boolean {
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.let {
            return it.getFacilityWithQualityCount(resultSetGuid) > 0
        }
        return false
    }

    fun hasFacilityCost(): Boolean {
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.let {
            return it.getFacilityWithCostCount(resultSetGuid) > 0
        }
        return false
    }

    /**
     * True only when such facilities exist and the customer also has HST pricing.
     */
    fun hasFacilityHstAcceptance(): Boolean {
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.let {
            return (it.getFacilityWithHstAcceptanceCount(resultSetGuid) > 0) && PreferencesManager.customerHasHstPricing
        }
        return false
    }

    fun hasPreferredProviderFacilityCost(): Boolean {
        HcbbDatabase.getDb()?.searchResultDao()?.let {
            return it.getPreferredProviderFacilityWithCostCount(resultSetGuid) > 0
        }
        return false
    }

    fun hasPreferredProviderFacilityQuality(): Boolean {
        HcbbDatabase.getDb()?.searchResultDao()?.let {
            return it.getPreferredProviderFacilityWithQualityCount(resultSetGuid) > 0
        }
        return false
    }

    fun hasBundledPricingFacilityCost(): Boolean {
        HcbbDatabase.getDb()?.searchResultDao()?.let {
            return it.getBundledPricingFacilityWithCostCount(resultSetGuid) > 0
        }
        return false
    }

    /**
     * Same double condition as hasFacilityHstAcceptance, applied to bundled-pricing facilities.
     */
    fun hasBundledPricingFacilityHstAcceptance(): Boolean {
        HcbbDatabase.getDb()?.searchResultDao()?.let {
            return (it.getBundledPricingFacilityWithHstAcceptanceCount(resultSetGuid) > 0) && PreferencesManager.customerHasHstPricing
        }
        return false
    }

    /**
     * Used only when deciding on the network legend header.
     */
    private fun hasInNetworkFacilities(): Boolean {
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.let {
            return it.getInNetworkFacilityCount(resultSetGuid) > 0
        }
        return false
    }
    /**
     * Any in-network-tier facility suppresses the network legend header.
     */
    private fun hasInNetworkTierFacilities(): Boolean {
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.let {
            return it.getInNetworkTierFacilityCount(resultSetGuid) > 0
        }
        return false
    }

    fun hasInHomeInfusionFacilities(): Boolean {
        HcbbDatabase.getDb()?.searchResultDaoFacility()?.let {
            return it.getInHomeInfusionFacilityCount(resultSetGuid) > 0
        }
        return false
    }

    /**
     * Holds shared SQL fragments and builders for the marker rows. facilityQuery ends with "order
     * by ", so one of the sort strings must be appended to it. A null :searchTerm or
     * :distanceFilter turns off that condition.
     */
    companion object {
        //query for searches
        const val facilityQuery = ("select * from searchResult where result_set_guid = :resultSetGuid "
                + "and (facility_id is not null or ncct_id is not null) "
                + "and (:searchTerm is null or display_name like :searchTerm) "
                + "and (:distanceFilter is null or distance <= :distanceFilter) "
                + "and suppress_from_facility_list = 0 order by ")

        //query for search count
        const val facilityCountQuery = ("select count(1) from searchResult where result_set_guid = :resultSetGuid "
                + "and (facility_id is not null or ncct_id is not null) "
                + "and suppress_from_facility_list = 0 ")

        //common sorts
        const val orderByDistance = ("distance, quality, "
                + "hst_acceptance_sort, hst_acceptance, "
                + "cost_sort, cost, display_name")
        /**
         * Each sort string orders first by its key and then by fixed tie-breakers. Descending
         * applies only to the first key, so rows at equal distance still follow quality and then
         * cost in ascending order.
         */
        const val orderByDistanceDescending = ("distance desc, quality, "
                + "hst_acceptance_sort, hst_acceptance, "
                + "cost_sort, cost, display_name")
        /**
         * Quality first; ties are settled by HST acceptance, then cost, distance and name.
         */
        const val orderByQuality = ("quality, "
                + "hst_acceptance_sort, hst_acceptance, "
                + "cost_sort, cost, "
                + "distance, display_name")
        /**
         * The HST acceptance columns come before the cost columns, so the cost order is grouped by
         * acceptance first.
         */
        const val orderByCost = ("hst_acceptance_sort, hst_acceptance, "
                + "cost_sort, cost, quality, "
                + "distance, display_name")
        /**
         * Name first; rows with the same name fall back to quality, acceptance, cost and distance.
         */
        const val orderByName = ("display_name, quality, "
                + "hst_acceptance_sort, hst_acceptance, "
                + "cost_sort, cost, distance")
        /**
         * Only display_name is reversed; the tie-breakers stay ascending.
         */
        const val orderByNameDescending = ("display_name desc, quality, "
                + "hst_acceptance_sort, hst_acceptance, "
                + "cost_sort, cost, distance")

        //--used as point markers in search results for the HST legend
        val hstLegendLinkHeader: FacilitySearchResult
            get() {
                // A new row is built on each read. It is not flagged isHeader; it shows only its
                // text with no border and no sort or filter controls.
                val hstLinkHeader = FacilitySearchResult()
                hstLinkHeader.run {
                    showDisplayNameOnly = true
                    suppressBorder = true
                    isHstLegendLink = true
                    displayName = HstPricingDetail.current.legendLinkText
                    showSort = false
                    showFilter = false
                }
                return hstLinkHeader
            }

        //--used as point markers in search results for the HealthPlanNetwork legend
        val networkLegendHeader: FacilitySearchResult
            get() {
                // Flagged as both header and in-network, with text taken from
                // HealthPlanNetworkUtility.legendText at the time of each read.
                val networkLegendHeader = FacilitySearchResult()
                networkLegendHeader.isHeader = true
                networkLegendHeader.isInNetwork = true
                networkLegendHeader.displayName = HealthPlanNetworkUtility.legendText
                return networkLegendHeader
            }

        //--used as point marker in filtered search results to show no results found with current filters
        val noResultsHeader: FacilitySearchResult
            get() {
                // Uses the English fallback text when no activity instance is available to read
                // the string resource.
                val customText = MainActivity.instance?.getString(R.string.filtered_list_no_results) ?: "Sorry, no results found with the current filter settings"
                val noResultsHeader = FacilitySearchResult().apply {
                    displayName = customText
                    showDisplayNameOnly = true
                }
                return noResultsHeader
            }
    }
}
