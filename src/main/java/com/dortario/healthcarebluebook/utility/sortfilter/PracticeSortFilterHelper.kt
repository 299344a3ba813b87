/*
 * Loads the practice rows of one result set from the local database and turns them into a display
 * list. getPracticeSearchResults fetches rows sorted by display name in the order the settings
 * give and filtered by the search term. It stores the filtered count and the total count in
 * fields, then appends a load-more footer and inserts header rows that read those counts.
 * practicesCount and hasInNetworkPractices query the same DAO directly and return 0 or false when
 * there is no database or DAO.
 */
package com.dortario.healthcarebluebook.utility.sortfilter

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.dataaccess.SearchResultDaoPractice
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.SortOrder
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility

class PracticeSortFilterHelper(private val sortFilterSettings: SortFilterSettings) {
    /**
     * Rebuilt on each getPracticeSearchResults call; afterwards it holds the count header, an
     * optional legend, the practices, then an optional load-more footer or no-results row.
     */
    private var sortedPractices = arrayListOf<PracticeSearchResult>()

    /**
     * Number of practices in the result set that match searchTerm; stays 0 until
     * getPracticeSearchResults runs, and the count header and load-more check use it.
     */
    private var maxFilteredAvailable: Int = 0
    /**
     * Number of practices in the result set, ignoring the term; decides whether any header is
     * added and whether sorting is offered.
     */
    private var maxAvailable: Int = 0
    var resultSetGuid: String = sortFilterSettings.resultSetGuid

    val searchTerm: String = sortFilterSettings.searchTerm

    /**
     * Uses default settings, so searchTerm and the sort order come from SortFilterSettings() and
     * only the GUID is supplied here.
     */
    constructor(resultSetGuid: String) : this(SortFilterSettings()) {
        this.resultSetGuid = resultSetGuid
    }

    fun practicesCount(): Int {
        var count = 0
        val database = HcbbDatabase.getDb()
        if (database != null) {
            val dao = database.searchResultDaoPractice()
            if (dao != null) {
                count = dao.getPracticesCount(resultSetGuid)
            }
        }
        return count
    }

    fun hasInNetworkPractices(): Boolean {
        val database = HcbbDatabase.getDb()
        if (database != null) {
            val dao = database.searchResultDaoPractice()
            if (dao != null && dao.getInNetworkPracticesCount(resultSetGuid) > 0) {
                return true
            }
        }
        return false
    }

    fun getPracticeSearchResults(maxSearchResults: Int): ArrayList<PracticeSearchResult> {
        sortedPractices.clear()

        val database = HcbbDatabase.getDb()
        if (database != null) {
            val dao = database.searchResultDaoPractice()
            if (dao != null) {
                // maxSearchResults caps the rows fetched; the counts below are queried separately,
                // so the footer can tell whether more matches exist.
                val results: List<SearchResult> = if (sortFilterSettings.order == SortOrder.Descending) {
                    dao.getPracticesNameSortDescending(
                        resultSetGuid,
                        searchTerm,
                        maxSearchResults
                    )
                } else {
                    dao.getPracticesNameSort(resultSetGuid, searchTerm, maxSearchResults)
                }

                sortedPractices = HcbbDatabase.convertSearchResultsToPracticeSearchResults(results)
                maxFilteredAvailable = getMaxFilteredAvailable(dao)
                // Must run after maxFilteredAvailable is set, because getMaxAvailable may return
                // that value.
                maxAvailable = getMaxAvailable(dao)
            }
        }
        // Count of actual results, taken before the footer and headers are added
        val sortedPracticesCount = sortedPractices.size
        addLoadMoreFooter(sortedPracticesCount)
        addHeaders(sortedPracticesCount)
        return sortedPractices
    }

    private fun getMaxFilteredAvailable(searchResultDao: SearchResultDaoPractice): Int {
        return searchResultDao.getPracticesCount(resultSetGuid, searchTerm)
    }

    private fun getMaxAvailable(searchResultDao: SearchResultDaoPractice): Int {
        // A blank term or the LIKE pattern "%%" matches every row, so the filtered count already
        // equals the total and a second query is skipped.
        return if (sortFilterSettings.searchTerm.isNullOrBlank() || sortFilterSettings.searchTerm == "%%") {
            maxFilteredAvailable
        } else {
            searchResultDao.getPracticesCount(resultSetGuid)
        }
    }

    private fun addLoadMoreFooter(sortedPracticesCount: Int) {
        // Example: 50 rows fetched out of 73 matches adds a footer; 73 fetched out of 73 adds
        // none.
        if (maxFilteredAvailable > sortedPracticesCount) {
            val footer = PracticeSearchResult()
            footer.isLoadMore = true

            sortedPractices.add(footer)
        }
    }

    /**
     * Example: 3 rows, 10 matches, 25 in the set, networks selected gives [count header, legend, 3
     * rows, footer]; with 0 matches it gives [count header, legend, no-results row]; with an empty
     * set no header is added.
     */
    private fun addHeaders(sortedPracticesCount: Int) {
        if (maxAvailable > 0) {
            sortedPractices.add(0, getPracticesCountHeader())
            if (HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks) {
                sortedPractices.add(1, getNetworkLegendHeader())
            }

            if (sortedPracticesCount == 0) {
                sortedPractices.add(getNoResultsHeader())
            }
        }
    }

    private fun getPracticesCountHeader(): PracticeSearchResult {
        val practicesCountResult = PracticeSearchResult()
        practicesCountResult.isHeader = true
        practicesCountResult.displayName = "Practices ($maxFilteredAvailable)"
        // Sorting is offered only when the set holds at least two practices, counted without the
        // term.
        practicesCountResult.showSort = maxAvailable > 1
        return practicesCountResult
    }

    private fun getNetworkLegendHeader(): PracticeSearchResult {
        val legendResult = PracticeSearchResult()
        legendResult.isHeader = true
        legendResult.isInNetwork = true
        legendResult.displayName = HealthPlanNetworkUtility.legendText
        return legendResult
    }

    private fun getNoResultsHeader(): PracticeSearchResult {
        val noResultsResult = PracticeSearchResult()
        // The fixed text is used when there is no MainActivity instance to load the string
        // resource from.
        val displayName =
            MainActivity.instance?.getString(R.string.filtered_list_no_results)
                ?: "Sorry, no results found with the current filter settings."
        noResultsResult.displayName = displayName
        noResultsResult.showDisplayNameOnly = true
        return noResultsResult
    }

    companion object {
        /**
         * Ends with "order by ", so one of the two ordering constants must be appended; a null
         * :searchTerm turns the name filter off.
         */
        const val practiceQuery: String =
            "select * from searchResult " +
                    "where result_set_guid = :resultSetGuid and practice_id is not null and (:searchTerm is null or display_name like :searchTerm) " +
                    "order by "

        const val practiceCountQuery: String =
            "select count(1) from searchResult where result_set_guid = :resultSetGuid and practice_id is not null "

        const val orderByName = "display_name"
        const val orderByNameDescending = "display_name desc"
    }
}
