/*
 * Room queries over the searchResult table for the facility side of a search, each one limited to
 * a single result_set_guid. The count methods and the sorted list methods share one filter: a
 * facility or NCCT id, hst_acceptance above 0, distance within distanceFilter, not suppressed, and
 * display_name matching searchTerm. The list queries are const strings in the companion object
 * because annotation arguments must be compile-time constants.
 */
package com.dortario.healthcarebluebook.database.dataaccess

import androidx.room.Dao
import androidx.room.Query
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.model.enumeration.FacilityType

@Dao
interface SearchResultDaoFacility {

    /**
     * Returns the single facility row for this id within the result set. A row with
     * suppress_from_facility_list set is not matched.
     */
    @Query("select * from searchResult where result_set_guid = :resultSetGuid and facility_id = :facilityId and suppress_from_facility_list = 0")
    fun getFacility(resultSetGuid: String, facilityId: Long) : SearchResult

    /**
     * A row counts as a facility when it has either a facility_id or an ncct_id. This query and
     * the two below return one value per such row, so duplicates are kept, and no hst_acceptance
     * or suppression filter applies.
     */
    @Query("select facility_type_id from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null)")
    fun getFacilityTypeIds(resultSetGuid: String) : List<Int>

    @Query("select network_tier from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null)")
    fun getNetworkTierIds(resultSetGuid: String) : List<Int>

    @Query("select hst_acceptance from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null)")
    fun getHstRatingIndicators(resultSetGuid: String) : List<Int>

    @Query("select count(1) from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0")
    fun getFacilityWithHstAcceptanceCount(resultSetGuid: String) : Int

    /**
     * Both searchTerm and distanceFilter must be supplied. With their null defaults the
     * comparisons evaluate to NULL, every row is filtered out, and the count is 0. searchTerm is a
     * LIKE pattern, so wildcards must be part of the argument: for example, '%clinic%' matches any
     * display_name containing 'clinic'.
     */
    @Query("select count(1) from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0 and distance <= :distanceFilter and suppress_from_facility_list = 0 and display_name like :searchTerm")
    fun getFacilityCount(resultSetGuid: String, searchTerm: String? = null, distanceFilter: Double? = null) : Int

    /**
     * in_network_tier is compared with the text 'true'. Unlike the next count, this one also
     * applies the facility, HST and suppression filters.
     */
    @Query("select count(1) from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0 and suppress_from_facility_list = 0 and in_network_tier = 'true'")
    fun getInNetworkFacilityCount(resultSetGuid: String) : Int

    @Query("select count(1) from searchResult where result_set_guid = :resultSetGuid and in_network_tier = 'true'")
    fun getInNetworkTierFacilityCount(resultSetGuid: String) : Int

    /**
     * A facility counts as having a cost when any one of cost, qb_cost or ncct_insurance_rate is
     * set.
     */
    @Query("select count(1) from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0 and (cost is not null or qb_cost is not null or ncct_insurance_rate is not null)")
    fun getFacilityWithCostCount(resultSetGuid: String) : Int

    @Query("select count(1) from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0 and quality is not null")
    fun getFacilityWithQualityCount(resultSetGuid: String) : Int

    /**
     * The subquery takes state from the first userSearch row whose home_state is non-empty. If no
     * such row exists it yields NULL and the count is 0. Unlike the other counts, this one does
     * not require a facility or NCCT id.
     */
    @Query("select count(1) from searchResult " +
            "where result_set_guid = :resultSetGuid " +
            "and facility_type_id = :facilityTypeId " +
            "and in_network_tier = 'true' " +
            "and state is not null " +
            "and state = " +
            "( " +
            "   select state from userSearch " +
            "   where home_state != '' and home_state is not null" +
            ")")
    /**
     * facilityTypeId defaults to FacilityType.HomeInfusion.typeId, so only the result set has to
     * be passed.
     */
    fun getInHomeInfusionFacilityCount(resultSetGuid: String, facilityTypeId : Int = FacilityType.HomeInfusion.typeId) : Int

