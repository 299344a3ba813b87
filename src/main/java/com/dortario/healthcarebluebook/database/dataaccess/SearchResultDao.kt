/*
 * Declares the Room data-access interface for the SearchResult table. Nearly every query is scoped
 * by a ResultSetGuid, so several result sets can share the table without mixing. Callers fill a
 * set with insert, then read it through count queries and limited, sorted list queries for each
 * category: procedures, office visits, and facility groups chosen by rate group, scrape source,
 * descriptor text or preferred flag. A single set is dropped with deleteResultSet, or everything
 * is removed with clearTable followed by resetSequence. Many count queries repeat the WHERE clause
 * of a matching list query, so a total and the first rows can be shown together. Every method
 * blocks, and Room rejects such calls on the main thread unless the database was built to allow
 * them.
 */
package com.dortario.healthcarebluebook.database.dataaccess

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dortario.healthcarebluebook.database.entity.SearchResult

/**
 * Room generates the implementation at compile time and checks each query string against the
 * tables known to the database. A misspelled column therefore fails the build rather than failing
 * at run time. The ScrapeSource subqueries need that table to belong to the same database.
 */
@Dao
interface SearchResultDao {
    /**
     * Inserts all given rows in one transaction using Room's default ABORT conflict strategy. A
     * row whose primary key already exists makes the whole call throw, and none of the rows are
     * kept. Each row carries its own ResultSetGuid, and the queries below only see a row once that
     * field equals the guid they are given.
     */
    @Insert
    fun insert(vararg searchResults: SearchResult)

    /**
     * Room matches the row by primary key only, so the other field values on the passed object do
     * not matter. A key with no matching row deletes nothing and raises no error.
     */
    @Delete
    fun delete(searchResult: SearchResult)

    /**
     * Returns every row of every result set. In ascending order SQLite sorts NULL before any text,
     * so rows without a Name come first.
     */
    @Query("SELECT * FROM SearchResult ORDER BY Name")
    fun getAll(): List<SearchResult>

    /**
     * Removes the rows of all result sets at once, running the same statement as clearTable.
     */
    @Query("DELETE FROM SearchResult")
    fun deleteFromTable()

    /**
     * Deletes only rows tagged with this guid and leaves other result sets intact. An unknown guid
     * deletes nothing.
     */
    @Query("DELETE FROM SearchResult WHERE ResultSetGuid = :resultSetGuid")
    fun deleteResultSet(resultSetGuid: String)

    /**
     * Removes the SearchResult entry from SQLite's sqlite_sequence table, which records the
     * highest AUTOINCREMENT key handed out per table. When the entity key uses AUTOINCREMENT,
     * calling this after clearTable lets new rows be numbered from 1 again. If the table has no
     * entry there, nothing is deleted.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'SearchResult'")
    fun resetSequence()

    /**
     * Empties the table across all result sets. Pair it with resetSequence when key numbering
     * should restart.
     */
    @Query("DELETE FROM SearchResult")
    fun clearTable()

    /**
     * Counts the rows of all result sets together; getSearchCount counts a single set.
     */
    @Query("SELECT COUNT(*) FROM SearchResult")
    fun getTableCount(): Int

    /**
     * Counts every row of one result set, office visits and procedures alike. An unknown guid
     * gives 0.
     */
    @Query("SELECT COUNT(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid")
    fun getSearchCount(resultSetGuid: String): Int

    /**
     * Counts procedure rows, meaning OfficeVisitFlag 0, whose Name or CodeDescription matches
     * searchTerm. The term goes to LIKE exactly as given, so callers must add their own %
     * wildcards. For example, "%knee%" matches "Knee Arthroscopy", while "knee" only matches a
     * value equal to knee, ignoring ASCII case. The default "%%" matches any non-null text, so
     * only rows where both columns are NULL drop out.
     */
    @Query("SELECT COUNT(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND OfficeVisitFlag = 0 AND (Name LIKE :searchTerm OR CodeDescription like :searchTerm)")
    fun getProcedureCount(resultSetGuid: String, searchTerm: String = "%%"): Int

