/*
 * Builds facility queries at run time, where the set of active filters varies, and runs them
 * through Room's @RawQuery. Each public method starts from a base query in the companion object,
 * turns :resultSetGuid into a positional ? and writes the distance into the text. It then appends
 * the optional search, facility type, HST rating and network tier clauses, and for lists the order
 * by and limit clauses. getBindArgs must produce values in the same order as the ? placeholders:
 * the guid first, then the search term only when its clause was added.
 */
package com.dortario.healthcarebluebook.database.dataaccess

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortOrder
import com.dortario.healthcarebluebook.utility.HcbbLog

@Dao
interface SearchResultDaoFacilityRaw : SearchResultDaoRaw {
    /**
     * This function and getBindArgs test the same condition, so the placeholder and its argument
     * are added or left out together. A blank term adds neither.
     */
    private fun getSearchTermClause(searchTerm : String?) : String {
        return when {
            searchTerm.isNotNullOrWhiteSpace() -> {
                // the term itself is passed as a bind argument
                "and display_name like ? "
            }
            else -> ""
        }
    }
    private fun getBindArgs(sortFilterSettings : SortFilterSettings, searchTerm : String?) : Array<Any?> {
        // The guid comes first because its ? is in the base query, ahead of every appended clause.
        val args = mutableListOf<Any?>("${sortFilterSettings.resultSetGuid}")
        if (searchTerm.isNotNullOrWhiteSpace()) {
            args.add(searchTerm)
        }
        return args.toTypedArray()
    }
    /**
     * Ids are written into the SQL as numbers: [2, 5] gives 'and facility_type_id in (2,5) '.
     * deleteCharAt removes the trailing comma. A null or empty list adds no clause, so no type
     * filter applies.
     */
    private fun getFacilityTypeIdClause(facilityTypeIds : List<Int>?) : String {
        val sb = StringBuilder()
        if (!facilityTypeIds.isNullOrEmpty()) {
            sb.append("and facility_type_id ")
            sb.append("in (")
            facilityTypeIds.forEach { id -> sb.append(id).append(",") }
            sb.deleteCharAt(sb.lastIndex)
            sb.append(") ")
        }
        return sb.toString()
    }
    /**
     * Works the same way as the facility type clause, but on hst_acceptance. The base queries have
     * no hst_acceptance > 0 condition, so HST filtering here depends only on this list.
     */
    private fun getHstAcceptanceRatingIdClause(hstAcceptanceRatingIds : List<Int>?) : String {
        val sb = StringBuilder()
        if (!hstAcceptanceRatingIds.isNullOrEmpty()) {
            sb.append("and hst_acceptance ")
            sb.append("in (")
            hstAcceptanceRatingIds.forEach { id -> sb.append(id).append(",") }
            sb.deleteCharAt(sb.lastIndex)
            sb.append(") ")
        }
        return sb.toString()
    }
    private fun getNetworkTierIdClause(networkTierIds : List<Int>?) : String {
        val sb = StringBuilder()
        if (!networkTierIds.isNullOrEmpty()) {
            sb.append("and network_tier ")
            sb.append("in (")
            networkTierIds.forEach { id -> sb.append(id).append(",") }
            sb.deleteCharAt(sb.lastIndex)
            sb.append(") ")
        }
        return sb.toString()
    }
    /**
     * Each branch lists the remaining sort keys after the chosen one to give a fixed tie-break.
     * sortOrder affects only Distance and Name; Quality, Cost and HstAcceptance are always
     * ascending. Any other SortBy value produces no order by, which leaves row order to SQLite.
     */
    private fun getOrderByClause(sortBy : SortBy, sortOrder: SortOrder) : String =
        when (sortBy) {
            SortBy.Quality ->
                "order by quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, display_name"
            SortBy.Cost, SortBy.HstAcceptance ->
                "order by hst_acceptance_sort, hst_acceptance, cost_sort, cost, quality, distance, display_name"
        SortBy.Distance ->
            when (sortOrder) {
                SortOrder.Ascending ->
                    "order by distance, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, display_name"
                else -> // descending
                    "order by distance desc, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, display_name"
            }
            SortBy.Name ->
            when (sortOrder) {
                SortOrder.Ascending ->
                    "order by display_name, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance"
                else -> // descending
                    "order by display_name desc, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance"
            }
            else -> ""
        }