    /**
     * Returns the nearest facilities first. The NULL rule described at getFacilityCount applies to
     * searchTerm and distanceFilter, and limit caps the page at 5 rows unless another value is
     * given.
     */
    @Query(getFacilitiesDistanceSortQuery)
    fun getFacilitiesDistanceSort(
        resultSetGuid: String,
        searchTerm : String? = null,
        distanceFilter: Double? = null,
        limit : Int = 5
    ) : List<SearchResult>

    @Query(getFacilitiesDistanceDescendingSortQuery)
    fun getFacilitiesDistanceDescendingSort(
        resultSetGuid: String,
        searchTerm : String? = null,
        distanceFilter: Double? = null,
        limit : Int = 5
    ) : List<SearchResult>

    @Query(getFacilitiesNameSortQuery)
    fun getFacilitiesNameSort(resultSetGuid: String, searchTerm : String? = null, distanceFilter: Double? = null, limit : Int = 5) : List<SearchResult>

    @Query(getFacilitiesNameDescendingSortQuery)
    fun getFacilitiesNameDescendingSort(resultSetGuid: String, searchTerm : String? = null, distanceFilter: Double? = null, limit : Int = 5) : List<SearchResult>

    @Query(getFacilitiesCostSortQuery)
    fun getFacilitiesCostSort(resultSetGuid: String, searchTerm : String? = null, distanceFilter: Double? = null, limit : Int = 5) : List<SearchResult>

    @Query(getFacilitiesQualitySortQuery)
    fun getFacilitiesQualitySort(resultSetGuid: String, searchTerm : String? = null, distanceFilter: Double? = null, limit : Int = 5) : List<SearchResult>

    /**
     * The list queries differ only in their order by clause. Rows that tie on every sort key come
     * back in no guaranteed order.
     */
    companion object {
        private const val getFacilitiesNameSortQuery =
            "select * from searchResult where result_set_guid = :resultSetGuid " +
                    "and (facility_id is not null or ncct_id is not null) " +
                    "and hst_acceptance > 0 " +
                    "and distance <= :distanceFilter " +
                    "and suppress_from_facility_list = 0 " +
                    "and display_name like :searchTerm " +
                    "order by display_name limit :limit"
        private const val getFacilitiesNameDescendingSortQuery =
            "select * from searchResult where result_set_guid = :resultSetGuid " +
                    "and (facility_id is not null or ncct_id is not null) " +
                    "and hst_acceptance > 0 " +
                    "and distance <= :distanceFilter " +
                    "and suppress_from_facility_list = 0 " +
                    "and display_name like :searchTerm " +
                    "order by display_name desc limit :limit"
        // Sorting by cost ranks on hst_acceptance_sort and hst_acceptance before cost_sort and
        // cost, so HST acceptance outranks price.
        private const val getFacilitiesCostSortQuery =
            "select * from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0 and distance <= :distanceFilter and suppress_from_facility_list = 0 and display_name like :searchTerm order by hst_acceptance_sort, hst_acceptance, cost_sort, cost limit :limit"
        // Sorting by quality puts quality first and then falls back to the same keys as the cost
        // sort.
        private const val getFacilitiesQualitySortQuery =
            "select * from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0 and distance <= :distanceFilter and suppress_from_facility_list = 0 and display_name like :searchTerm order by quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost limit :limit"
        private const val getFacilitiesDistanceSortQuery =
            "select * from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0 and distance <= :distanceFilter and suppress_from_facility_list = 0 and display_name like :searchTerm order by distance limit :limit"
        private const val getFacilitiesDistanceDescendingSortQuery =
            "select * from searchResult where result_set_guid = :resultSetGuid and (facility_id is not null or ncct_id is not null) and hst_acceptance > 0 and distance <= :distanceFilter and suppress_from_facility_list = 0 and display_name like :searchTerm order by distance desc limit :limit"
    }
}
