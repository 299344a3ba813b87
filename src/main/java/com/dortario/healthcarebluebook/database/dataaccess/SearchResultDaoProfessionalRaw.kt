/*
 * Builds professional search SQL as text at runtime, so that any number of optional multi-value
 * filters can be combined. Each public method starts from a base string in the companion object
 * and swaps its :resultSetGuid and :distanceFilter placeholders for literal text. It then appends
 * the filter clauses in a fixed order. The list query also adds ORDER BY and LIMIT, while the
 * count query uses the same filters alone, so its total matches what the list can page through.
 * Every clause builder returns an empty string for a null or empty filter, and otherwise text that
 * starts with "and" and ends with a space, so the pieces join directly.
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
interface SearchResultDaoProfessionalRaw : SearchResultDaoRaw {

    /**
     * Get professionals using sort filter settings
     */
    @RawQuery
    fun rawQueryGetProfessionals(rawQuery: SimpleSQLiteQuery): List<SearchResult>

    /**
     * Get professionals using sort filter settings
     */
    fun getProfessionals(
        sortFilterSettings: SortFilterSettings,
        searchTerm: String?,
        specialties: List<String>? = null,
        acceptingNewPatientsIds: List<Int>? = null,
        genderIds: List<Int>? = null,
        appropriateCareScoreIds: List<Int>? = null,
        patientSavingsRatingIds: List<Int>? = null,
        qualityRatingIds: List<Int>? = null,
        hstAcceptanceRatingIds: List<Int>? = null,
        networkTierIds: List<Int>? = null,
        limit: Int,
    ): List<SearchResult> {
        // The guid is placed as a quoted literal because nothing is bound. The distance is
        // inserted through toString, so 25.0 becomes "25.0".
        val query = StringBuilder(
            professionalRawQueryBase
                .replace(":resultSetGuid", "'" + sortFilterSettings.resultSetGuid + "'")
                .replace(":distanceFilter", sortFilterSettings.distance.toString())
        )

        // The search term is used as a LIKE pattern exactly as given, so the caller must add any %
        // wildcards. A null or whitespace-only term adds no clause.
        query.append(getSearchTermClause(searchTerm))
        query.append(getSpecialtiesClause(specialties))
        query.append(getAcceptingNewPatientsIdClause(acceptingNewPatientsIds))
        query.append(getGenderIdClause(genderIds))

        query.append(getAppropriateCareScoreClause(appropriateCareScoreIds))
        query.append(getPatientSavingsRatingIdClause(patientSavingsRatingIds))
        query.append(getQualityRatingIdClause(qualityRatingIds))
        query.append(getHstAcceptanceRatingIdClause(hstAcceptanceRatingIds))
        query.append(getNetworkTierIdClause(networkTierIds))

        // ORDER BY has to come after every "and" clause and before LIMIT. A sortBy handled by the
        // else branch adds nothing, which leaves the row order unspecified.
        query.append(getOrderByClause(sortFilterSettings.sortBy, sortFilterSettings.order))
        // For a limit of 20, this appends " limit 20 ".
        query.append(getLimitClause(limit))

        // The logged SQL includes the search term and the guid as literals.
        HcbbLog.log(logTag = "SearchResultDaoProfessionalRaw", logMessage = "searchResults getProfessionals query: $query")

        return rawQueryGetProfessionals(SimpleSQLiteQuery(query.toString()))
    }

    /**
     * Get the total number of filtered professionals in the result set
     */
    @RawQuery
    fun rawQueryGetProfessionalMaxFilteredAvailable(rawQuery: SimpleSQLiteQuery): Int

    /**
     * Get the total number of filtered professionals in the result set
     */
    fun getProfessionalMaxFilteredAvailable(
        sortFilterSettings: SortFilterSettings,
        searchTerm: String?,
        specialties: List<String>? = null,
        acceptingNewPatientsIds: List<Int>? = null,
        genderIds: List<Int>? = null,
        appropriateCareScoreIds: List<Int>? = null,
        patientSavingsRatingIds: List<Int>? = null,
        qualityRatingIds: List<Int>? = null,
        hstAcceptanceRatingIds: List<Int>? = null,
        networkTierIds: List<Int>? = null,
    ): Int {
        // This is the same placeholder substitution as in getProfessionals, applied to the count
        // base.
        val query = StringBuilder(
            professionalCountRawQueryBase
                .replace(":resultSetGuid", "'" + sortFilterSettings.resultSetGuid + "'")
                .replace(":distanceFilter", sortFilterSettings.distance.toString())
        )

        // These are the same filter clauses, in the same order, as in getProfessionals, without
        // ORDER BY or LIMIT.
        query.append(getSearchTermClause(searchTerm))
        query.append(getSpecialtiesClause(specialties))
        query.append(getAcceptingNewPatientsIdClause(acceptingNewPatientsIds))
        query.append(getGenderIdClause(genderIds))
        query.append(getAppropriateCareScoreClause(appropriateCareScoreIds))
        query.append(getPatientSavingsRatingIdClause(patientSavingsRatingIds))
        query.append(getQualityRatingIdClause(qualityRatingIds))
        query.append(getHstAcceptanceRatingIdClause(hstAcceptanceRatingIds))
        query.append(getNetworkTierIdClause(networkTierIds))

        HcbbLog.log(logTag = "SearchResultDaoProfessionalRaw", logMessage = "searchResults getProfessionalMaxFilteredAvailable query: $query")

        return rawQueryGetProfessionalMaxFilteredAvailable(SimpleSQLiteQuery(query.toString()))
    }

    // single quotes are doubled so the term stays inside the SQL string literal
    private fun getSearchTermClause(searchTerm: String?) =
        if (searchTerm.isNotNullOrWhiteSpace())
            "and display_name like '${searchTerm?.replace("'", "''")}' "
        else
            ""

    /**
     * Produces "and specialty in (...)" with each name quoted and inner quotes doubled. For
     * example, ["Cardiology", "O'Neil"] becomes "and specialty in ('Cardiology','O''Neil') ".
     */
    private fun getSpecialtiesClause(specialties: List<String>?): String {
        val clause = StringBuilder()
        if (!specialties.isNullOrEmpty()) {
            clause.append("and specialty in (")
            for (specialty in specialties) {
                clause.append("'${specialty.replace("'", "''")}'")
                clause.append(",")
            }
            // Removes the comma left after the last name. The non-empty check above guarantees
            // that at least one comma exists.
            clause.deleteCharAt(clause.lastIndex)
            clause.append(") ")
        }
        return clause.toString()
    }

    /**
     * Each wrapper like this passes its column name to getIdClause, which writes the ids unquoted
     * because they are integers.
     */
    private fun getAcceptingNewPatientsIdClause(acceptingNewPatientsIds: List<Int>?): String {
        return this.getIdClause(acceptingNewPatientsIds, "accepting_new_patients_id")
    }

    private fun getGenderIdClause(genderIds: List<Int>?): String {
        return this.getIdClause(genderIds, "gender_id")
    }

    private fun getHstAcceptanceRatingIdClause(hstAcceptanceRatingIds: List<Int>?): String {
        return this.getIdClause(hstAcceptanceRatingIds, "hst_acceptance")
    }

    private fun getNetworkTierIdClause(networkTierIds: List<Int>?): String {
        return this.getIdClause(networkTierIds, "network_tier")
    }

    private fun getAppropriateCareScoreClause(appropriateCareScoreIds: List<Int>?): String {
        return this.getIdClause(appropriateCareScoreIds, "appropriate_care_score")
    }

    private fun getPatientSavingsRatingIdClause(patientSavingsRatingIds: List<Int>?): String {
        // Patient savings ratings filter on the cost column.
        return this.getIdClause(patientSavingsRatingIds, "cost")
    }

    private fun getQualityRatingIdClause(qualityRatingIds: List<Int>?): String {
        return this.getIdClause(qualityRatingIds, "quality")
    }

    /**
     * Each branch leads with its primary key and then lists the remaining rating columns, distance
     * and name as tie-breakers. Only the Name and Distance branches read sortOrder; every other
     * branch sorts ascending.
     */
    private fun getOrderByClause(
        sortBy: SortBy,
        sortOrder: SortOrder
    ) = when (sortBy) {
        SortBy.AppropriateCare ->
            "order by appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, last_name, first_name"

        SortBy.Quality ->
            "order by quality, appropriate_care_score, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance, last_name, first_name"

        // Cost and HstAcceptance share one ordering, which begins with hst_acceptance_sort and
        // hst_acceptance before cost_sort and cost.
        SortBy.Cost,
        SortBy.HstAcceptance ->
            "order by hst_acceptance_sort, hst_acceptance, cost_sort, cost, appropriate_care_score, quality, distance, last_name, first_name"

        SortBy.Name ->
            if (sortOrder == SortOrder.Ascending)
                "order by last_name, first_name, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance"
            else
                "order by last_name desc, first_name desc, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, distance"

        // Descending order reverses only distance; the tie-breakers stay ascending.
        SortBy.Distance ->
            if (sortOrder == SortOrder.Ascending)
                "order by distance, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, last_name, first_name"
            else
                "order by distance desc, appropriate_care_score, quality, hst_acceptance_sort, hst_acceptance, cost_sort, cost, last_name, first_name"

        else ->
            ""
    }

    /**
     * The placeholders in these bases are replaced as text rather than bound as parameters. The
     * trailing space on each base lets the appended clauses follow directly.
     */
    companion object {
        const val professionalCountRawQueryBase: String =
            "select count(1) from searchResult " +
                    "where result_set_guid = :resultSetGuid " +
                    "and professional_id is not null " +
                    "and distance <= :distanceFilter "

        const val professionalRawQueryBase: String =
            "select * from searchResult " +
                    "where result_set_guid = :resultSetGuid " +
                    "and professional_id is not null " +
                    "and distance <= :distanceFilter "
    }
}