    /**
     * Returns matching procedure rows without an ORDER BY. SQLite may return them in any order, so
     * two calls with different limits need not share their first rows.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    LIMIT :limit""")
    /**
     * limit defaults to 5. SQLite treats a negative LIMIT as no upper bound, so passing -1 returns
     * every matching row.
     */
    fun getProcedures(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Procedure rows without a RateLowCost are filtered out rather than sorted to the front, and
     * equal costs fall back to Name order. For example, costs 120, 80, 80 on names C, B, A come
     * back as A(80), B(80), C(120).
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND RateLowCost is not null
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    ORDER BY RateLowCost, Name
                    LIMIT :limit""")
    fun getProceduresCostSort(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Name IS NOT NULL drops rows that match only through CodeDescription and have no Name. For
     * the same term, this list can therefore hold fewer rows than getProcedureCount reports.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND Name IS NOT NULL
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    ORDER BY Name
                    LIMIT :limit""")
    fun getProceduresNameSort(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Uses the same filters as the ascending name sort, ordered Z to A. Rows with equal names have
     * no defined order among themselves.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND Name IS NOT NULL
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    ORDER BY Name DESC
                    LIMIT :limit""")
    fun getProceduresNameSortDescending(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Keeps procedure rows with at least one star rating. It sorts by CrowdQualityStars, then
     * DollarMedianStars, both highest first, then by Name. In descending order SQLite puts NULL
     * after every value. So A(crowd 5, dollar null), B(crowd 5, dollar 3) and C(crowd null, dollar
     * 4) come back as B, A, C.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND (CrowdQualityStars IS NOT NULL
                            OR DollarMedianStars IS NOT NULL)
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    ORDER BY CrowdQualityStars DESC,
                                    DollarMedianStars DESC,
                                    Name
                    LIMIT :limit""")
    fun getProceduresQualitySort(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Counts procedure rows of the set that have a RateLowCost, with no search term applied. It
     * totals what getProceduresCostSort can return under the default term, apart from rows whose
     * Name and CodeDescription are both NULL.
     */
    @Query("SELECT Count(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND OfficeVisitFlag = 0 AND RateLowCost is not null")
    fun getProceduresWithCostCount(resultSetGuid: String): Int

    /**
     * Counts procedure rows that carry either star rating. It uses the same rating filter as
     * getProceduresQualitySort, but applies no search term.
     */
    @Query("SELECT Count(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND OfficeVisitFlag = 0 AND (CrowdQualityStars IS NOT NULL OR DollarMedianStars IS NOT NULL)")
    fun getProceduresWithQualityCount(resultSetGuid: String): Int

    /**
     * Office-visit counterpart of getProcedureCount, selecting OfficeVisitFlag 1. The wildcard and
     * NULL rules for searchTerm are the same.
     */
    @Query("SELECT COUNT(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND OfficeVisitFlag = 1 AND (Name LIKE :searchTerm OR CodeDescription like :searchTerm)")
    fun getOfficeVisitCount(resultSetGuid: String, searchTerm: String = "%%"): Int

    /**
     * Returns office visits matching searchTerm, unsorted, with at most limit rows.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 1
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    LIMIT :limit""")
    fun getOfficeVisits(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Returns office visits that have a RateLowCost, cheapest first and then by Name. Rows lacking
     * a cost are excluded rather than sorted.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 1
                    AND RateLowCost is not null
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    ORDER BY RateLowCost, Name
                    LIMIT :limit""")
    fun getOfficeVisitsCostSort(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Returns office visits that have a Name, A to Z. Rows matched only through CodeDescription
     * are left out when their Name is NULL.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 1
                    AND Name IS NOT NULL
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    ORDER BY Name
                    LIMIT :limit""")
    fun getOfficeVisitsNameSort(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Descending-name variant of getOfficeVisitsNameSort, with the same filters.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 1
                    AND Name IS NOT NULL
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    ORDER BY Name DESC
                    LIMIT :limit""")
    fun getOfficeVisitsNameSortDescending(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Counts the office-visit rows in the set that have a RateLowCost, with no search term
     * applied.
     */
    @Query("SELECT Count(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND OfficeVisitFlag = 1 AND RateLowCost is not null")
    fun getOfficeVisitsWithCostCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers anywhere in the result set, with no rate group, source, specialty
     * or distance condition. For the same guid it is therefore at least as large as either
     * getBundledPricingFacilityCount overload. A provider with three rows counts once, and rows
     * with a NULL ProviderID are ignored.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid""")
    fun getInNetworkBundledPricingFacilityCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers that have a row meeting three conditions: it is in the 'negotiated
     * bundled pricing' rate group, it comes from the scrape source named in the subquery, and it
     * has Top75MostCommonSpecialtyFlag 1. The source id is looked up by name in ScrapeSource on
     * each call. If no row has that name, the IN list is empty and the count is 0. Both text
     * comparisons use =, which is case-sensitive in SQLite.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND RateGroup = 'negotiated bundled pricing'
                    AND ScrapeSourceID IN (
                            SELECT ScrapeSourceID
                            FROM ScrapeSource
                            WHERE Name = 'Turquoise Health Bundled Pricing'
                    )
                    AND Top75MostCommonSpecialtyFlag = 1""")
    fun getBundledPricingFacilityCount(resultSetGuid: String): Int

