/*
 * Runs the app's search web calls and turns each response into an alert, a jump to a single detail
 * screen, or a SearchResultsFragment loaded into MainActivity. Each public search method builds an
 * IntegratedSearchRequest that supplies customer code, source and zip code, generates a fresh
 * result-set GUID, and passes the response and that GUID to processSearchResponse. That method
 * branches on errors and on whether parentFragment is a PharmacyMedicationDetailFragment, which
 * selects a medication-only flow. The integrated flow builds facility, professional and practice
 * SortFilterSettings through sort/filter helpers keyed by the GUID, counts every result kind, and
 * picks the screen from the total. The private helpers below turn rating, tier, gender and type
 * ids into filter option strings and build sorted procedure and specialty lists with headers.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.PharmacyMedicationDetailFragment
import com.dortario.healthcarebluebook.fragments.SearchResultsFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.AppropriateCareScore
import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.SearchInformation
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.AcceptingNewPatients
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.DoctorSearchResultType
import com.dortario.healthcarebluebook.model.enumeration.FacilityType
import com.dortario.healthcarebluebook.model.enumeration.Gender
import com.dortario.healthcarebluebook.model.enumeration.ProcedureType
import com.dortario.healthcarebluebook.model.enumeration.ShowAllFacilityType
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.PracticeSortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.ProfessionalSortFilterHelper
import com.dortario.healthcarebluebook.webservices.model.IntegratedSearchRequest
import com.dortario.healthcarebluebook.webservices.model.IntegratedSearchResponse

/**
 * parentFragment only decides which response path runs. A PharmacyMedicationDetailFragment gets
 * the medication flow and the medication wording of the no-results alert; anything else, including
 * null, gets the integrated flow. Follow-up searches created inside this class use SearchManager()
 * with no parentFragment, so they always take the integrated flow.
 */
class SearchManager(val parentFragment: HcbbFragment? = null): RetrofitManager() {

    /**
     * Searches facilities by type ids, with an empty list by default, and tags the response with
     * showAll so the facility sort/filter settings built later carry it.
     */
    fun searchFacilities(filterTypeIds: ArrayList<Int> = ArrayList(), showAll: ShowAllFacilityType) {
        // All four search methods pass registerSearchResultTypeAdapters = true and hand the same
        // IntegratedSearchResponse shape to processSearchResponse.
        val hcbbSecureWebService = getHcbbSecureWebService(registerSearchResultTypeAdapters = true)
        // Created with no arguments, the request here only contributes the customer code, source
        // and zip code sent below.
        val integratedSearchRequest = IntegratedSearchRequest()

        val call = hcbbSecureWebService.facilitySearch(integratedSearchRequest.customerCode, integratedSearchRequest.source,
            integratedSearchRequest.zipCode, filterTypeIds)

        // The GUID is made before the call and captured by the callback. processSearchResponse
        // stamps it on searchInformation and gives it to every sort/filter helper, so all results
        // of one call share one key.
        val resultSetGuid = SearchResult.generateResultSetGuid() // for sort/filter use

        // The showAll tag is set before processSearchResponse runs, because
        // processIntegratedSearchResponse reads searchInformation.showAllFacilityType when it
        // builds the facility sort/filter settings.
        callWebApi(call, false) {
            // showAll can only be attached when the response carries
            // searchInformation.
            if (it.searchInformation != null) {
                it.searchInformation!!.showAllFacilityType = showAll
            }

            processSearchResponse(it, resultSetGuid)
        }
    }

    /**
     * Free-text search. directSearch is stored on the request and forwarded to the web call as it
     * is.
     */
    fun search(searchTerm: String, directSearch: Boolean = false) {
        val hcbbSecureWebService = getHcbbSecureWebService(registerSearchResultTypeAdapters = true)
        val integratedSearchRequest = IntegratedSearchRequest(searchTerm)
        integratedSearchRequest.directSearch = directSearch
        // A null searchTerm on the request is sent as an empty string.
        val call = hcbbSecureWebService.search(integratedSearchRequest.customerCode, integratedSearchRequest.source,
            integratedSearchRequest.zipCode, integratedSearchRequest.searchTerm ?: "",
            directSearch = integratedSearchRequest.directSearch)

        val resultSetGuid = SearchResult.generateResultSetGuid() // for sort/filter use

        callWebApi(call, false) {
            processSearchResponse(it, resultSetGuid)
        }
    }

    /**
     * Same web call as search, but keyed by specialty id instead of a term. It also runs as the
     * follow-up when an integrated search finds exactly one specialty.
     */
    fun specialtySearch(specialtyId: String, directSearch: Boolean = false) {
        val hcbbSecureWebService = getHcbbSecureWebService(registerSearchResultTypeAdapters = true)
        val integratedSearchRequest = IntegratedSearchRequest()
        integratedSearchRequest.specialtyId = specialtyId
        integratedSearchRequest.directSearch = directSearch

        // Only specialtyId is named here, so the term and practice-name parameters keep whatever
        // defaults the web service interface declares.
        val call = hcbbSecureWebService.search(integratedSearchRequest.customerCode, integratedSearchRequest.source,
            integratedSearchRequest.zipCode, specialtyId = integratedSearchRequest.specialtyId ?: "",
            directSearch = integratedSearchRequest.directSearch)

        val resultSetGuid = SearchResult.generateResultSetGuid() // for sort/filter use

        callWebApi(call, false) {
            processSearchResponse(it, resultSetGuid)
        }
    }

