/*
 * Runs Room queries against the searchResult table, always limited to one result set by
 * result_set_guid and to rows whose professional_id is not null. The count queries repeat the
 * filters of the list queries, so a caller can compare a page against the total. The list queries
 * share LIKE filters on display_name and specialty, and most of them also share a distance bound.
 * They differ only in their ORDER BY. The distinct-value and not-null count queries report which
 * filter values and rating columns a result set holds. No state is kept between calls.
 */
package com.dortario.healthcarebluebook.database.dataaccess

import androidx.room.Dao
import androidx.room.Query
import com.dortario.healthcarebluebook.database.entity.SearchResult

@Dao
interface SearchResultDaoProfessional {
    /**
     * The caller supplies the LIKE wildcards, for example "%smith%", and the default "%%" matches
     * any value. A NULL display_name or specialty makes LIKE yield NULL, so those rows are left
     * out even with the defaults.
     */
    @Query("""select count(1) from searchResult 
            where result_set_guid = :resultSetGuid
            and professional_id is not null
            and display_name like :searchTerm
            and specialty like :specialty""")
    fun getProfessionalCount(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%"
    ): Int

    /**
     * This overload has no default for distanceFilter, so a call that omits it resolves to the
     * overload above. The bound is inclusive, and a row with a NULL distance never passes it.
     */
    @Query("""select count(1) from searchResult 
            where result_set_guid = :resultSetGuid
            and professional_id is not null
            and display_name like :searchTerm
            and specialty like :specialty
            and distance <= :distanceFilter""")
    fun getProfessionalCount(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        distanceFilter: Double
    ): Int

    /**
     * Matching by equality on professional_id already excludes rows where it is NULL, so no
     * separate not-null test is needed here.
     */
    @Query(
        "select * from searchResult " +
                "where result_set_guid = :resultSetGuid and professional_id = :professionalId"
    )
    fun getProfessional(resultSetGuid: String, professionalId: Long): SearchResult

    /**
     * Unlike the other list queries, this one applies no distance bound and sorts by display_name.
     * With the default limit it returns at most 5 rows.
     */
    @Query("""select * from searchResult 
            where result_set_guid = :resultSetGuid 
            and professional_id is not null
            and display_name like :searchTerm
            and specialty like :specialty
            order by display_name
            limit :limit""")
    fun getProfessionals(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        limit: Int = 5
    ): List<SearchResult>

    /**
     * The default distanceFilter of 10000.0 lets nearly every distance through, but a NULL
     * distance still fails the comparison. Rows are ordered by last_name, then by first_name.
     */
    @Query("""select * from searchResult where result_set_guid = :resultSetGuid
        and professional_id is not null
        and display_name like :searchTerm
        and specialty like :specialty
        and distance <= :distanceFilter
        order by last_name, first_name
        limit :limit""")
    fun getProfessionalsNameSort(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        limit: Int = 5,
        distanceFilter: Double = 10000.0
    ): List<SearchResult>

    /**
     * Both name keys are reversed here, so "Zed, Amy" comes before "Zed, Abe" and both come before
     * "Young, Bo".
     */
    @Query("""select * from searchResult where result_set_guid = :resultSetGuid
        and professional_id is not null
        and display_name like :searchTerm
        and specialty like :specialty
        and distance <= :distanceFilter
        order by last_name desc, first_name desc
        limit :limit""")
    fun getProfessionalsNameSortDescending(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        limit: Int = 5,
        distanceFilter: Double = 10000.0
    ): List<SearchResult>

    /**
     * Ties on distance are broken by last_name only, so two professionals with the same distance
     * and surname keep no defined order between them.
     */
    @Query("""select * from searchResult where result_set_guid = :resultSetGuid
        and professional_id is not null
        and display_name like :searchTerm
        and specialty like :specialty
        and distance <= :distanceFilter
        order by distance, 
        last_name
        limit :limit""")
    fun getProfessionalsDistanceSort(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        limit: Int = 5,
        distanceFilter: Double = 10000.0
    ): List<SearchResult>

    /**
     * Only distance is reversed; rows at the same distance still sort by last_name ascending.
     */
    @Query("""select * from searchResult where result_set_guid = :resultSetGuid
        and professional_id is not null
        and display_name like :searchTerm
        and specialty like :specialty
        and distance <= :distanceFilter
        order by distance desc, 
        last_name
        limit :limit""")
    fun getProfessionalsDistanceSortDescending(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        limit: Int = 5,
        distanceFilter: Double = 10000.0
    ): List<SearchResult>

    /**
     * SQLite sorts NULL before any value in ascending order, so professionals without a quality
     * value appear first.
     */
    @Query("""select * from searchResult where result_set_guid = :resultSetGuid
        and professional_id is not null
        and display_name like :searchTerm
        and specialty like :specialty
        and distance <= :distanceFilter
        order by quality, 
        last_name
        limit :limit""")
    fun getProfessionalsQualitySort(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        limit: Int = 5,
        distanceFilter: Double = 10000.0
    ): List<SearchResult>

