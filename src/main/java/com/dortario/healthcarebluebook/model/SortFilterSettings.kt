/*
 * Holds the sort and filter state for one list of search results: the chosen sort key and order, a
 * distance cap, a search term, and for each filter category a list of options paired with a list
 * of selected values. The detailed constructor records which data the results carry (appropriate
 * care, quality, cost, HST acceptance). From those flags it works out whether distance applies and
 * which sort is the default, then calls reset so the sort falls back to that default and every
 * selection is cleared. reset, equals and copy all work on this same set of fields. copy copies
 * list references rather than list contents, so a copy and its source share lists until
 * resetFilter gives one of them fresh lists.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.kmp.model.enumeration.ResetType
import com.dortario.healthcarebluebook.model.enumeration.DistanceFilter
import com.dortario.healthcarebluebook.model.enumeration.ShowAllFacilityType
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortOrder
import com.dortario.healthcarebluebook.model.enumeration.SortType
import java.io.Serializable

class SortFilterSettings : Serializable {
    var sortBy: SortBy = SortBy.Name
    var order: SortOrder = SortOrder.Ascending
    var distanceFilter: DistanceFilter = DistanceFilter.Max
    /**
     * Stays Unknown only on the no-argument constructor, and setDefaultSortBy sends Unknown to its
     * else branch.
     */
    var sortType: SortType = SortType.Unknown
        private set
    var defaultSortBy: SortBy = SortBy.Name
        private set
    /**
     * Only the detailed constructor clears this, for Procedure, OfficeVisit and Practice; the
     * constructor taking just a sortType leaves it true for every type.
     */
    var hasDistance: Boolean = true
        private set
    var showAllFacilityType: ShowAllFacilityType = ShowAllFacilityType.Unknown
        private set
    var resultSetGuid: String = ""
    /**
     * Starts at initialViewableCount (5), and every call to reset sets it back to that value
     * whatever kind of reset is asked for.
     */
    var viewableCount: Int = initialViewableCount

    /**
     * Percent signs frame the term; getDisplaySearchTerm turns them into spaces, so this starting
     * value "%%" displays as "".
     */
    var searchTerm: String = "%%"
    /**
     * Starts as "%%", but resetFilter sets it to "", so only an instance built with the
     * no-argument constructor keeps "%%".
     */
    var selectedSpecialty: String = "%%"

    var specialties = ArrayList<String>()
        private set

    var facilityTypes: ArrayList<String> = ArrayList()
    var selectedFacilityTypes: ArrayList<String> = ArrayList()

    var filterSpecialties: ArrayList<String> = ArrayList()
    var topSpecialties: ArrayList<String> = ArrayList()
    var selectedSpecialties: ArrayList<String> = ArrayList()

    var genders: ArrayList<String> = ArrayList()
    var selectedGenders: ArrayList<String> = ArrayList()

    var acceptingNewPatients: ArrayList<String> = ArrayList()
    var selectedAcceptingNewPatients: ArrayList<String> = ArrayList()

    var appropriateCareScores: List<String> = ArrayList()
    var selectedAppropriateCareScores: ArrayList<String> = ArrayList()

    var qualityRatings: ArrayList<String> = ArrayList()
    var selectedQualityRatings: ArrayList<String> = ArrayList()

    var patientSavingsRatings: ArrayList<String> = ArrayList()
    var selectedPatientSavingsRatings: ArrayList<String> = ArrayList()

    var hstRatings: ArrayList<String> = ArrayList()
    var selectedHstRatings: ArrayList<String> = ArrayList()

    var networkTiers: ArrayList<String> = ArrayList()
    var selectedNetworkTiers: ArrayList<String> = ArrayList()

    var professionalName: String = ""
        private set
    var hasAppropriateCareScore: Boolean = false
        private set
    var hasQuality: Boolean = false
        private set
    var hasCost: Boolean = false
        private set
    var hasHstAcceptance: Boolean = false
        private set
    var isProfessionalProcedureFacilities: Boolean = false
        private set
    var isSearchResultFacilities: Boolean = false
        private set
    var isSearchResultProfessionals: Boolean = false
        private set
    var hasSearchBar: Boolean = false
    var searchBarPlaceHolderTextId: Int = 0
    var hasContextFacility: Boolean = false
        private set
    var hasContextProfessional: Boolean = false
        private set
    var excludeOfficeVisits = false
    var wrapInGridView = false
    var noResultsFoundMessageResourceId: Int = 0

    constructor()

    /**
     * Flags are assigned before setDefaultSortBy runs because it reads hasQuality, hasCost,
     * hasAppropriateCareScore and hasHstAcceptance.
     */
    constructor(
            sortType: SortType,
            resultSetGuid: String,
            hasAppropriateCareScore: Boolean = false,
            hasQuality: Boolean,
            hasCost: Boolean,
            defaultSortBy: SortBy? = SortBy.None,
            specialties: ArrayList<String>? = ArrayList(),
            isProfessionalProcedureFacilities: Boolean = false,
            isSearchResultFacilities: Boolean = false,
            showAllFacilityType: ShowAllFacilityType? = ShowAllFacilityType.Unknown,
            isSearchResultProfessionals: Boolean = false,
            hasSearchBar: Boolean = false,
            searchBarPlaceHolderTextId: Int = 0,
            hasContextFacility: Boolean = false,
            hasContextProfessional: Boolean = false,
            professionalName: String? = "",
            hasHstAcceptance: Boolean = false) : this() {
        this.sortType = sortType
        this.resultSetGuid = resultSetGuid
        this.hasAppropriateCareScore = hasAppropriateCareScore
        this.hasQuality = hasQuality
        this.hasCost = hasCost
        this.hasHstAcceptance = hasHstAcceptance
        // Results of these three types carry no distance; any other type keeps hasDistance true.
        when(sortType) {
            SortType.Procedure,
            SortType.OfficeVisit,
            SortType.Practice ->
                hasDistance = false
            else -> {}
        }

        // A null argument keeps the default.
        this.specialties = specialties ?: ArrayList()
        this.isProfessionalProcedureFacilities = isProfessionalProcedureFacilities
        this.isSearchResultFacilities = isSearchResultFacilities
        this.showAllFacilityType = showAllFacilityType ?: ShowAllFacilityType.Unknown
        this.isSearchResultProfessionals = isSearchResultProfessionals
        this.hasSearchBar = hasSearchBar
        this.searchBarPlaceHolderTextId = searchBarPlaceHolderTextId
        this.hasContextFacility = hasContextFacility
        this.hasContextProfessional = hasContextProfessional
        this.professionalName = professionalName ?: ""

        // A null or None default means the default is derived from sortType and the has-flags; any
        // other value is taken as given.
        if (defaultSortBy == null || defaultSortBy == SortBy.None) {
            setDefaultSortBy()
        } else {
            this.defaultSortBy = defaultSortBy
        }

        // Must come after defaultSortBy is settled, because resetSort copies it into sortBy.
        reset(ResetType.SortAndFilter)
    }

    /**
     * All has-flags stay false here, so the derived default is Name for Practice, Procedure and
     * OfficeVisit and Distance for every other type.
     */
    constructor(sortType: SortType) : this() {
        this.sortType = sortType
        setDefaultSortBy()

        reset(ResetType.SortAndFilter)
    }

    /**
     * Example: "%knee%%pain%" becomes " knee  pain " and then " knee pain ", which is returned
     * with its outer spaces; "%%" becomes " ", which is blank, so "" is returned.
     */
    fun getDisplaySearchTerm(): String {
        val result = this.searchTerm.replace("%", " ").replace("  ", " ")
        return if (result.isBlank()) "" else result
    }

    /**
     * Converts the selected filter to a number; Max maps to 10000.0. The when has no else branch,
     * so every DistanceFilter value must be listed here.
     */
    val distance: Double
        get() = when (distanceFilter) {
            DistanceFilter.FiveMiles -> 5.0
            DistanceFilter.TenMiles -> 10.0
            DistanceFilter.TwentyFiveMiles -> 25.0
            DistanceFilter.Max -> 10000.0
        }

    /**
     * Only sort key, order and distance are checked, so this returns true even when category
     * selections such as selectedGenders are non-empty.
     */
    fun isDefaultFilter(): Boolean {
        return sortBy == defaultSortBy && order == SortOrder.Ascending && distanceFilter == DistanceFilter.Max
    }

    /**
     * Sort resets only the sort, Filter only the filters, and any other ResetType, such as
     * SortAndFilter, resets both.
     */
    fun reset(resetType: ResetType) {
        when (resetType) {
            ResetType.Sort -> resetSort()
            ResetType.Filter -> resetFilter()
            else -> {
                resetSort()
                resetFilter()
            }
        }

        viewableCount = initialViewableCount
    }

    /**
     * Relies on defaultSortBy being set first; on the no-argument constructor it is still Name.
     */
    private fun resetSort() {
        sortBy = defaultSortBy
        order = SortOrder.Ascending
    }

    /**
     * Fresh lists are assigned instead of clearing the old ones, so lists shared with a copy made
     * by copy() keep their contents.
     */
    private fun resetFilter() {
        distanceFilter = DistanceFilter.Max

        // Reset to "" rather than the "%%" the field starts with.
        selectedSpecialty = ""

        selectedFacilityTypes = ArrayList()

        selectedSpecialties = ArrayList()
        selectedAcceptingNewPatients = ArrayList()
        selectedGenders = ArrayList()
        selectedHstRatings = ArrayList()
        selectedNetworkTiers = ArrayList()
        selectedPatientSavingsRatings = ArrayList()
        selectedAppropriateCareScores = ArrayList()
        selectedQualityRatings = ArrayList()
    }

    /**
     * Picks the first data kind the results carry, in a fixed order per sort type. Example: a
     * Professional list with hasAppropriateCareScore and hasQuality false but hasHstAcceptance and
     * hasCost true gets HstAcceptance. The PreferredProviderFacility branch gives the same result
     * as the else branch.
     */
    private fun setDefaultSortBy() {

        defaultSortBy = when (sortType) {
            SortType.Practice ->
                SortBy.Name
            SortType.Procedure,
            SortType.OfficeVisit ->
                if (hasQuality) SortBy.Quality else {
                    if (hasCost) SortBy.Cost else SortBy.Name
                }
            SortType.Professional ->
                if (hasAppropriateCareScore) SortBy.AppropriateCare else {
                    if (hasQuality) SortBy.Quality else {
                        if (hasHstAcceptance) SortBy.HstAcceptance else {
                            if (hasCost) SortBy.Cost else SortBy.Distance
                        }
                    }
                }
            SortType.PreferredProviderFacility -> {
                if (hasQuality) SortBy.Quality else {
                    if (hasHstAcceptance) SortBy.HstAcceptance else {
                        if (hasCost) SortBy.Cost else { SortBy.Distance }
                    }
                }
            }
            else ->
                if (hasQuality) SortBy.Quality else {
                    if (hasHstAcceptance) SortBy.HstAcceptance else {
                        if (hasCost) SortBy.Cost else SortBy.Distance
                    }
                }
        }
    }

    /**
     * This overloads equals rather than overriding equals(Any?), so == and hash-based collections
     * do not call it. The selected lists are compared element by element through ArrayList
     * equality, while searchTerm, sortType, the has-flags and the option lists are ignored.
     */
    fun equals(compareSortFilterSettings: SortFilterSettings): Boolean {
        return compareSortFilterSettings.order == this.order &&
                compareSortFilterSettings.sortBy == this.sortBy &&
                compareSortFilterSettings.distanceFilter == this.distanceFilter &&
                compareSortFilterSettings.selectedSpecialty == this.selectedSpecialty &&
                compareSortFilterSettings.selectedFacilityTypes == this.selectedFacilityTypes &&
                compareSortFilterSettings.selectedSpecialties == this.selectedSpecialties &&
                compareSortFilterSettings.selectedAcceptingNewPatients == this.selectedAcceptingNewPatients &&
                compareSortFilterSettings.selectedGenders == this.selectedGenders &&
                compareSortFilterSettings.selectedAppropriateCareScores == this.selectedAppropriateCareScores &&
                compareSortFilterSettings.selectedQualityRatings == this.selectedQualityRatings &&
                compareSortFilterSettings.selectedPatientSavingsRatings == this.selectedPatientSavingsRatings &&
                compareSortFilterSettings.selectedHstRatings == this.selectedHstRatings &&
                compareSortFilterSettings.selectedNetworkTiers == this.selectedNetworkTiers &&
                compareSortFilterSettings.viewableCount == this.viewableCount
    }

    companion object {
        /**
         * Java serialization checks this value when reading a stored instance, and a mismatch
         * makes the read fail.
         */
        private const val serialVersionUID = 170L
        /**
         * The count the visible list grows by, next to the starting count of 5 below.
         */
        const val viewMoreCount = 20
        const val initialViewableCount = 5
    }

    /**
     * Builds an empty instance and assigns each field; private setters are reachable because this
     * runs inside the class.
     */
    fun copy(): SortFilterSettings {
        val sortAndFilterOptions = SortFilterSettings()

        sortAndFilterOptions.defaultSortBy = this.defaultSortBy
        sortAndFilterOptions.distanceFilter= this.distanceFilter
        sortAndFilterOptions.hasCost = this.hasCost
        sortAndFilterOptions.hasHstAcceptance = this.hasHstAcceptance
        sortAndFilterOptions.hasDistance = this.hasDistance
        sortAndFilterOptions.hasAppropriateCareScore = this.hasAppropriateCareScore
        sortAndFilterOptions.hasQuality = this.hasQuality
        sortAndFilterOptions.hasSearchBar = this.hasSearchBar
        sortAndFilterOptions.isProfessionalProcedureFacilities = this.isProfessionalProcedureFacilities
        sortAndFilterOptions.isSearchResultFacilities = this.isSearchResultFacilities
        sortAndFilterOptions.showAllFacilityType = this.showAllFacilityType
        sortAndFilterOptions.isSearchResultProfessionals = this.isSearchResultProfessionals
        sortAndFilterOptions.order = this.order
        sortAndFilterOptions.resultSetGuid = this.resultSetGuid
        sortAndFilterOptions.searchBarPlaceHolderTextId = this.searchBarPlaceHolderTextId
        sortAndFilterOptions.searchTerm = this.searchTerm
        sortAndFilterOptions.selectedSpecialty = this.selectedSpecialty

        // Option and selection lists are shared, not duplicated, so adding to a list through the
        // copy also changes the source.
        sortAndFilterOptions.facilityTypes = this.facilityTypes

        sortAndFilterOptions.selectedFacilityTypes = this.selectedFacilityTypes

        sortAndFilterOptions.filterSpecialties = this.filterSpecialties
        sortAndFilterOptions.topSpecialties = this.topSpecialties
        sortAndFilterOptions.selectedSpecialties = this.selectedSpecialties

        sortAndFilterOptions.acceptingNewPatients = this.acceptingNewPatients
        sortAndFilterOptions.selectedAcceptingNewPatients= this.selectedAcceptingNewPatients


        sortAndFilterOptions.genders = this.genders
        sortAndFilterOptions.selectedGenders = this.selectedGenders

        sortAndFilterOptions.hstRatings = this.hstRatings
        sortAndFilterOptions.selectedHstRatings = this.selectedHstRatings



        sortAndFilterOptions.networkTiers = this.networkTiers
        sortAndFilterOptions.selectedNetworkTiers = this.selectedNetworkTiers


        sortAndFilterOptions.appropriateCareScores = this.appropriateCareScores
        sortAndFilterOptions.selectedAppropriateCareScores= this.selectedAppropriateCareScores



        sortAndFilterOptions.qualityRatings = this.qualityRatings
        sortAndFilterOptions.selectedQualityRatings= this.selectedQualityRatings

        sortAndFilterOptions.patientSavingsRatings = this.patientSavingsRatings
        sortAndFilterOptions.selectedPatientSavingsRatings = this.selectedPatientSavingsRatings

        // sortBy is copied as is rather than re-derived, so a user-chosen sort survives the copy.
        sortAndFilterOptions.sortBy = this.sortBy
        sortAndFilterOptions.sortType = this.sortType
        sortAndFilterOptions.specialties = this.specialties
        sortAndFilterOptions.hasContextFacility = this.hasContextFacility
        sortAndFilterOptions.hasContextProfessional = this.hasContextProfessional

        sortAndFilterOptions.professionalName = this.professionalName

        sortAndFilterOptions.excludeOfficeVisits = this.excludeOfficeVisits
        sortAndFilterOptions.wrapInGridView = this.wrapInGridView
        sortAndFilterOptions.noResultsFoundMessageResourceId = this.noResultsFoundMessageResourceId
        // Copied so that a fresh copy compares equal to its source under equals, which also checks
        // viewableCount.
        sortAndFilterOptions.viewableCount = this.viewableCount

        return sortAndFilterOptions
    }
}