    /**
     * Search by practice name. It also runs as the follow-up when an integrated search finds
     * exactly one practice, using that practice's display name.
     */
    fun practiceSearch(practiceName: String, directSearch: Boolean = false) {
        val hcbbSecureWebService = getHcbbSecureWebService(registerSearchResultTypeAdapters = true)
        val integratedSearchRequest = IntegratedSearchRequest()
        integratedSearchRequest.practiceName = practiceName
        integratedSearchRequest.directSearch = directSearch

        val call = hcbbSecureWebService.search(integratedSearchRequest.customerCode, integratedSearchRequest.source,
            integratedSearchRequest.zipCode, practiceName = integratedSearchRequest.practiceName ?: "",
            directSearch = integratedSearchRequest.directSearch)

        val resultSetGuid = SearchResult.generateResultSetGuid() // for sort/filter use

        callWebApi(call, false) {
            processSearchResponse(it, resultSetGuid)
        }
    }

    /**
     * Any error string makes this an error response. If at least one error contains "no matches"
     * in any letter case, a no-results alert is shown; otherwise the generic data error alert is
     * shown. Results are processed only when the error list is empty.
     */
    private fun processSearchResponse(integratedSearchResponse: IntegratedSearchResponse, resultSetGuid: String) {
        // A null error list counts as empty, so a response without errors goes to the results
        // branch.
        val errors = getNonNullArrayList(integratedSearchResponse.errors)

        if (errors.isNotEmpty()) {
            var noMatches = false
            for (error in errors) {
                if (error.contains("no matches", true)) {
                    noMatches = true
                }
            }

            if (noMatches) {
                // The medication wording is used only when this manager was created by the
                // pharmacy medication detail screen.
                if (parentFragment is PharmacyMedicationDetailFragment) {
                    showNoMedicationResultsMessage()
                } else {
                    showNoResultsMessage()
                }
            } else {
                MainActivity.instance?.showDataErrorAlert()
            }
        } else {
            // A missing searchInformation is replaced with a fresh one, so the GUID, search term
            // and counts below always have an object to live on.
            val searchInformation = integratedSearchResponse.searchInformation ?: SearchInformation()
            searchInformation.resultSetGuid = resultSetGuid
            // Fills a blank search term from the practice name, procedure or specialty that the
            // response carries.
            searchInformation.searchTerm = getSearchInformationSearchTerm(searchInformation)

            if (parentFragment is PharmacyMedicationDetailFragment) {
                processMedicationSearchResponse(integratedSearchResponse, searchInformation)
            } else {
                processIntegratedSearchResponse(integratedSearchResponse, resultSetGuid, searchInformation)
            }
        }
    }

    /**
     * Medication-only flow used from the pharmacy medication detail screen. It counts the
     * medication results without their header, then shows the no-results alert at 0, opens drug
     * information for exactly 1, and shows a Pharmacy-tab results list otherwise.
     */
    private fun processMedicationSearchResponse(integratedSearchResponse: IntegratedSearchResponse,
                                                searchInformation: SearchInformation) {
        // processMedicationResults returns the Medication-type items sorted by name with a
        // "Medications (n)" header first, or an empty list when there are none.
        val medications = processMedicationResults(getNonNullArrayList(integratedSearchResponse.procedureSearchResults))

        // exclude the header item from the count
        searchInformation.medicationsCount = medications.size
        // Example: 3 medications give a list of 4 including the header, so the count becomes 3. An
        // empty list stays at 0.
        if (searchInformation.medicationsCount > 0) {
            searchInformation.medicationsCount -= 1
        }

        searchInformation.resultsCount = searchInformation.medicationsCount

        when (searchInformation.resultsCount) {
            0 -> showNoMedicationResultsMessage()
            // A resultsCount of 1 means one medication item plus its header.
            1 -> {
                // one drug
                val drug = medications.firstOrNull { !it.isHeader && !it.isLoadMore && it.drugId.length > 0 }
                if (drug != null) {
                    if (drug.drugId.length > 0) {
                        // Without the pharmacy medication search preference the single drug is not
                        // opened here, and the data error alert is shown instead.
                        if (PreferencesManager.hasPharmacyMedicationSearch) {
                            // medication drug information call
                            PharmacyDrugInformationManager().getDrugInformation(drug.displayName)
                        } else {
                            MainActivity.instance?.showDataErrorAlert()
                        }
                    } else {
                        MainActivity.instance?.showDataErrorAlert()
                    }
                } else {
                    MainActivity.instance?.showDataErrorAlert()
                }
            }
            else -> {
                searchInformation.medicationsCount = medications.size
                if (searchInformation.medicationsCount > 0) {
                    searchInformation.medicationsCount -= 1
                }

                // Two or more medications open SearchResultsFragment with only the medication
                // list, with the Pharmacy tab selected.
                val searchResultsFragment = SearchResultsFragment.newInstance(medicationSearchResults = medications,
                    searchInformation = searchInformation)

                searchResultsFragment.appTab = AppTab.Pharmacy

                MainActivity.instance?.loadFragment(searchResultsFragment)
            }
        }
    }