    /**
     * Rows are sorted on cost_sort rather than on the cost column, which the filter queries below
     * read.
     */
    @Query("""select * from searchResult where result_set_guid = :resultSetGuid
        and professional_id is not null
        and display_name like :searchTerm
        and specialty like :specialty
        and distance <= :distanceFilter
        order by cost_sort, 
        last_name
        limit :limit""")
    fun getProfessionalsCostSort(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        limit: Int = 5,
        distanceFilter: Double = 10000.0
    ): List<SearchResult>

    /**
     * The expression "appropriate_care_score is not null" evaluates to 0 or 1. Rows without a
     * score (0) are therefore grouped ahead of scored rows (1), and each group is then ordered by
     * score and name.
     */
    @Query("""select * from searchResult where result_set_guid = :resultSetGuid
        and professional_id is not null
        and display_name like :searchTerm
        and specialty like :specialty
        and distance <= :distanceFilter
        order by appropriate_care_score is not null,
        appropriate_care_score,
        last_name,
        first_name
        limit :limit""")
    fun getProfessionalsAppropriateCareSort(
        resultSetGuid: String,
        searchTerm: String = "%%",
        specialty: String = "%%",
        limit: Int = 5,
        distanceFilter: Double = 10000.0
    ): List<SearchResult>

    /**
     * A non-zero count here shows that at least one professional in the set has a quality value.
     */
    @Query("""select count(1) from searchResult where result_set_guid = :resultSetGuid and professional_id is not null and quality is not null""")
    fun getProfessionalsWithQualityCount(resultSetGuid: String): Int

    @Query("""select count(1) from searchResult where result_set_guid = :resultSetGuid and professional_id is not null and hst_acceptance is not null""")
    fun getProfessionalsWithHstAcceptanceCount(resultSetGuid: String): Int

    /**
     * This count reads the cost column, the same column that getPatientSavingsRatingIndicators
     * lists.
     */
    @Query("""select count(1) from searchResult where result_set_guid = :resultSetGuid and professional_id is not null and cost is not null""")
    fun getProfessionalsWithPatientSavingsRatingCount(resultSetGuid: String): Int

    /**
     * Each distinct value, NULL included, appears once, in ascending order. The sibling queries
     * below follow the same pattern for their own columns.
     */
    @Query("""select distinct network_tier_id from searchResult where result_set_guid = :resultSetGuid and professional_id is not null order by network_tier_id""")
    fun getNetworkTierIds(resultSetGuid: String): List<Int>

    @Query("""select distinct accepting_new_patients_id from searchResult where result_set_guid = :resultSetGuid and professional_id is not null order by accepting_new_patients_id""")
    fun getAcceptingNewPatientIds(resultSetGuid: String): List<Int>

    @Query("""select distinct gender_id from searchResult where result_set_guid = :resultSetGuid and professional_id is not null order by gender_id""")
    fun getGenderIds(resultSetGuid: String): List<Int>

    @Query("""select distinct hst_acceptance from searchResult where result_set_guid = :resultSetGuid and professional_id is not null order by hst_acceptance""")
    fun getHstRatingIndicators(resultSetGuid: String): List<Int>

    @Query("""select distinct appropriate_care_score from searchResult where result_set_guid = :resultSetGuid and professional_id is not null order by appropriate_care_score""")
    fun getAppropriateCareScoreIds(resultSetGuid: String): List<Int>

    @Query("""select count(1) from searchResult where result_set_guid = :resultSetGuid and professional_id is not null and appropriate_care_score is not null""")
    fun getProfessionalsWithAppropriateCareScoreCount(resultSetGuid: String): Int

    @Query("""select distinct quality from searchResult where result_set_guid = :resultSetGuid and professional_id is not null order by quality""")
    fun getQualityRatingIndicators(resultSetGuid: String): List<Int>

    @Query("""select distinct cost from searchResult where result_set_guid = :resultSetGuid and professional_id is not null order by cost""")
    fun getPatientSavingsRatingIndicators(resultSetGuid: String): List<Int>

    /**
     * The specialties are returned alphabetically; getProfessionalSpecialtiesSortedByCount returns
     * them by frequency instead.
     */
    @Query("""select distinct specialty from searchResult where result_set_guid = :resultSetGuid and professional_id is not null order by specialty""")
    fun getProfessionalSpecialties(resultSetGuid: String): List<String>

    /**
     * count(specialty) skips NULLs, so a NULL specialty group has a count of 0 and sorts last.
     * Specialties with equal counts are ordered alphabetically.
     */
    @Query("""select specialty, count(specialty) AS recordCount from searchResult where result_set_guid = :resultSetGuid and professional_id is not null group by specialty order by recordCount desc, specialty""")
    fun getProfessionalSpecialtiesSortedByCount(resultSetGuid: String): List<String>

    /**
     * In this count, "in network" means hst_acceptance_sort equals 0, not a network tier.
     */
    @Query("""select count(1) from searchResult where result_set_guid = :resultSetGuid and professional_id is not null and hst_acceptance_sort = 0""")
    fun getInNetworkProfessionalsCount(resultSetGuid: String): Int

    /**
     * This counts professionals whose network_tier_id is exactly 1.
     */
    @Query("""select count(1) from searchResult where result_set_guid = :resultSetGuid and professional_id is not null and network_tier_id = 1""")
    fun getInNetworkTierProfessionalsCount(resultSetGuid: String): Int
}