    /**
     * Adds a strict distance bound to the same count. With distanceFilter 10.0, a provider whose
     * qualifying rows all sit at exactly 10.0 miles is not counted. Rows with NULL DistanceMiles
     * never pass the bound.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND RateGroup = 'negotiated bundled pricing'
                    AND ScrapeSourceID IN (
                                    SELECT ScrapeSourceID
                                    FROM ScrapeSource
                                    WHERE Name = 'Turquoise Health Bundled Pricing'
                    )
                    AND Top75MostCommonSpecialtyFlag = 1
                    AND DistanceMiles < :distanceFilter""")
    fun getBundledPricingFacilityCount(resultSetGuid: String, distanceFilter: Double): Int

    /**
     * Counts distinct providers in the result set that have a row with RateLowCost above zero;
     * only the guid and the cost test narrow the rows. NULL and zero costs both fail the
     * comparison, so a provider counts once any one of its rows is priced above 0.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND RateLowCost > 0""")
    fun getBundledPricingFacilityWithCostCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers with a positive value in either star column. A provider whose rows
     * all hold 0 or NULL in both columns is left out.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND (CrowdQualityStars > 0
                            OR DollarMedianStars > 0)""")
    fun getBundledPricingFacilityWithQualityCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers having a row whose DoNotHSTTransparencyAcceptance is exactly the
     * text 'Yes'. Because = is case-sensitive here, 'yes' or 'YES' do not match.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND DoNotHSTTransparencyAcceptance = 'Yes'""")
    fun getBundledPricingFacilityWithHstAcceptanceCount(resultSetGuid: String): Int

    /**
     * Filters the rows themselves and uses <= on distance, so every returned row meets every
     * condition and a row at exactly distanceFilter miles is included. Rows with NULL
     * DistanceMiles are excluded, even with the default 10000.0. LIMIT counts rows, not providers,
     * so one facility with several rows can fill several of the 5 default slots.
     */
    @Query("""SELECT *
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND RateGroup = 'negotiated bundled pricing'
                    AND ScrapeSourceID IN (
                            SELECT ScrapeSourceID
                            FROM ScrapeSource
                            WHERE Name = 'Turquoise Health Bundled Pricing'
                    )
                    AND DistanceMiles <= :distanceFilter
                    AND Top75MostCommonSpecialtyFlag = 1
                    ORDER BY Name
                    LIMIT :limit""")
    fun getBundledPricingFacilitiesNameSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * The subquery picks the qualifying providers. The outer query then returns every row of this
     * result set for those providers, including rows that fail the subquery's own filters. For
     * example, if provider 7 has a bundled row at 3 miles and a cash row at 40 miles,
     * distanceFilter 10.0 brings back both rows. Rows sort Z to A by Name, and LIMIT applies to
     * rows.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'negotiated bundled pricing'
                                    AND ScrapeSourceID in (
                                        SELECT ScrapeSourceID
                                        FROM ScrapeSource
                                        WHERE Name = 'Turquoise Health Bundled Pricing'
                                    )
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                )
                                ORDER BY Name DESC
                                LIMIT :limit""")
    fun getBundledPricingFacilitiesNameSortDescending(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Uses the same provider selection as the descending name list and orders all of those
     * providers' rows by RateLowCost, ascending. SQLite puts rows with a NULL cost before every
     * priced row, and equal costs have no defined order.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'negotiated bundled pricing'
                                    AND ScrapeSourceID in (
                                        SELECT ScrapeSourceID
                                        FROM ScrapeSource
                                        WHERE Name = 'Turquoise Health Bundled Pricing'
                                    )
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY RateLowCost
                                )
                                ORDER BY RateLowCost
                                LIMIT :limit""")
    fun getBundledPricingFacilitiesCostSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Returns the rows of the qualifying providers, nearest first by DistanceMiles. The bound only
     * decides which providers qualify, so a provider's rows beyond distanceFilter can still
     * appear.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'negotiated bundled pricing'
                                    AND ScrapeSourceID in (
                                        SELECT ScrapeSourceID
                                        FROM ScrapeSource
                                        WHERE Name = 'Turquoise Health Bundled Pricing'
                                    )
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY DistanceMiles
                                )
                                ORDER BY DistanceMiles
                                LIMIT :limit""")
    fun getBundledPricingFacilitiesDistanceSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Returns rows farthest first. In descending order SQLite puts NULL DistanceMiles after every
     * distance, so a qualifying provider's rows without a distance land at the end.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'negotiated bundled pricing'
                                    AND ScrapeSourceID in (
                                        SELECT ScrapeSourceID
                                        FROM ScrapeSource
                                        WHERE Name = 'Turquoise Health Bundled Pricing'
                                    )
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY DistanceMiles DESC
                                )
                                ORDER BY DistanceMiles DESC
                                LIMIT :limit""")
    fun getBundledPricingFacilitiesDistanceSortDescending(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Orders the qualifying providers' rows by CrowdQualityStars, then DollarMedianStars, both
     * highest first, then by Name. No row has to carry a rating, so rows with both ratings NULL
     * follow all rated rows.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'negotiated bundled pricing'
                                    AND ScrapeSourceID in (
                                        SELECT ScrapeSourceID
                                        FROM ScrapeSource
                                        WHERE Name = 'Turquoise Health Bundled Pricing'
                                    )
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY CrowdQualityStars DESC,
                                                    DollarMedianStars DESC,
                                                    Name
                                )
                                ORDER BY CrowdQualityStars DESC,
                                                DollarMedianStars DESC,
                                                Name
                                LIMIT :limit""")
    fun getBundledPricingFacilitiesQualitySort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Counts distinct providers with PreferredProviderFlag '1' anywhere in the result set. It does
     * not apply the specialty or distance conditions of getPreferredProviderFacilityCount.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND PreferredProviderFlag = '1'""")
    fun getInNetworkPreferredProviderFacilityCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers having a row that meets three conditions: it is in the 'gold card
     * cash' rate group, its scrape source id equals the one written into the query, and it has
     * Top75MostCommonSpecialtyFlag 1. Here the source is matched by id, so no ScrapeSource lookup
     * takes place.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND RateGroup = 'gold card cash'
                    AND ScrapeSourceID = 2
                    AND Top75MostCommonSpecialtyFlag = 1""")
    fun getCashPriceFacilityCount(resultSetGuid: String): Int

    /**
     * Applies the same conditions plus DistanceMiles strictly below distanceFilter. NULL distances
     * fail the test.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND RateGroup = 'gold card cash'
                    AND ScrapeSourceID = 2
                    AND Top75MostCommonSpecialtyFlag = 1
                    AND DistanceMiles < :distanceFilter""")
    fun getCashPriceFacilityCount(resultSetGuid: String, distanceFilter: Double): Int

    /**
     * Counts distinct providers in the result set having a row with RateLowCost above 0. Only the
     * guid and the cost test apply.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND RateLowCost > 0""")
    fun getCashPriceFacilityWithCostCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers with a star value above 0 in either rating column across the
     * result set.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND (CrowdQualityStars > 0
                            OR DollarMedianStars > 0)""")
    fun getCashPriceFacilityWithQualityCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers having a row whose DoNotHSTTransparencyAcceptance equals 'Yes'
     * exactly.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND DoNotHSTTransparencyAcceptance = 'Yes'""")
    fun getCashPriceFacilityWithHstAcceptanceCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers having a row whose AdditionalDescriptorList contains the phrase in
     * the pattern anywhere, ignoring ASCII case as SQLite LIKE does. No specialty or distance
     * condition applies.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND AdditionalDescriptorList LIKE '%Da Vinci%'""")
    fun getInNetworkProfessionalUsesFacilityCount(resultSetGuid: String): Int

    /**
     * Uses the same descriptor match and specialty flag as the getProfessionalUsesFacilities lists.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND AdditionalDescriptorList LIKE '%Da Vinci%'
                    AND Top75MostCommonSpecialtyFlag = 1""")
    /**
     * With no distance argument, every distance qualifies, including rows whose DistanceMiles is
     * NULL.
     */
    fun getProfessionalUsesFacilityCount(resultSetGuid: String): Int

    /**
     * Limits the same count to rows under distanceFilter miles. A provider qualifies only if one
     * single row passes every condition at once. A matching descriptor on a far row and a near row
     * without it do not combine.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND AdditionalDescriptorList LIKE '%Da Vinci%'
                    AND Top75MostCommonSpecialtyFlag = 1
                    AND DistanceMiles < :distanceFilter""")
    fun getProfessionalUsesFacilityCount(resultSetGuid: String, distanceFilter: Double): Int

    /**
     * Counts distinct providers with a positive value in either RateMinMedianCost or
     * RateMinMaxCost. These are the two columns getProfessionalUsesFacilitiesCostSort orders by.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND (RateMinMedianCost > 0 OR RateMinMaxCost > 0)""")
    fun getProfessionalUsesFacilityWithCostCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers in this result set with a star value above 0 in either column.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND (CrowdQualityStars > 0
                            OR DollarMedianStars > 0)""")
    fun getProfessionalUsesFacilityWithQualityCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers in this result set that are flagged 'Yes' for
     * DoNotHSTTransparencyAcceptance.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND DoNotHSTTransparencyAcceptance = 'Yes'""")
    fun getProfessionalUsesFacilityWithHstAcceptanceCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers that have a single row with both PreferredProviderFlag '1' and
     * Top75MostCommonSpecialtyFlag 1.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND PreferredProviderFlag = '1'
                    AND Top75MostCommonSpecialtyFlag = 1""")
    fun getPreferredProviderFacilityCount(resultSetGuid: String): Int

    /**
     * Adds DistanceMiles < distanceFilter to the same row-level test. Given the same
     * distanceFilter, this matches the provider selection used by the preferred-provider lists.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND PreferredProviderFlag = '1'
                    AND Top75MostCommonSpecialtyFlag = 1
                    AND DistanceMiles < :distanceFilter""")
    fun getPreferredProviderFacilityCount(resultSetGuid: String, distanceFilter: Double): Int

    /**
     * Counts distinct providers in the result set having a row with RateLowCost above 0; NULL and
     * 0 both fail.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND RateLowCost > 0""")
    fun getPreferredProviderFacilityWithCostCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers in the result set with a positive rating in either star column.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND (CrowdQualityStars > 0
                            OR DollarMedianStars > 0)""")
    fun getPreferredProviderFacilityWithQualityCount(resultSetGuid: String): Int

    /**
     * Counts distinct providers in the result set with a DoNotHSTTransparencyAcceptance value of
     * exactly 'Yes'.
     */
    @Query("""SELECT COUNT(DISTINCT ProviderID)
                    FROM SearchResult
                    WHERE ProviderID IS NOT NULL
                    AND ResultSetGuid = :resultSetGuid
                    AND DoNotHSTTransparencyAcceptance = 'Yes'""")
    fun getPreferredProviderFacilityWithHstAcceptanceCount(resultSetGuid: String): Int

    /**
     * Returns all rows of providers that have a preferred, top-specialty row under distanceFilter
     * miles, sorted A to Z by Name. The distance overload of getPreferredProviderFacilityCount
     * selects the same providers. This list counts rows, so 5 rows may cover fewer than 5
     * providers.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND PreferredProviderFlag = '1'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                )
                                ORDER BY Name
                                LIMIT :limit""")
    fun getPreferredProviderFacilitiesNameSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same provider selection, sorted Z to A by Name.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND PreferredProviderFlag = '1'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                )
                                ORDER BY Name DESC
                                LIMIT :limit""")
    fun getPreferredProviderFacilitiesNameSortDescending(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same providers, cheapest RateLowCost first, with NULL costs ahead of priced rows.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND PreferredProviderFlag = '1'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY RateLowCost
                                )
                                ORDER BY RateLowCost
                                LIMIT :limit""")
    fun getPreferredProviderFacilitiesCostSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Returns the nearest rows first. The distance bound only picks providers, so rows of those
     * providers beyond it can still come back.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND PreferredProviderFlag = '1'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY DistanceMiles
                                )
                                ORDER BY DistanceMiles
                                LIMIT :limit""")
    fun getPreferredProviderFacilitiesDistanceSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Returns the farthest rows first, with NULL distances last.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND PreferredProviderFlag = '1'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY DistanceMiles DESC
                                )
                                ORDER BY DistanceMiles DESC
                                LIMIT :limit""")
    fun getPreferredProviderFacilitiesDistanceSortDescending(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Orders by CrowdQualityStars, highest first, then DollarMedianStars, then Name. Rows with no
     * rating in either column come last.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND PreferredProviderFlag = '1'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY CrowdQualityStars DESC,
                                                    DollarMedianStars DESC,
                                                    Name
                                )
                                ORDER BY CrowdQualityStars DESC,
                                                DollarMedianStars DESC,
                                                Name
                                LIMIT :limit""")
    fun getPreferredProviderFacilitiesQualitySort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Providers come from rows that are in the 'gold card cash' group, carry the fixed source id
     * and the top-specialty flag, and lie under distanceFilter miles. The outer query then returns
     * all of their rows in the set, A to Z. The distance overload of getCashPriceFacilityCount
     * selects the same providers.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'gold card cash'
                                    AND ScrapeSourceID = 2
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                )
                                ORDER BY Name
                                LIMIT :limit""")
    fun getCashPriceFacilitiesNameSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same cash-price provider selection, sorted Z to A by Name.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'gold card cash'
                                    AND ScrapeSourceID = 2
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                )
                                ORDER BY Name DESC
                                LIMIT :limit""")
    fun getCashPriceFacilitiesNameSortDescending(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same providers, lowest RateLowCost first; rows with a NULL cost precede every priced row.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'gold card cash'
                                    AND ScrapeSourceID = 2
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY RateLowCost
                                )
                                ORDER BY RateLowCost
                                LIMIT :limit""")
    fun getCashPriceFacilitiesCostSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same providers, nearest rows first. A provider's rows beyond distanceFilter can still
     * appear, because the bound only selects providers.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'gold card cash'
                                    AND ScrapeSourceID = 2
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY DistanceMiles
                                )
                                ORDER BY DistanceMiles
                                LIMIT :limit""")
    fun getCashPriceFacilitiesDistanceSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same providers, farthest rows first, with rows lacking a distance placed last.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'gold card cash'
                                    AND ScrapeSourceID = 2
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY DistanceMiles DESC
                                )
                                ORDER BY DistanceMiles DESC
                                LIMIT :limit""")
    fun getCashPriceFacilitiesDistanceSortDescending(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same providers, best CrowdQualityStars first, then DollarMedianStars, then Name, with
     * unrated rows at the end.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND RateGroup = 'gold card cash'
                                    AND ScrapeSourceID = 2
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY CrowdQualityStars DESC,
                                                    DollarMedianStars DESC,
                                                    Name
                                )
                                ORDER BY CrowdQualityStars DESC,
                                                DollarMedianStars DESC,
                                                Name
                                LIMIT :limit""")
    fun getCashPriceFacilitiesQualitySort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Selects providers whose descriptor list contains the phrase, with a top-specialty row under
     * distanceFilter miles, and returns all their rows A to Z. The two-argument
     * getProfessionalUsesFacilityCount selects the same providers.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND AdditionalDescriptorList LIKE '%Da Vinci%'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                )
                                ORDER BY Name
                                LIMIT :limit""")
    fun getProfessionalUsesFacilitiesNameSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same provider selection, sorted Z to A by Name.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND AdditionalDescriptorList LIKE '%Da Vinci%'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                )
                                ORDER BY Name DESC
                                LIMIT :limit""")
    fun getProfessionalUsesFacilitiesNameSortDescending(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Orders by RateMinMedianCost, breaking ties with RateMinMaxCost, both ascending. A row with
     * no median cost sorts ahead of all priced rows, even when it has a min-max cost. For example,
     * A(median null, max 50), B(median 30, max 90) and C(median 30, max 60) come back as A, C, B.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND AdditionalDescriptorList LIKE '%Da Vinci%'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY RateMinMedianCost, RateMinMaxCost
                            )
                            ORDER BY RateMinMedianCost, RateMinMaxCost
                            LIMIT :limit""")
    fun getProfessionalUsesFacilitiesCostSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same providers, nearest rows first by DistanceMiles.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND AdditionalDescriptorList LIKE '%Da Vinci%'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY DistanceMiles
                                )
                                ORDER BY DistanceMiles
                                LIMIT :limit""")
    fun getProfessionalUsesFacilitiesDistanceSort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same providers, farthest rows first, with NULL distances after every value.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND AdditionalDescriptorList LIKE '%Da Vinci%'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY DistanceMiles DESC
                                )
                                ORDER BY DistanceMiles DESC
                                LIMIT :limit""")
    fun getProfessionalUsesFacilitiesDistanceSortDescending(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Same providers, highest CrowdQualityStars first, then DollarMedianStars, then Name. Rows
     * rated in neither column come last.
     */
    @Query("""SELECT * FROM SearchResult
                                WHERE ResultSetGuid = :resultSetGuid
                                AND ProviderID in (
                                    SELECT DISTINCT ProviderID
                                    FROM SearchResult
                                    WHERE ProviderID IS NOT NULL
                                    AND ResultSetGuid = :resultSetGuid
                                    AND AdditionalDescriptorList LIKE '%Da Vinci%'
                                    AND DistanceMiles < :distanceFilter
                                    AND Top75MostCommonSpecialtyFlag = 1
                                    ORDER BY CrowdQualityStars DESC,
                                                    DollarMedianStars DESC,
                                                    Name
                                    )
                                ORDER BY CrowdQualityStars DESC,
                                                DollarMedianStars DESC,
                                                Name
                                LIMIT :limit""")
    fun getProfessionalUsesFacilitiesQualitySort(resultSetGuid: String, limit: Int = 5, distanceFilter: Double = 10000.0): List<SearchResult>

    /**
     * Counts rows, not distinct descriptions, whose RateDescription contains the phrase in any
     * ASCII case. Two rows with the same description count twice.
     */
    @Query("SELECT COUNT(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND RateDescription LIKE '%da vinci%'")
    fun getTier2RewardProcedureCount(resultSetGuid: String): Int

    /**
     * Counts distinct matching RateDescription values, skipping the literal 'Tier2Reward'. LIKE
     * ignores case but DISTINCT compares exactly. So three rows described 'X Repair' and one
     * described 'x repair' give 2.
     */
    @Query("SELECT COUNT(Distinct RateDescription) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND RateDescription != 'Tier2Reward' AND RateDescription LIKE '%da vinci%'")
    fun getPreferredProviderRewardProcedureCount(resultSetGuid: String): Int

    /**
     * Applies the same distinct count, leaving out rows in the 'negotiated bundled pricing' group.
     * The explicit RateGroup IS NULL branch keeps rows without a group, because NULL !=
     * 'negotiated bundled pricing' yields NULL and would drop them.
     */
    @Query("SELECT COUNT(Distinct RateDescription) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND RateDescription != 'Tier2Reward' AND RateDescription LIKE '%da vinci%' AND (RateGroup is null OR RateGroup !='negotiated bundled pricing')")
    fun getTier1RewardProcedureCount(resultSetGuid: String): Int

    /**
     * Counts procedure rows that match searchTerm and whose Name lacks the phrase. A NULL Name
     * makes NOT LIKE yield NULL, so rows matched only through CodeDescription without a Name are
     * left out too.
     */
    @Query("SELECT COUNT(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND OfficeVisitFlag = 0 AND (Name LIKE :searchTerm OR CodeDescription like :searchTerm) AND Name NOT LIKE '%da vinci%'")
    fun getProcedureCountExcludeOfficeVisits(resultSetGuid: String, searchTerm: String = "%%"): Int

    /**
     * Counts non-bundled procedure rows that have either RateMinMedianCost or RateMinMaxCost. Rows
     * with a NULL RateGroup are kept through their explicit branch, and names containing the
     * phrase are excluded. No search term applies.
     */
    @Query("SELECT Count(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND OfficeVisitFlag = 0 AND (RateGroup is null OR RateGroup !='negotiated bundled pricing') AND (RateMinMedianCost is not null OR RateMinMaxCost is not null) AND Name NOT LIKE '%da vinci%'")
    fun getProceduresWithCostCountExcludeOfficeVisits(resultSetGuid: String): Int

    /**
     * Has the same shape as the cost count, but requires either star rating instead of a cost.
     */
    @Query("SELECT Count(*) FROM SearchResult WHERE ResultSetGuid = :resultSetGuid AND  OfficeVisitFlag = 0 AND (RateGroup is null OR RateGroup !='negotiated bundled pricing') AND (CrowdQualityStars IS NOT NULL OR DollarMedianStars IS NOT NULL) AND Name NOT LIKE '%da vinci%'")
    fun getProceduresWithQualityCountExcludeOfficeVisits(resultSetGuid: String): Int

    /**
     * Returns procedure rows that match searchTerm and whose Name lacks the phrase, unsorted, up
     * to limit rows.
     */
    @Query("""SELECT * FROM SearchResult
                        WHERE ResultSetGuid = :resultSetGuid
                        AND OfficeVisitFlag = 0
                        AND (Name LIKE :searchTerm
                                OR CodeDescription LIKE :searchTerm)
                        AND Name NOT LIKE '%da vinci%'
                        LIMIT :limit""")
    fun getProceduresExcludeOfficeVisits(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Keeps rows with at least one of the two cost columns. It orders by RateMinMedianCost, then
     * RateMinMaxCost, then Name, all ascending. Each CASE yields the column's own value, NULL
     * included. So a row with only a min-max cost sorts ahead of every row that has a median cost.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND (RateMinMedianCost is not null
                            OR RateMinMaxCost is not null)
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    AND Name NOT LIKE '%da vinci%'
                    ORDER BY
                    CASE WHEN RateMinMedianCost is not null THEN RateMinMedianCost END,
                    CASE WHEN RateMinMaxCost is not null THEN RateMinMaxCost END,
                    Name
                    LIMIT :limit""")

    fun getProceduresCostSortExcludeOfficeVisits(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Returns non-bundled procedure rows that have a star rating, match searchTerm and lack the
     * phrase in their Name. The best rated come first, NULL ratings follow numeric ones, and Name
     * is the final tie-break.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND (RateGroup is null
                            OR RateGroup !='negotiated bundled pricing')
                    AND (CrowdQualityStars IS NOT NULL
                            OR DollarMedianStars IS NOT NULL)
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    AND Name NOT LIKE '%da vinci%'
                    ORDER BY CrowdQualityStars DESC,
                                    DollarMedianStars DESC,
                                    Name
                    LIMIT :limit""")
    fun getProceduresQualitySortExcludeOfficeVisits(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Returns procedure rows with a Name that matches searchTerm and lacks the phrase, A to Z, up
     * to limit rows.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND Name IS NOT NULL
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    AND Name NOT LIKE '%da vinci%'
                    ORDER BY Name
                    LIMIT :limit""")
    fun getProceduresNameSortExcludeOfficeVisits(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Same filters as the ascending version, sorted Z to A by Name.
     */
    @Query("""SELECT * FROM SearchResult
                    WHERE ResultSetGuid = :resultSetGuid
                    AND OfficeVisitFlag = 0
                    AND Name IS NOT NULL
                    AND (Name LIKE :searchTerm
                            OR CodeDescription like :searchTerm)
                    AND Name NOT LIKE '%da vinci%'
                    ORDER BY Name DESC
                    LIMIT :limit""")
    fun getProceduresNameSortDescendingExcludeOfficeVisits(resultSetGuid: String, searchTerm: String = "%%", limit: Int = 5): List<SearchResult>

    /**
     * Sets Reward to 0 on every row of one result set and leaves other sets unchanged. Rows whose
     * Reward was NULL also become 0.
     */
    @Query("""UPDATE SearchResult SET Reward = 0 WHERE ResultSetGuid = :resultSetGuid""")
    fun clearAllRewardAmounts(resultSetGuid: String)
}