    /**
     * Integrated flow. It builds default sort/filter settings and up to 5 default results for
     * facilities, professionals and practices, then adds the procedure and specialty counts. It
     * uses the total to show the no-results alert at 0, a detail screen or follow-up search at 1,
     * and SearchResultsFragment otherwise.
     */
    private fun processIntegratedSearchResponse(integratedSearchResponse: IntegratedSearchResponse,
                                                resultSetGuid: String, searchInformation: SearchInformation) {
        // process all lists
        val procedureSearchResults = getNonNullArrayList(integratedSearchResponse.procedureSearchResults)
        val specialtySearchResults = getNonNullArrayList(integratedSearchResponse.specialtySearchResults)

        // default sort settings, no filters set
        // facilities
        val facilityHelper = FacilitySortFilterHelper(resultSetGuid)
        // facilityHelper is built from the GUID alone and supplies the total count and the
        // quality, cost and HST acceptance flags for the settings. facilitiesHelper below is built
        // from those settings to produce results and filter options, so the settings are created
        // first.
        val facilityCount = facilityHelper.facilityCount()
        // Facility settings start sorted by distance and carry the showAll type set in
        // searchFacilities, which is null for the other searches.
        var facilitySortFilterSettings = SortFilterSettings(SortType.Facility,
            resultSetGuid, false, facilityHelper.hasFacilityQuality(),
            facilityHelper.hasFacilityCost(), SortBy.Distance, null, false,
            true, searchInformation.showAllFacilityType,
            false, false, 0, false, false,
            null, facilityHelper.hasFacilityHstAcceptance())

        // no default results with sort filter lists first time through
        facilitySortFilterSettings.searchTerm = ""
        val facilitiesHelper = FacilitySortFilterHelper(facilitySortFilterSettings)
        // Asks for 5 default facilities. They feed both the results screen and the single-facility
        // jump.
        val defaultFacilities = facilitiesHelper.getFacilitySearchResults(5)

        // limited sort filter options for minimal display
        if (defaultFacilities.isNotEmpty()) {
            // Filter options are computed only when there is at least one default facility;
            // otherwise the settings keep their constructor values.
            facilitySortFilterSettings.facilityTypes =
                getFacilityFilterTexts(facilitiesHelper, facilityCount)
            facilitySortFilterSettings.hstRatings =
                getFacilityHstAcceptanceRatingDescriptions(facilitiesHelper, facilityCount)
            facilitySortFilterSettings.networkTiers =
                getFacilityNetworkTierDescriptions(facilitiesHelper, facilityCount)
            // The search bar appears only when there are more facilities than the 5 default
            // results, for example 6 or more.
            facilitySortFilterSettings.hasSearchBar = facilityCount > 5
            facilitySortFilterSettings.searchBarPlaceHolderTextId = R.string.search_facilities
        }

        // professionals
        val professionalHelper = ProfessionalSortFilterHelper(resultSetGuid)
        val professionalsCount = professionalHelper.professionalsCount()
        val hasPatientSavingsScores = professionalHelper.hasProfessionalPatientSavingsRating()
        val hasDoctorHstAcceptance = professionalHelper.hasProfessionalHstAcceptance()
        // Quality and appropriate care scores count only when the customer preference allows them
        // and the helper reports them in this result set. Patient savings and HST acceptance
        // depend on the data alone.
        val hasQualityScores = PreferencesManager.customerHasDoctorQuality && professionalHelper.hasProfessionalQuality()
        val hasAppropriateCareScores = PreferencesManager.customerHasAppropriateCareScore && professionalHelper.hasAppropriateCareScore()
        var professionalSortFilterSettings = SortFilterSettings(SortType.Professional,
            resultSetGuid, hasAppropriateCareScores, hasQualityScores,
            hasPatientSavingsScores, null, null, false,
            false, null, true, false, 0,
            false, false, null, hasDoctorHstAcceptance)

        // no default results with sort filter lists first time through
        val professionalsHelper = ProfessionalSortFilterHelper(professionalSortFilterSettings)
        // The same request for 5 defaults as for facilities. These professionals also supply the
        // id for the single-professional jump.
        val defaultProfessionals = professionalsHelper.getProfessionalSearchResults(5)

        // limited sort filter options for minimal display
        if (defaultProfessionals.isNotEmpty()) {
            // getSpecialties returns an empty list when a single specialty covers every
            // professional, which leaves both specialty lists below empty.
            val allSpecialties = getSpecialties(professionalsHelper, professionalsCount)

            professionalSortFilterSettings.filterSpecialties = allSpecialties
            // Example: 8 specialties give all 8 as filter options and the first 5, in the order
            // getSpecialties returns them, as top specialties. Lists of 5 or fewer are used as
            // they are.
            professionalSortFilterSettings.topSpecialties = if (allSpecialties.size > 5) {
                allSpecialties.take(5).toCollection(ArrayList())
            } else {
                allSpecialties
            }

            // Accepting new patients always offers the single Yes option, whatever the data.
            professionalSortFilterSettings.acceptingNewPatients = getAcceptingNewPatients()
            // Genders and network tiers are always computed here. The rating lists below are
            // computed only when their flag is set, so an absent score leaves its settings field
            // untouched.
            professionalSortFilterSettings.genders = getGenders(professionalsHelper, professionalsCount)

            if (hasDoctorHstAcceptance) {
                professionalSortFilterSettings.hstRatings =
                    getProfessionalHstAcceptanceRatingDescriptions(
                        professionalsHelper,
                        professionalsCount
                    )
            }

            professionalSortFilterSettings.networkTiers =
                getProfessionalNetworkTierDescriptions(professionalsHelper, professionalsCount)

            if (hasPatientSavingsScores) {
                professionalSortFilterSettings.patientSavingsRatings =
                    getPatientSavingsRatingDescriptions(professionalsHelper, professionalsCount)
            }

            if (hasQualityScores) {
                professionalSortFilterSettings.qualityRatings =
                    getProfessionalQualityRatingDescriptions(professionalsHelper, professionalsCount)
            }

            if (hasAppropriateCareScores) {
                professionalSortFilterSettings.appropriateCareScores =
                    getProfessionalAppropriateCareDescriptions(professionalsHelper, professionalsCount)
            }
        }

        // practices
        val practiceHelper = PracticeSortFilterHelper(resultSetGuid)
        val practicesCount = practiceHelper.practicesCount()
        // Practice settings turn off every score and option; only the search bar may change below.
        val practiceSortFilterSettings = SortFilterSettings(SortType.Practice, resultSetGuid,
            false, false, false,
            null, null, false,
            false, null, false,
            false, 0, false, false,
            null, false)

        // no default results with sort filter lists first time through
        val practicesHelper = PracticeSortFilterHelper(practiceSortFilterSettings)
        // These up-to-5 practices also supply the display name for the single-practice follow-up
        // search.
        val defaultPractices = practicesHelper.getPracticeSearchResults(5)

        // limited sort filter options for minimal display
        if (defaultPractices.isNotEmpty()) {
            // Same rule as for facilities: a search bar appears only when there are more than 5
            // practices.
            practiceSortFilterSettings.hasSearchBar = practicesCount > 5
        }

        // proceduresCount still includes medications here, because both arrive in
        // procedureSearchResults. They are split out only in the multi-result branch.
        searchInformation.proceduresCount = procedureSearchResults.size
        searchInformation.professionalsCount = professionalsCount
        searchInformation.practicesCount = practicesCount
        searchInformation.professionalSpecialtiesCount = specialtySearchResults.size
        searchInformation.facilitiesCount = facilityCount

        // Example: 2 procedures and 0 of everything else give 2, which goes to the results screen.
        // A total of exactly 1 means one of these counts is 1.
        searchInformation.resultsCount = searchInformation.proceduresCount +
                searchInformation.professionalsCount +
                searchInformation.practicesCount +
                searchInformation.professionalSpecialtiesCount +
                searchInformation.facilitiesCount

        when (searchInformation.resultsCount) {
            0 -> showNoResultsMessage()
            // For a single result the order of checks is facility, professional, practice,
            // specialty, then procedure. Each case picks the first usable item and shows the data
            // error alert when it has no valid id or name.
            1 -> {
                // one specialty, one procedure, one doctor, or one practice
                // facility first
                if (searchInformation.facilitiesCount == 1) {
                    // The first default facility with a positive id is used. An id of 0 after the
                    // fallback means no facility qualified.
                    val facility = defaultFacilities.firstOrNull { it.facilityId > 0 }
                    val facilityId = facility?.facilityId ?: 0L

                    if (facilityId > 0) {
                        FacilityDetailManager().getFacilityInfo(facilityId, false)
                    } else {
                        MainActivity.instance?.showDataErrorAlert()
                    }
                } else {
                    if (searchInformation.professionalsCount == 1) {
                        // professional search
                        val professional = defaultProfessionals.firstOrNull { it.professionalId > 0 }
                        val professionalId = professional?.professionalId ?: 0L

                        if (professionalId > 0) {
                            ProfessionalDetailManager().getProfessionalInfo(professionalId)
                        } else {
                            MainActivity.instance?.showDataErrorAlert()
                        }
                    } else {
                        if (searchInformation.practicesCount == 1) {
                            // practice search
                            val practice = defaultPractices.firstOrNull { !it.isHeader && !it.isLoadMore }
                            // Header and load-more rows are skipped; an empty display name after
                            // the fallback leads to the data error alert.
                            val displayName = practice?.displayName ?: ""

                            if (displayName.length > 0) {
                                // The single practice is reopened as a practice-name search, which
                                // makes its own call and passes through processSearchResponse
                                // again.
                                SearchManager().practiceSearch(displayName)
                            } else {
                                MainActivity.instance?.showDataErrorAlert()
                            }
                        } else {
                            if (searchInformation.professionalSpecialtiesCount == 1) {
                                // professional specialty search
                                val specialty = specialtySearchResults.firstOrNull {
                                    it.doctorSearchResultType == DoctorSearchResultType.Specialty
                                            && !it.isHeader && !it.isLoadMore && it.specialtyId.length > 0
                                }
                                val specialtyId = specialty?.specialtyId ?: ""

                                if (specialtyId.length > 0) {
                                    // As with the practice, a single specialty becomes a new
                                    // specialty search rather than a detail screen.
                                    SearchManager().specialtySearch(specialtyId)
                                } else {
                                    MainActivity.instance?.showDataErrorAlert()
                                }
                            } else {
                                if (searchInformation.proceduresCount == 1) {
                                    // An item qualifies with either a drug id or a procedure id.
                                    // The drug id is checked first, so an item that has both goes
                                    // down the drug path.
                                    var item = procedureSearchResults.firstOrNull { (it.drugId.length > 0 || it.procedureId.length > 0)
                                            && !it.isHeader
                                            && !it.isLoadMore
                                    }

                                    if (item != null) {
                                        if (item.drugId.length > 0) {
                                            // A drug opens pharmacy drug information when the
                                            // pharmacy preference is set, and the medication
                                            // detail screen otherwise. An item without a drug id
                                            // opens procedure detail.
                                            if (PreferencesManager.hasPharmacyMedicationSearch) {
                                                PharmacyDrugInformationManager().getDrugInformation(item.displayName)
                                            } else {
                                                MedicationDetailManager().getMedicationDetail(item.drugId, item.displayName)
                                            }
                                        } else {
                                            ProcedureDetailManager().getProcedureDetail(item.procedureId)
                                        }
                                    } else {
                                        MainActivity.instance?.showDataErrorAlert()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // default settings for each tab incl search bar settings or a no results item
                searchInformation.facilitySortFilterSettings = facilitySortFilterSettings
                // These settings travel inside searchInformation, so the results screen starts
                // from the defaults built above.
                searchInformation.professionalSortFilterSettings = professionalSortFilterSettings
                searchInformation.practiceSortFilterSettings = practiceSortFilterSettings

                // present Search Results view instead
                val procedureResults = processProcedureResults(procedureSearchResults)
                // Medications come from the same raw list. processProcedureResults leaves them out
                // because none of its groups include the Medication type.
                val medications = processMedicationResults(procedureSearchResults)

                // exclude the header item from the count
                searchInformation.medicationsCount = medications.size
                // The header is left out of the count as in the medication flow; for example 3
                // medications give 3.
                if (searchInformation.medicationsCount > 0) {
                    searchInformation.medicationsCount -= 1
                }

                // remove medications from procedure count which is filtered out from the list already
                searchInformation.proceduresCount -= searchInformation.medicationsCount

                // processSpecialtyResults sorts and adds a header to specialtySearchResults
                // itself. This happens only here, after the single-result checks have used the
                // list.
                val specialties = processSpecialtyResults(specialtySearchResults)

                // The professional, practice and facility lists passed here are the up-to-5
                // defaults, not the full sets, while the counts on searchInformation are totals.
                val searchResultsFragment = SearchResultsFragment.newInstance(procedureResults, medications,
                    specialties, defaultProfessionals, defaultPractices, defaultFacilities, searchInformation)

                MainActivity.instance?.loadFragment(searchResultsFragment)
            }
        }
    }

    /**
     * Returns sorted filter texts for the facility types present. Only the hospital group, surgery
     * center group, laboratory, radiology center and urgent care types get an option; other type
     * ids are ignored.
     */
    private fun getFacilityFilterTexts(facilitiesHelper: FacilitySortFilterHelper,
                                       totalFacilityCount: Int): ArrayList<String> {
        // all excludes one - needs facilities
        val facilityTypeFilterTexts = arrayListOf<String>()
        val facilityTypeIds = facilitiesHelper.getFacilityTypeIds()

        // With a single type id, if filtering by it still yields every facility, the filter would
        // change nothing, so no options are offered. Example: 12 facilities all of type Laboratory
        // filter to 12, which equals the total, so the list is empty. If only 8 of the 12 match,
        // the single option is kept.
        if (facilityTypeIds.size == 1) {
            if (filteredFacilitiesEqualsTotalCount(
                    facilitiesHelper, totalFacilityCount,
                    facilityTypeIds, null,
                    null
                )
            ) {
                return arrayListOf()
            }
        }

        if (facilityTypeIds.isNotEmpty()) {
            for (facilityTypeId in facilityTypeIds) {
                when (facilityTypeId) {
                    FacilityType.HospitalGroup.typeId,
                    FacilityType.SurgeryCenterGroup.typeId,
                    FacilityType.Laboratory.typeId,
                    FacilityType.RadiologyCenter.typeId,
                    FacilityType.UrgentCare.typeId -> {
                        facilityTypeFilterTexts.add(FacilityType.fromInt(facilityTypeId).getFilterText())
                    }
                }
            }

            // The texts are sorted alphabetically, not by type id.
            facilityTypeFilterTexts.sort()
        }

        return facilityTypeFilterTexts
    }

    /**
     * Applies the same single-value rule as the type filter to HST acceptance rating ids, then
     * turns the ids into descriptions.
     */
    private fun getFacilityHstAcceptanceRatingDescriptions(facilitiesHelper: FacilitySortFilterHelper,
                                                   totalFacilityCount: Int): ArrayList<String> {
        // all excludes one - needs facilities
        val hstRatingIds = facilitiesHelper.getHstRatingIds()

        if (hstRatingIds.size == 1) {
            if (filteredFacilitiesEqualsTotalCount(
                    facilitiesHelper, totalFacilityCount,
                    null, hstRatingIds,
                    null
                )
            ) {
                return arrayListOf()
            }
        }

        return getHstAcceptanceRatingDescriptions(hstRatingIds)
    }

    /**
     * Applies the same single-value rule to network tier ids, then builds labels with
     * getNetworkTierDescriptions.
     */
    private fun getFacilityNetworkTierDescriptions(facilitiesHelper: FacilitySortFilterHelper,
                                           totalFacilityCount: Int): ArrayList<String> {
        // all excludes one - needs facilities
        val networkTierIds = facilitiesHelper.getNetworkTierIds()

        if (networkTierIds.size == 1) {
            if (filteredFacilitiesEqualsTotalCount(
                    facilitiesHelper, totalFacilityCount,
                    null, null,
                    networkTierIds
                )
            ) {
                return arrayListOf()
            }
        }

        return getNetworkTierDescriptions(networkTierIds)
    }

    /**
     * Callers pass only the id list being tested, with null for the others, and the filtered count
     * is compared with the total.
     */
    private fun filteredFacilitiesEqualsTotalCount(facilitiesHelper: FacilitySortFilterHelper,
                                                   totalCount: Int, facilityTypeIds: List<Int>? = null,
                                                   hstRatingIds: List<Int>? = null,
                                                   networkTierIds: List<Int>? = null): Boolean {
        val count = facilitiesHelper.getFilteredFacilitiesCount(facilityTypeIds, hstRatingIds, networkTierIds)
        return count == totalCount
    }

    /**
     * Returns the helper's specialty list in its own order. A single specialty that covers every
     * professional gives an empty list.
     */
    private fun getSpecialties(professionalsHelper: ProfessionalSortFilterHelper,
                               totalProfessionalCount: Int): ArrayList<String> {
        // all excludes one - needs professionals
        val allSpecialties = professionalsHelper.getProfessionalSpecialtiesSortedByCount()

        if (allSpecialties.size == 1) {
            if (filteredProfessionalsEqualsTotalCount(
                    professionalsHelper, totalProfessionalCount, allSpecialties,
                    null, null, null,
                    null, null, null
                )
            ) {
                return arrayListOf()
            }
        }

        return allSpecialties
    }

    /**
     * Yes is the only option ever offered.
     */
    private fun getAcceptingNewPatients(): ArrayList<String> {
        return arrayListOf(AcceptingNewPatients.Yes.text)
    }

    /**
     * Builds gender options under the same single-value rule. Only the Male and Female ids produce
     * text, other ids are skipped, and the texts are sorted alphabetically.
     */
    private fun getGenders(professionalsHelper: ProfessionalSortFilterHelper,
                           totalProfessionalCount: Int): ArrayList<String> {
        // all excludes one - needs professionals
        val allGenders = arrayListOf<String>()
        val genderIds = professionalsHelper.getGenderIds()

        if (genderIds.size == 1) {
            if (filteredProfessionalsEqualsTotalCount(
                    professionalsHelper, totalProfessionalCount, null,
                    genderIds, null, null,
                    null, null, null
                )
            ) {
                return arrayListOf()
            }
        }

        if (genderIds.isNotEmpty()) {
            for (genderId in genderIds) {
                when (genderId) {
                    Gender.Male.genderId,
                    Gender.Female.genderId -> {
                        allGenders.add(Gender.fromInt(genderId).getText())
                    }
                }
            }

            allGenders.sort()
        }

        return allGenders
    }

    /**
     * Applies the single-value rule to professional HST acceptance ratings; the id list goes in
     * the HstRatingIds position of the count check.
     */
    private fun getProfessionalHstAcceptanceRatingDescriptions(professionalsHelper: ProfessionalSortFilterHelper,
                                           totalProfessionalCount: Int): ArrayList<String> {
        // all excludes one - needs professionals
        val hstRatingIds = professionalsHelper.getHstRatingIds()

        if (hstRatingIds.size == 1) {
            if (filteredProfessionalsEqualsTotalCount(
                    professionalsHelper, totalProfessionalCount, null,
                    null, null, null,
                    null, hstRatingIds, null
                )
            ) {
                return arrayListOf()
            }
        }

        return getHstAcceptanceRatingDescriptions(hstRatingIds)
    }

    /**
     * Applies the single-value rule to professional network tiers; the id list goes in the last
     * position of the count check.
     */
    private fun getProfessionalNetworkTierDescriptions(professionalsHelper: ProfessionalSortFilterHelper,
                                                           totalProfessionalCount: Int): ArrayList<String> {
        // all excludes one - needs professionals
        val networkTierIds = professionalsHelper.getNetworkTierIds()

        if (networkTierIds.size == 1) {
            if (filteredProfessionalsEqualsTotalCount(
                    professionalsHelper, totalProfessionalCount, null,
                    null, null, null,
                    null, null, networkTierIds
                )
            ) {
                return arrayListOf()
            }
        }

        return getNetworkTierDescriptions(networkTierIds)
    }

    /**
     * Applies the single-value rule to appropriate care score ids; the id list goes in the third
     * position of the count check.
     */
    private fun getProfessionalAppropriateCareDescriptions(professionalsHelper: ProfessionalSortFilterHelper,
                                                       totalProfessionalCount: Int): ArrayList<String> {
        // all excludes one - needs professionals
        val appropriateCareIds = professionalsHelper.getAppropriateCareScoreIds()

        if (appropriateCareIds.size == 1) {
            if (filteredProfessionalsEqualsTotalCount(
                    professionalsHelper, totalProfessionalCount, null,
                    null, appropriateCareIds, null,
                    null, null, null
                )
            ) {
                return arrayListOf()
            }
        }

        return getAppropriateCareDescriptions(appropriateCareIds)
    }

    /**
     * Applies the single-value rule to quality rating ids; the id list goes in the
     * qualityRatingIds position of the count check.
     */
    private fun getProfessionalQualityRatingDescriptions(professionalsHelper: ProfessionalSortFilterHelper,
                                                         totalProfessionalCount: Int): ArrayList<String> {
        // all excludes one - needs professionals
        val qualityRatingIds = professionalsHelper.getQualityRatingIds()

        if (qualityRatingIds.size == 1) {
            if (filteredProfessionalsEqualsTotalCount(
                    professionalsHelper, totalProfessionalCount, null,
                    null, null, null,
                    qualityRatingIds, null, null
                )
            ) {
                return arrayListOf()
            }
        }

        return getQualityRatingDescriptions(qualityRatingIds)
    }

    /**
     * Builds patient savings options. It applies the same single-value rule, sorts the ids
     * ascending in place, and maps them to string resources, skipping the not-rated resource and
     * any empty string.
     */
    private fun getPatientSavingsRatingDescriptions(professionalsHelper: ProfessionalSortFilterHelper,
                                                    totalProfessionalCount: Int): ArrayList<String> {
        // all excludes one - needs professionals
        val patientSavingsRatingIds = professionalsHelper.getPatientSavingsRatingIds()

        if (patientSavingsRatingIds.size == 1) {
            if (filteredProfessionalsEqualsTotalCount(
                    professionalsHelper, totalProfessionalCount, null,
                    null, null, patientSavingsRatingIds,
                    null, null, null
                )
            ) {
                return arrayListOf()
            }
        }

        val patientSavingsRatingDescriptions = arrayListOf<String>()

        if (patientSavingsRatingIds.isNotEmpty()) {
            patientSavingsRatingIds.sort()

            for (patientSavingsRatingId in patientSavingsRatingIds) {
                val ratingDescriptionId =
                    HcbbViewUtility.getPatientSavingsRatingDescription(patientSavingsRatingId)
                if (ratingDescriptionId != R.string.patient_savings_score_rating_not_rated) {
                    // Without a MainActivity instance every description is empty and gets skipped,
                    // so the list can come back empty even when ids are present.
                    val description = MainActivity.instance?.getString(ratingDescriptionId) ?: ""
                    if (description.isNotEmpty()) {
                        patientSavingsRatingDescriptions.add(description)
                    }
                }
            }
        }

        return patientSavingsRatingDescriptions
    }

    /**
     * Counts the professionals that match the given lists. Each caller sets only the list under
     * test and leaves the rest null, so the argument positions must match
     * getFilteredProfessionalsCount's parameters.
     */
    private fun filteredProfessionalsEqualsTotalCount(professionalsHelper: ProfessionalSortFilterHelper,
                                                      totalCount: Int,
                                                      specialties: List<String>? = null,
                                                      genderIds: List<Int>? = null,
                                                      appropriateCareScoreIds: List<Int>? = null,
                                                      patientSavingsRatingIds: List<Int>? = null,
                                                      qualityRatingIds: List<Int>? = null,
                                                      HstRatingIds: List<Int>? = null,
                                                      networkTierIds: List<Int>? = null): Boolean {
        val count = professionalsHelper.getFilteredProfessionalsCount(specialties, genderIds,
            appropriateCareScoreIds, patientSavingsRatingIds, qualityRatingIds, HstRatingIds, networkTierIds)

        return (count == totalCount)
    }

    /**
     * Maps HST rating ids to rating settings, dropping ids that have no rating, orders them by
     * ratingSortOrder rather than by id, and collects their long names.
     */
    private fun getHstAcceptanceRatingDescriptions(hstRatingIds: ArrayList<Int>): ArrayList<String> {
        val hstAcceptanceRatingDescriptions = arrayListOf<String>()
        if (hstRatingIds.isNotEmpty()) {
            val ratingSettings =
                ArrayList(hstRatingIds.mapNotNull { HcbbViewUtility.getHstAcceptanceRating(it) })
            ratingSettings.sortBy { it.ratingSortOrder }

            for (rating in ratingSettings) {
                // This one long name is shortened to "Limited Experience" for the filter list. All
                // other names pass through unchanged, and blank ones are dropped.
                val description = if (rating.longName == "Limited Acceptance data to tell us one way or another") {
                    "Limited Experience"
                } else {
                    rating.longName
                }

                if (description.isNotBlank()) {
                    hstAcceptanceRatingDescriptions.add(description)
                }
            }
        }

        return hstAcceptanceRatingDescriptions
    }

    /**
     * Each label is the filter_tier string, a space, and the tier number. For example, tier ids
     * [3, 1] become the labels for 1 and then 3.
     */
    private fun getNetworkTierDescriptions(networkTierIds: ArrayList<Int>): ArrayList<String> {
        val networkTierDescriptions = arrayListOf<String>()
        if (networkTierIds.isNotEmpty()) {
            val filterTier = (MainActivity.instance?.getString(R.string.filter_tier) ?: "") + " "
            // The added space makes the prefix non-empty even without an activity, so isNotBlank
            // is what detects a missing string. In that case nothing is returned.
            if (filterTier.isNotBlank()) {
                // Sorts the caller's list in place. Ids outside 1 to 5 get no label.
                networkTierIds.sort()
                for (networkTierId in networkTierIds) {
                    if (networkTierId in 1..5) {
                        networkTierDescriptions.add(filterTier + networkTierId)
                    }
                }
            }
        }

        return networkTierDescriptions
    }

    /**
     * Builds quality options. The ids are sorted ascending in place and mapped to string
     * resources, skipping the no_quality_data resource and any empty string.
     */
    private fun getQualityRatingDescriptions(qualityRatingIds: ArrayList<Int>): ArrayList<String> {
        val qualityRatingDescriptions = arrayListOf<String>()

        if (qualityRatingIds.isNotEmpty()) {
            qualityRatingIds.sort()

            for (qualityRatingId in qualityRatingIds) {
                val ratingDescriptionId = HcbbViewUtility.getQualityRatingDescriptionId(qualityRatingId)
                if (ratingDescriptionId != R.string.no_quality_data) {
                    val description = MainActivity.instance?.getString(ratingDescriptionId) ?: ""
                    if (description.isNotEmpty()) {
                        qualityRatingDescriptions.add(description)
                    }
                }
            }
        }

        return qualityRatingDescriptions
    }

    /**
     * Builds appropriate care options. The ids are sorted ascending in place, each is mapped
     * through AppropriateCareScore.fromIndicator, and only non-empty texts are kept.
     */
    private fun getAppropriateCareDescriptions(appropriateCareScoreIds: ArrayList<Int>): ArrayList<String> {
        val appropriateCareDescriptions = arrayListOf<String>()

        if (appropriateCareScoreIds.isNotEmpty()) {
            appropriateCareScoreIds.sort()

            for (appropriateCareScoreId in appropriateCareScoreIds) {
                val appropriateCareDescription =
                    AppropriateCareScore.fromIndicator(appropriateCareScoreId).text
                if (appropriateCareDescription.isNotEmpty()) {
                    appropriateCareDescriptions.add(appropriateCareDescription)
                }
            }
        }

        return appropriateCareDescriptions
    }

    /**
     * Groups procedure results by type in a fixed order: office visits, procedures (medical and
     * hospital together), lab tests, dental, vision, hearing aids, other. Each non-empty group
     * gets its own counted header, and Medication items fall into no group.
     */
    private fun processProcedureResults(procedureSearchResults: ArrayList<ProcedureListItem>): ArrayList<ProcedureListItem> {
        val procedures = arrayListOf<ProcedureListItem>()

        procedures.addAll(getProcedures(arrayOf(ProcedureType.OfficeVisit), procedureSearchResults, "Office Visits"))

        val medicalProcedures = arrayOf(ProcedureType.Medical, ProcedureType.Hospital)
        procedures.addAll(getProcedures(medicalProcedures, procedureSearchResults, "Procedures"))

        procedures.addAll(getProcedures(arrayOf(ProcedureType.Lab), procedureSearchResults, "Lab Tests"))
        procedures.addAll(getProcedures(arrayOf(ProcedureType.Dental), procedureSearchResults, "Dental"))
        procedures.addAll(getProcedures(arrayOf(ProcedureType.Vision), procedureSearchResults, "Vision"))
        procedures.addAll(getProcedures(arrayOf(ProcedureType.HearingAid), procedureSearchResults, "Hearing Aids"))
        procedures.addAll(getProcedures(arrayOf(ProcedureType.Unknown), procedureSearchResults, "Other"))

        // The rewards header is added only when at least one group exists, and it goes at index 0,
        // above every group header.
        if (PreferencesManager.customerHasRewards && procedures.isNotEmpty()) {
            // no procedure used for this item, rewards procedure item at top of procedure list
            val rewardsProcedureListItem = ProcedureListItem()
            rewardsProcedureListItem.isHeader = true
            rewardsProcedureListItem.hasRewards = true
            rewardsProcedureListItem.displayName = "= Rewardable Procedure"
            procedures.add(0, rewardsProcedureListItem)
        }

        return procedures
    }

    /**
     * Keeps only the Medication type, under a "Medications (n)" header.
     */
    private fun processMedicationResults(procedureSearchResults: ArrayList<ProcedureListItem>): ArrayList<ProcedureListItem> {
        val medications = arrayListOf<ProcedureListItem>()
        val procedureMedications = arrayOf(ProcedureType.Medication)
        medications.addAll(getProcedures(procedureMedications, procedureSearchResults, "Medications"))

        return medications
    }

    /**
     * Collects the items whose type is in ofType without changing the raw list, sorts them by
     * display name, and puts a header first whose count leaves out the header itself. For example,
     * 3 lab items give "Lab Tests (3)" followed by the 3 items. No matches give an empty list with
     * no header.
     */
    private fun getProcedures(ofType: Array<ProcedureType>,
                              procedureSearchResults: ArrayList<ProcedureListItem>,
                              headerTitle: String): ArrayList<ProcedureListItem> {
        val procedures = arrayListOf<ProcedureListItem>()

        for (item in procedureSearchResults) {
            if (ofType.contains(item.procedureType)) {
                procedures.add(item)
            }
        }

        if (procedures.isNotEmpty()) {
            procedures.sortBy { it.displayName }

            val header = ProcedureListItem()
            header.isHeader = true
            header.displayName = "$headerTitle (${procedures.size})"
            procedures.add(0, header)
        }

        return procedures
    }

    /**
     * Unlike getProcedures, this sorts the list it is given and adds the header to it, so the
     * caller's list changes. The count is taken before the header is added.
     */
    private fun processSpecialtyResults(specialtySearchResults: ArrayList<DoctorSearchResult>): ArrayList<DoctorSearchResult> {
        if (specialtySearchResults.isNotEmpty()) {
            specialtySearchResults.sortBy { it.displayName }

            val header = DoctorSearchResult()
            header.isHeader = true
            header.displayName = "Specialties (${specialtySearchResults.size})"
            specialtySearchResults.add(0, header)
        }

        return specialtySearchResults
    }

    /**
     * Uses the general no-results message.
     */
    private fun showNoResultsMessage() {
        MainActivity.instance?.showAlert(R.string.no_results_title, R.string.no_results_message)
    }

    /**
     * Same title as the general alert, with the medication-specific message.
     */
    private fun showNoMedicationResultsMessage() {
        MainActivity.instance?.showAlert(R.string.no_results_title, R.string.no_results_message_medications)
    }

    /**
     * Falls back through practice name, procedure and specialty, and the first non-blank value
     * wins. If all of them are blank, the blank term is returned.
     */
    private fun getSearchInformationSearchTerm(searchInformation: SearchInformation): String {
        var searchTerm = searchInformation.searchTerm

        if (searchTerm.isBlank()) {
            searchTerm = searchInformation.professionalPracticeName
        }

        if (searchTerm.isBlank()) {
            searchTerm = searchInformation.professionalProcedure
        }

        if (searchTerm.isBlank()) {
            searchTerm = searchInformation.professionalSpecialty
        }

        return searchTerm
    }
}