    /**
     * Counts the rows that getFacilities would return for the same arguments, without applying a
     * limit.
     */
    fun getFacilityMaxFilteredAvailable(
        sortFilterSettings : SortFilterSettings,
        searchTerm : String?,
        facilityTypeIds : List<Int>? = null,
        hstAcceptanceRatingIds : List<Int>? = null,
        networkTierIds : List<Int>? = null
    ) : Int {
        // The distance's string form is written straight into the SQL, so 25.0 becomes 'distance
        // <= 25.0' and needs no bind argument.
        val sb = StringBuilder(
            facilityCountRawQueryBase
                .replace(":resultSetGuid", "?")
                .replace(":distanceFilter", sortFilterSettings.distance.toString())
        )
        sb.append(getSearchTermClause(searchTerm))
        sb.append(getFacilityTypeIdClause(facilityTypeIds))
        sb.append(getHstAcceptanceRatingIdClause(hstAcceptanceRatingIds))
        sb.append(getNetworkTierIdClause(networkTierIds))
        // The logged text shows the ? placeholders, not the bound guid and search term.
        HcbbLog.log(logTag = "SearchResultDaoFacilityRaw", logMessage = "searchResults getFacilityMaxFilteredAvailable query: $sb")
        return rawQueryGetFacilityMaxFilteredAvailable(SimpleSQLiteQuery(sb.toString(), getBindArgs(sortFilterSettings, searchTerm)))
    }

    @RawQuery
    fun rawQueryGetFacilityMaxFilteredAvailable(rawQuery: SimpleSQLiteQuery?) : Int

    fun getFacilities(
        sortFilterSettings : SortFilterSettings,
        searchTerm : String?,
        facilityTypeIds : List<Int>? = null,
        hstAcceptanceRatingIds : List<Int>? = null,
        networkTierIds : List<Int>? = null,
        limit : Int
    ) : List<SearchResult> {
        val sb = StringBuilder(
            facilityRawQueryBase
                .replace(":resultSetGuid", "?")
                .replace(":distanceFilter", sortFilterSettings.distance.toString())
        )
        sb.append(getSearchTermClause(searchTerm))
        sb.append(getFacilityTypeIdClause(facilityTypeIds))
        sb.append(getHstAcceptanceRatingIdClause(hstAcceptanceRatingIds))
        sb.append(getNetworkTierIdClause(networkTierIds))
        // order by must come before the limit clause, so these two appends have to stay in this
        // order.
        sb.append(getOrderByClause(sortFilterSettings.sortBy, sortFilterSettings.order))
        sb.append(getLimitClause(limit))
        HcbbLog.log(logTag = "SearchResultDaoFacilityRaw", logMessage = "searchResults getFacilities query: $sb")
        return rawQueryGetFacilities(SimpleSQLiteQuery(sb.toString(), getBindArgs(sortFilterSettings, searchTerm)))
    }

    @RawQuery
    fun rawQueryGetFacilities(rawQuery: SimpleSQLiteQuery?) : List<SearchResult>

    companion object {
        // The count and list bases share the same where conditions so the two methods agree. Each
        // base ends in a space so that appended clauses join cleanly.
        const val facilityCountRawQueryBase =
            "select count(1) from searchResult where " +
            "result_set_guid = :resultSetGuid " +
            "and (facility_id is not null or ncct_id is not null) " +
            "and distance <= :distanceFilter " +
            "and suppress_from_facility_list = 0 "
        const val facilityRawQueryBase =
            "select * from searchResult where " +
            "result_set_guid = :resultSetGuid " +
            "and (facility_id is not null or ncct_id is not null) " +
            "and distance <= :distanceFilter " +
            "and suppress_from_facility_list = 0 "
    }
}
