/*
 * Room queries for practice rows within one result set, meaning rows with a practice_id and
 * hst_acceptance above 0. Most of them can also be narrowed by a LIKE pattern on display_name.
 */
package com.dortario.healthcarebluebook.database.dataaccess

import androidx.room.Dao
import androidx.room.Query
import com.dortario.healthcarebluebook.database.entity.SearchResult

@Dao
interface SearchResultDaoPractice {
    /**
     * Counts every practice row in the result set with hst_acceptance above 0. Neither a search
     * term nor any network column is checked.
     */
    @Query("select count(1) from searchResult where result_set_guid = :resultSetGuid and practice_id is not null and hst_acceptance > 0")
    fun getInNetworkPracticesCount(resultSetGuid: String) : Int

    /**
     * The default '%%' matches any non-null display_name, so leaving out searchTerm counts all
     * practices. A NULL argument matches none.
     */
    @Query("select count(1) from searchResult where result_set_guid = :resultSetGuid and practice_id is not null and hst_acceptance > 0 and display_name like :searchTerm")
    fun getPracticesCount(resultSetGuid: String, searchTerm : String? = "%%") : Int

    @Query(
        "select * from searchResult " +
                "where result_set_guid = :resultSetGuid " +
                "and practice_id is not null and hst_acceptance > 0 " +
                "and display_name like :searchTerm order by distance limit :limit")
    /**
     * Returns the nearest practices first, at most limit rows (5 by default).
     */
    fun getPractices(resultSetGuid: String, searchTerm : String? = "%%", limit : Int = 5) : List<SearchResult>

    /**
     * Rows are ordered by display_name first; distance only breaks ties between equal names.
     */
    @Query("select * from searchResult where result_set_guid = :resultSetGuid and practice_id is not null and hst_acceptance > 0 and display_name like :searchTerm order by display_name, distance limit :limit")
    fun getPracticesNameSort(resultSetGuid: String, searchTerm : String? = "%%", limit : Int = 5) : List<SearchResult>

    /**
     * desc applies only to display_name, so distance stays ascending as the tie-breaker.
     */
    @Query("select * from searchResult where result_set_guid = :resultSetGuid and practice_id is not null and hst_acceptance > 0 and display_name like :searchTerm order by display_name desc, distance limit :limit")
    fun getPracticesNameSortDescending(resultSetGuid: String, searchTerm : String? = "%%", limit : Int = 5) : List<SearchResult>

}
