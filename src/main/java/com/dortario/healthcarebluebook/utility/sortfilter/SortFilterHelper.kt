/*
 * Keyed by a result-set guid, this helper deletes a stored search result set, answers count and
 * yes/no questions about its procedures, office visits and reward tiers, clears its reward
 * amounts, and builds the list items for the office-visit and procedure sections. Each public
 * method gets the database through HcbbDatabase.getDb(). When the database or its searchResultDao
 * is null, the method does nothing and returns 0, false or an empty list. The two list builders
 * follow the same steps. They pick a sort-specific DAO query bounded by the filter's search term
 * and limit, then convert the rows to ProcedureListItem. They then append a Load More item, put a
 * header at index 0 and an optional context note at index 1, and append a no-results message, in
 * that order.
 */
package com.dortario.healthcarebluebook.utility.sortfilter

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDao
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortOrder
import com.dortario.healthcarebluebook.utility.HcbbLog

object SortFilterHelper {

    /**
     * Tag passed to HcbbLog for the debug lines written by deleteResultSet.
     */
    private const val logTag = "SortFilterHelper"

    /**
     * Checks the delete by measuring it rather than trusting the DAO. A mismatch is only logged at
     * debug level, never thrown, and searchTerm is used only in the log text.
     */
    fun deleteResultSet(resultSetGuid: String, searchTerm: String) {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()

        if(searchResultDao != null) {

            // The whole-table count is read before the delete so that the before-minus-after
            // difference is the number of rows actually removed. For example, 120 before and 95
            // after gives 25, which is compared with the set's own count.
            var initialTotalDbCount = searchResultDao.getTableCount()
            val expectedDeleteCount = searchResultDao.getSearchCount(resultSetGuid)

            searchResultDao.deleteResultSet(resultSetGuid)

            var updatedTotalDbCount = searchResultDao.getTableCount()
            var countDeleted = initialTotalDbCount - updatedTotalDbCount

            if(countDeleted != expectedDeleteCount) {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "expected to delete '"+expectedDeleteCount+"' search results for term '"+searchTerm+"' with guid '"+resultSetGuid+"', but actually deleted '"+countDeleted+"' search results")
            } else {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "deleted '"+expectedDeleteCount+"' search results for term '"+searchTerm+"' with guid '"+resultSetGuid+"' If the number is 0, that usually means there were no doctors or facilities associated with this search.")
            }
        }
    }

    /**
     * Returns the set's procedure count, using the exclude-office-visits DAO variant when asked.
     * An unavailable database also yields 0, the same as an empty set.
     */
    fun proceduresCount(resultSetGuid: String, excludeOfficeVisits: Boolean): Int {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()
        var featuredProceduresCount = 0

        if(db != null && searchResultDao != null) {

            if(excludeOfficeVisits) {
                featuredProceduresCount = searchResultDao.getProcedureCountExcludeOfficeVisits(resultSetGuid)
            } else {
                featuredProceduresCount = searchResultDao.getProcedureCount(resultSetGuid)
            }
        }

        return featuredProceduresCount
    }

    /**
     * True when the DAO reports at least one procedure with a cost in the set. The default false
     * counts across all procedures, office visits included.
     */
    fun hasProcedureCost(resultSetGuid: String, excludeOfficeVisits: Boolean = false): Boolean {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()
        var hasProcedureCost = false

        if(db != null && searchResultDao != null) {

            var count = 0
            if (excludeOfficeVisits) {
                count = searchResultDao.getProceduresWithCostCountExcludeOfficeVisits(resultSetGuid)
            } else {
                count = searchResultDao.getProceduresWithCostCount(resultSetGuid)
            }

            if(count > 0) {
                hasProcedureCost = true
            }
        }

        return hasProcedureCost
    }

    /**
     * Works like hasProcedureCost but counts procedures with quality data, with the same exclude
     * switch and the same false result when the database is missing.
     */
    fun hasProcedureQuality(resultSetGuid: String, excludeOfficeVisits: Boolean = false): Boolean {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()
        var hasProcedureQuality = false

        if(db != null && searchResultDao != null) {

            var count = 0
            if (excludeOfficeVisits) {
                count = searchResultDao.getProceduresWithQualityCountExcludeOfficeVisits(resultSetGuid)
            } else {
                count = searchResultDao.getProceduresWithQualityCount(resultSetGuid)
            }

            if(count > 0) {
                hasProcedureQuality = true
            }
        }

        return hasProcedureQuality
    }

    /**
     * This one-argument DAO overload counts every office visit in the set with no search term.
     * getOfficeVisitSearchResults uses the same overload as its unfiltered total.
     */
    fun officeVisitsCount(resultSetGuid: String): Int {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()
        var officeVisitsCount = 0

        if(db != null && searchResultDao != null) {
            officeVisitsCount = searchResultDao.getOfficeVisitCount(resultSetGuid)
        }
        return officeVisitsCount
    }

    /**
     * True when at least one office visit in the set has a cost. The local name is reused from the
     * procedure version but holds the office-visit answer.
     */
    fun hasOfficeVisitCost(resultSetGuid: String): Boolean {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()
        var hasProcedureCost = false

        if(db != null && searchResultDao != null) {

            var count = searchResultDao.getOfficeVisitsWithCostCount(resultSetGuid)

            if(count > 0) {
                hasProcedureCost = true
            }
        }

        return hasProcedureCost
    }

    /**
     * Builds the office-visit section. At most limit real rows are fetched, and the search term
     * narrows both the rows and the filtered count, so the header and Load More reflect the term.
     * Returns an empty list when the database is unavailable.
     */
    fun getOfficeVisitSearchResults(sortFilterSettings: SortFilterSettings, limit: Int): ArrayList<ProcedureListItem> {

        var results = ArrayList<ProcedureListItem>()

        val resultSetGuid = sortFilterSettings.resultSetGuid
        val searchTermParam = sortFilterSettings.searchTerm
        var totalOfficeVisits = 0
        var filteredOfficeVisits = 0

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()

        if(db != null && searchResultDao != null) {

            // Only Cost gets its own query. Every other SortBy value, Quality included, falls to
            // the name sort, and SortOrder is consulted only for name sorting.
            val sortBy = sortFilterSettings.sortBy
            val searchResults: List<SearchResult>?

            searchResults = when (sortBy) {
                SortBy.Cost -> // order by cost
                    searchResultDao.getOfficeVisitsCostSort(resultSetGuid, searchTermParam, limit)
                else -> // order be name
                    if(sortFilterSettings.order == SortOrder.Descending) {
                        //order by name descending
                        searchResultDao.getOfficeVisitsNameSortDescending(resultSetGuid, searchTermParam, limit)
                    } else {
                        // order by name ascending
                        searchResultDao.getOfficeVisitsNameSort(resultSetGuid, searchTermParam, limit)
                    }
            }

            // The converted list replaces the empty list created above, so the synthetic items
            // below are added to it.
            results = HcbbDatabase.convertSearchResultsToProcedureListItems(searchResults)

            // Counted with the same guid and search term as the row queries. This is the number
            // the Load More check compares against the rows returned.
            filteredOfficeVisits = searchResultDao.getOfficeVisitCount(resultSetGuid, searchTermParam)

            // A blank term or the literal "%%" counts as no filter, which saves a second count
            // query because the filtered and total counts are then equal.
            if((sortFilterSettings.searchTerm).isNotBlank() && sortFilterSettings.searchTerm != "%%") {
                // there is a search term
                // update totalOfficeVisits to reflect the total number of potential rows without the search term applied
                totalOfficeVisits = searchResultDao.getOfficeVisitCount(resultSetGuid)
            } else {
                // no search term, total is the same as filtered results
                totalOfficeVisits = filteredOfficeVisits
            }

        }

        // Captured before any synthetic items are added, so the Load More and no-results checks
        // see only real rows.
        val resultsCount = results.size

        // Example: 40 matching visits with limit 20 returns 20 rows, so 40 > 20 appends Load More.
        // With limit 50 all 40 come back and no item is added.
        if(filteredOfficeVisits > resultsCount) {
            // there are more office visits than we are displaying
            // add a "Load More..." item at the end of the list
            val loadMoreItem = ProcedureListItem()
            loadMoreItem.isLoadMore = true
            results.add(loadMoreItem)
        }

        // add header item to beginning of list
        if(totalOfficeVisits > 0) {

            val headerItem = ProcedureListItem()

            headerItem.isHeader = true
            headerItem.displayName = "Office Visits ("+filteredOfficeVisits+")"
            // Uses the unfiltered total, so the sort control stays visible even when the search
            // term narrows the list. For example, total 5 and filtered 1 gives the header "Office
            // Visits (1)" with sort shown.
            headerItem.showSort = totalOfficeVisits > 1

            // The header is inserted at index 0 after Load More was appended, so Load More stays
            // at the end and the real rows shift down by one.
            results.add(0, headerItem)

            // add procedure professional or facility item
            var procedureFacilityOrProfessional = getProcedureFacilityOrProfessionalItem(sortFilterSettings)
            // The optional context note goes at index 1, directly under the header, which pushes
            // the real rows down again.
            if(procedureFacilityOrProfessional != null) {
                results.add(1, procedureFacilityOrProfessional)
            }

            // if no results to display, show a message
            if(resultsCount == 0) {
                val noResultsItem = ProcedureListItem()
                // Falls back to a fixed English sentence when MainActivity.instance is null and
                // the string resource can't be read.
                noResultsItem.displayName = MainActivity.instance?.getString(R.string.filtered_list_no_results) ?: "Sorry, no results found with the current filter settings."
                noResultsItem.showDisplayNameOnly = true
                results.add(noResultsItem)
            }
        }

        return results
    }

    /**
     * Builds the procedure section the same way as the office-visit section. It adds a Quality
     * sort, and excludeOfficeVisits switches between two families of DAO queries.
     */
    fun getProcedureSearchResults(sortFilterSettings: SortFilterSettings, limit: Int): ArrayList<ProcedureListItem> {

        var results = ArrayList<ProcedureListItem>()

        val resultSetGuid = sortFilterSettings.resultSetGuid
        val searchTermParam = sortFilterSettings.searchTerm
        val excludeOfficeVisits = sortFilterSettings.excludeOfficeVisits
        var totalProcedures = 0
        var filteredProcedureCount = 0

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()

        if(db != null && searchResultDao != null) {

            val searchResults: List<SearchResult>?

            if(excludeOfficeVisits) {

                val sortBy = sortFilterSettings.sortBy
                // Cost and Quality each have their own query. Any other SortBy value sorts by
                // name, and the direction is taken from SortOrder only in that case.
                searchResults = when (sortBy) {
                    SortBy.Cost -> // order by cost
                        searchResultDao.getProceduresCostSortExcludeOfficeVisits(resultSetGuid, searchTermParam, limit)
                    SortBy.Quality -> // order by quality
                        searchResultDao.getProceduresQualitySortExcludeOfficeVisits(resultSetGuid, searchTermParam, limit)
                    else -> // order be name
                        if(sortFilterSettings.order == SortOrder.Descending) {
                            //order by name descending
                            searchResultDao.getProceduresNameSortDescendingExcludeOfficeVisits(resultSetGuid, searchTermParam, limit)
                        } else {
                            // order by name ascending
                            searchResultDao.getProceduresNameSortExcludeOfficeVisits(resultSetGuid, searchTermParam, limit)
                        }
                }

                // The filtered count is taken with the term applied, using the exclude variant to
                // match the rows fetched above.
                filteredProcedureCount = searchResultDao.getProcedureCountExcludeOfficeVisits(resultSetGuid, searchTermParam)

                // A blank term or the literal "%%" means no filter, so the total reuses the
                // filtered count instead of running a second query.
                if((sortFilterSettings.searchTerm).isNotBlank() && sortFilterSettings.searchTerm != "%%") {
                    // there is a search term
                    // update totalProcedures to reflect the total number of potential rows without the search term applied
                    totalProcedures = searchResultDao.getProcedureCountExcludeOfficeVisits(resultSetGuid)
                } else {
                    // no search term, total is the same as filtered results
                    totalProcedures = filteredProcedureCount
                }
            } else {

                val sortBy = sortFilterSettings.sortBy
                searchResults = when (sortBy) {
                    SortBy.Cost -> // order by cost
                        searchResultDao.getProceduresCostSort(resultSetGuid, searchTermParam, limit)
                    SortBy.Quality -> // order by quality
                        searchResultDao.getProceduresQualitySort(resultSetGuid, searchTermParam, limit)
                    else -> // order be name
                        if(sortFilterSettings.order == SortOrder.Descending) {
                            //order by name descending
                            searchResultDao.getProceduresNameSortDescending(resultSetGuid, searchTermParam, limit)
                        } else {
                            // order by name ascending
                            searchResultDao.getProceduresNameSort(resultSetGuid, searchTermParam, limit)
                        }
                }

                // The plain counterpart of the exclude count above, which keeps this branch
                // consistent with its plain sort queries.
                filteredProcedureCount = searchResultDao.getProcedureCount(resultSetGuid, searchTermParam)

                if((sortFilterSettings.searchTerm).isNotBlank() && sortFilterSettings.searchTerm != "%%") {
                    // there is a search term
                    // update totalProcedures to reflect the total number of potential rows without the search term applied
                    totalProcedures = searchResultDao.getProcedureCount(resultSetGuid)
                } else {
                    // no search term, total is the same as filtered results
                    totalProcedures = filteredProcedureCount
                }
            }

            // Converted once after either branch, so both families produce the same item type
            // before decoration.
            results = HcbbDatabase.convertSearchResultsToProcedureListItems(searchResults)
        }

        // Counts only real rows, because the synthetic items are added after this point.
        val resultsCount = results.size

        // Example: 35 matching procedures with limit 10 returns 10 rows, so Load More is appended.
        // It is never appended once every match is shown.
        if(filteredProcedureCount > resultsCount) {
            // there are more procedures than we are displaying
            // add a "Load More..." procedure at the end of the list
            val loadMoreProcedure = ProcedureListItem()
            loadMoreProcedure.isLoadMore = true
            results.add(loadMoreProcedure)
        }

        // add header item to beginning of list
        if(totalProcedures > 0) {

            val headerItem = ProcedureListItem()

            headerItem.isHeader = true
            // The header shows the filtered count, while showSort below depends on the unfiltered
            // total.
            headerItem.displayName = "Procedures ("+filteredProcedureCount+")"
            headerItem.showSort = totalProcedures > 1

            results.add(0, headerItem)

            // add procedure professional or facility item
            val procedureFacilityOrProfessional = getProcedureFacilityOrProfessionalItem(sortFilterSettings)
            if(procedureFacilityOrProfessional != null) {
                results.add(1, procedureFacilityOrProfessional)
            }

            // if no results to display, show a message
            if(resultsCount == 0) {
                val noResultsItem = ProcedureListItem()
                noResultsItem.displayName = MainActivity.instance?.getString(R.string.filtered_list_no_results) ?: "Sorry, no results found with the current filter settings."
                noResultsItem.showDisplayNameOnly = true
                results.add(noResultsItem)
            }
        }

        return results
    }

    /**
     * True when the DAO counts at least one preferred-provider reward procedure in the set. An
     * unavailable database gives false.
     */
    fun hasPreferredProviderRewardProcedures(resultSetGuid: String): Boolean {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()
        var hasPreferredProviderRewardProcedures = false

        if(db != null && searchResultDao != null) {

            val count = searchResultDao.getPreferredProviderRewardProcedureCount(resultSetGuid)

            if(count > 0) {
                hasPreferredProviderRewardProcedures = true
            }
        }

        return hasPreferredProviderRewardProcedures
    }

    /**
     * Same pattern for tier-2 reward procedures: any count above 0 is true.
     */
    fun hasTier2RewardProcedures(resultSetGuid: String): Boolean {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()
        var hasTier2RewardProcedures = false

        if(db != null && searchResultDao != null) {

            val count = searchResultDao.getTier2RewardProcedureCount(resultSetGuid)

            if(count > 0) {
                hasTier2RewardProcedures = true
            }
        }

        return hasTier2RewardProcedures
    }

    /**
     * Same pattern for tier-1 reward procedures, kept separate so that callers can test each tier.
     */
    fun hasTier1RewardProcedures(resultSetGuid: String): Boolean {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()
        var hasTier1RewardProcedures = false

        if(db != null && searchResultDao != null) {

            val count = searchResultDao.getTier1RewardProcedureCount(resultSetGuid)

            if(count > 0) {
                hasTier1RewardProcedures = true
            }
        }

        return hasTier1RewardProcedures
    }

    /**
     * Delegates to the DAO's clearAllRewardAmounts for this set only. It does nothing without a
     * database.
     */
    fun clearProcedureRewardAmounts(resultSetGuid: String) {

        val db = HcbbDatabase.getDb()
        val searchResultDao = db?.searchResultDao()

        if(db != null && searchResultDao != null) {

            searchResultDao.clearAllRewardAmounts(resultSetGuid)
        }
    }

    /**
     * Returns at most one note. With the facility flag set, the condition passes whatever the
     * name. Without it, the professional flag and a non-blank professionalName are required,
     * because the middle clause is always true when the facility flag is false. When both flags
     * are set, the professional check runs second and overwrites, so the remove-professional note
     * wins. With neither flag, or the professional flag with a blank name, the result is null.
     */
    private fun getProcedureFacilityOrProfessionalItem(sortFilters: SortFilterSettings): ProcedureListItem? {

        var procedureFacilityOrProfessionalItem: ProcedureListItem? = null

        if(sortFilters.hasContextFacility
            || (sortFilters.hasContextProfessional && (!sortFilters.hasContextFacility || !sortFilters.hasContextProfessional) && sortFilters.professionalName.isNotBlank()))
        {
            if(sortFilters.hasContextFacility) {

                // show context facility or context professional?

                procedureFacilityOrProfessionalItem = getRemoveFacilityItem(sortFilters.professionalName)
            }

            if(sortFilters.hasContextProfessional) {
                procedureFacilityOrProfessionalItem = getRemoveProfessionalItem(sortFilters.professionalName)
            }

        }

        return procedureFacilityOrProfessionalItem
    }

    /**
     * Builds a text-only, borderless item that asks the user to remove the selected professional.
     * The name is passed into the string resource, and an English fallback is used when
     * MainActivity.instance is null.
     */
    private fun getRemoveProfessionalItem(professionalName: String): ProcedureListItem {
        // construct message stating this is all of the procedures available for the facility
        // and suggest removing the professional filter to show all procedures available at the facility
        // create fake facility ui item to display information
        val familyDisclaimer = ProcedureListItem()
        familyDisclaimer.displayName = MainActivity.instance?.getString(R.string.facility_remove_professional, professionalName) ?: professionalName + " uses this facility for procedures shown below. To see all procedures available at this facility, remove your selected doctor."
        familyDisclaimer.showDisplayNameOnly = true
        familyDisclaimer.suppressBorder = true
        return familyDisclaimer
    }

    /**
     * Builds a text-only, borderless item that asks the user to remove the selected facility,
     * worded around professionalName. It is returned only when the professional flag is not also
     * set.
     */
    private fun getRemoveFacilityItem(professionalName: String): ProcedureListItem {
        // construct message stating this is all of the procedures available for the professional
        // and suggest removing the facility filter to show all procedures available at different facilities
        // create fake professional ui item to display information
        val familyDisclaimer = ProcedureListItem()
        familyDisclaimer.displayName = MainActivity.instance?.getString(R.string.professional_remove_facility, professionalName) ?: professionalName + " uses your selected facility for procedures shown below. To see all procedures available for this doctor, remove your selected facility."
        familyDisclaimer.showDisplayNameOnly = true
        familyDisclaimer.suppressBorder = true
        return familyDisclaimer
    }

}
