/*
 * Loads a professional's details from the web service and turns the response into a
 * ProfessionalDetail that is shown in a ProfessionalDetailFragment. There are two request paths,
 * general professional info and professional-plus-procedure detail. Each creates a result set GUID
 * before the call and hands it to its response handler. Both handlers funnel into
 * processProfessionalDetail, which uses that GUID as the key for every office visit, procedure and
 * facility lookup through the sort/filter helpers. It then picks the facility list: offices and
 * affiliations when no procedure is known, and facilities the professional uses when one is. The
 * professional object from the response is edited in place before it is attached to the detail.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.fragments.ProfessionalDetailFragment
import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.utility.HtmlUtility
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.Facility
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.HstPricingDetail
import com.dortario.healthcarebluebook.model.ModuleCollection
import com.dortario.healthcarebluebook.model.Procedure
import com.dortario.healthcarebluebook.model.Professional
import com.dortario.healthcarebluebook.model.ProfessionalDetail
import com.dortario.healthcarebluebook.model.ProfessionalSpecialty
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.AcceptingNewPatients
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper
import com.dortario.healthcarebluebook.webservices.model.ProfessionalInfoRequest
import com.dortario.healthcarebluebook.webservices.model.ProfessionalInfoResponse
import com.dortario.healthcarebluebook.webservices.model.ProfessionalProcedureRequest
import com.dortario.healthcarebluebook.webservices.model.ProfessionalProcedureResponse

/**
 * Inherits getHcbbSecureWebService, callWebApi and getNonNullArrayList from RetrofitManager, and
 * keeps no state of its own between calls.
 */
class ProfessionalDetailManager : RetrofitManager() {
    // ------------------------------------------------------
    // Web Methods
    // ------------------------------------------------------
    fun getProfessionalInfo(professionalId: Long, addDoctorFlow: Boolean = false, directSearch: Boolean = false, contextFacility: Facility? = null, memberProfessional: MemberProfessional? = null) {

        val api = getHcbbSecureWebService(false, false, true, false, false, false, true)
        // A context facility whose id is zero or negative is sent as no facility at all. For
        // example, facilityId 0 becomes null in the request.
        val facilityId = contextFacility?.let { if (it.facilityId > 0) it.facilityId else null}
        // customerCode, source, zipCode and the include flags are read back from the request
        // object, so the request constructor decides them rather than this method.
        val request = ProfessionalInfoRequest(professionalId, facilityId, directSearch = directSearch)

        val call = api.getProfessionalInfo(
                customerCode = request.customerCode,
                source = request.source,
                zipCode = request.zipCode,
                professionalId = request.professionalId,
                facilityId = request.facilityId,
                includeProcedures = request.includeProcedures,
                includeContentModules = request.includeContentModules,
                directSearch = request.directSearch
        )

        // Created before the call so the same GUID reaches the response handler. There it becomes
        // the key for every SortFilterHelper and FacilitySortFilterHelper lookup.
        val resultSetGuid = SearchResult.generateResultSetGuid()

        callWebApi(call) { response ->
            processProfessionalInfoResponse(response, addDoctorFlow, resultSetGuid, contextFacility, memberProfessional)
        }
    }

    /**
     * Wraps a bare procedure id in a Procedure so it can take the same path as a fully populated
     * one. Only procedureId is set here.
     */
    fun getProfessionalProcedureWithProcedureId(professionalId: Long, procedureId: String, contextFacility: Facility? = null) {
        val procedure = Procedure().apply { this.procedureId = procedureId }
        getProfessionalProcedure(professionalId, procedure, contextFacility)
    }

    fun getProfessionalProcedure(professionalId: Long, contextProcedure: Procedure, contextFacility: Facility? = null) {

        val api = getHcbbSecureWebService(false, false, true)
        // Same rule as the info request: a non-positive facility id is sent as null.
        val facilityId = contextFacility?.let { if (it.facilityId > 0) it.facilityId else null}
        // A blank ncctId is sent as null, so the facility can be identified by id, by ncctId, by
        // both or by neither.
        val ncctId = contextFacility?.let { if (it.ncctId.isNotBlank()) it.ncctId else null}
        val request = ProfessionalProcedureRequest(professionalId, contextProcedure.procedureId, facilityId, ncctId)
        val call = api.getProfessionalProcedureDetail(
                customerCode = request.customerCode,
                source = request.source,
                zipCode = request.zipCode,
                professionalId = request.professionalId,
                facilityId = request.facilityId,
                ncctId = request.ncctId,
                procedureId = request.procedureId,
                includeContentModules = request.includeContentModules
        )

        val resultSetGuid = SearchResult.generateResultSetGuid()

        callWebApi(call) { response ->
            processProfessionalProcedureDetailResponse(response, resultSetGuid, contextProcedure, contextFacility)
        }
    }

    /**
     * Builds the Procedure to display, enriches it with facility indicators when a context
     * facility exists, and reads the facility caption and sort preference. It then calls
     * processProfessionalDetail without the add-doctor flow. If the response has no professional,
     * procedure stays null and the shared processor shows the data error alert.
     */
    private fun processProfessionalProcedureDetailResponse(response: ProfessionalProcedureResponse, resultSetGuid: String, contextProcedure: Procedure, contextFacility: Facility?) {

        val professional = response.professional
        var procedure: Procedure? = null

        if (professional != null) {
            // Only the first procedure in the response is used, and only when it is not null.
            if (professional.procedures.isNotEmpty() && professional.procedures[0] != null) {
                procedure = Procedure(professional.procedures[0]).apply {
                    val pricingInformation = response.pricingInformation
                    val procedureCodeModel = response.procedureCode
                    // Totals from the response replace the copied prices only when pricesAreValid
                    // is exactly true. A missing pricingInformation or a false flag keeps whatever
                    // prices the copied procedure already had.
                    if (pricingInformation?.pricesAreValid == true) {
                        lowPrice = pricingInformation.totalLowPrice
                        fairPrice = pricingInformation.totalFairPrice
                        highPrice = pricingInformation.totalHighPrice
                    }
                    // Alerts are always replaced: a response with no procedureCode leaves the
                    // procedure with an empty alert list.
                    alerts = procedureCodeModel?.alerts ?: arrayListOf()
                }
            }

            // Fall back to the context procedure when the response has no procedure
            if (procedure == null && contextProcedure.displayName.isNotBlank() && contextProcedure.fairPrice.isNotBlank()) {
                procedure = contextProcedure
            }

            // Facility indicators are only filled in when there is both a procedure and a context
            // facility. Without a context facility the procedure keeps its own values.
            if (procedure != null && contextFacility != null) {

                // The match needs a non-empty id on the context facility's procedure. Two empty
                // ids are never treated as equal here.
                if (contextFacility.procedure.procedureId.isNotEmpty() && contextFacility.procedure.procedureId == procedure.procedureId) {
                    procedure.facilityCostIndicator = contextFacility.procedure.facilityCostIndicator
                    procedure.facilityQualityIndicator = contextFacility.procedure.facilityQualityIndicator
                    procedure.hasReward = contextFacility.procedure.hasReward
                    procedure.rewardAmount = contextFacility.procedure.rewardAmount
                    procedure.pillBackgroundId = contextFacility.procedure.pillBackgroundId
                    procedure.hasFacilityQuality = contextFacility.procedure.hasFacilityQuality
                    procedure.hasFacilityCost = contextFacility.procedure.hasFacilityCost
                }
                else {
                    //the context procedure doesn't match, need to get data from the facility sort filter results
                    val facilitySortFilterHelper = FacilitySortFilterHelper(resultSetGuid)
                    val facility = facilitySortFilterHelper.getFacility(contextFacility.facilityId)
                    // Indicators are copied only when the helper's facility has the same id as the
                    // context facility. Any other result leaves the procedure's facility fields
                    // untouched.
                    if (facility.facilityId == contextFacility.facilityId) {
                        procedure.facilityCostIndicator = facility.costIndicator
                        procedure.facilityQualityIndicator = facility.qualityIndicator
                        // Only indicator values 1 through 3 count as having data. For example, 0
                        // or 4 gives hasFacilityCost false.
                        procedure.hasFacilityCost = procedure.facilityCostIndicator in 1..3
                        procedure.hasFacilityQuality = procedure.facilityQualityIndicator in 1..3
                    }
                }
            }
        }

        // These defaults are passed on unchanged when the response has no facilityInformation, and
        // a null header also becomes an empty caption.
        var facilityCaption = ""
        var sortPreference = SortBy.None
        val facilityInformation = response.facilityInformation
        if (facilityInformation != null) {
            facilityCaption = facilityInformation.header ?: ""
            sortPreference = SortBy.fromString(facilityInformation.sortPreference)
        }

        processProfessionalDetail(professional, procedure, false, resultSetGuid, contextFacility, response.contentModules, facilityCaption, sortPreference)
    }

    private fun processProfessionalInfoResponse(response: ProfessionalInfoResponse, addDoctorFlow: Boolean, resultSetGuid: String, contextFacility: Facility?, memberProfessional: MemberProfessional? = null) {
        // The info path passes no procedure, no content modules, an empty disclaimer and
        // SortBy.None. processProfessionalDetail therefore always takes its null-procedure branch
        // and lists offices and affiliations.
        processProfessionalDetail(response.professional, null, addDoctorFlow, resultSetGuid, contextFacility, arrayListOf(), "", SortBy.None, memberProfessional)
    }

    // ------------------------------------------------------
    // Data processor
    // ------------------------------------------------------
    private fun processProfessionalDetail(responseProfessional: Professional?, procedure: Procedure? = null, addDoctorFlow: Boolean, resultSetGuid: String, contextFacility: Facility?, contentModules: ArrayList<ContentModule>? = arrayListOf(), facilityTabDisclaimer: String? = "", facilitySortPreference: SortBy = SortBy.None, memberProfessional: MemberProfessional? = null) {
        // Everything below runs only for a non-null professional. The null case is handled by the
        // alert at the end of this method, so exactly one of the two outcomes happens.
        responseProfessional?.let { professional ->

            val detail = ProfessionalDetail().apply {
                facilityTabDisclaimerFull = facilityTabDisclaimer.orEmpty()
                // The short disclaimer is derived from the full text just set on the line above,
                // so the order of these two assignments matters.
                facilityTabDisclaimerFirstSentence = HtmlUtility().getLogicalFirstSentence(facilityTabDisclaimerFull).orEmpty()
                this.resultSetGuid = resultSetGuid
                if (procedure != null)
                    this.procedure = procedure
                if (contextFacility != null)
                    this.facility = contextFacility
            }
            // The network flag is recomputed from the professional's healthPlanNetworks and
            // overwrites any value the response carried.
            professional.isInNetwork = HealthPlanNetworkUtility.isInNetwork(professional.healthPlanNetworks)

            // Force the last name for this professional
            if (professional.displayName.equals("Jordan T. Sample, MD", ignoreCase = true)) {
                // For one hard-coded display name, compared ignoring case, the last name is
                // overwritten with a fixed value.
                professional.lastName = "Sample"
            }

            //FIRST we need to know if we should be searching office visits and procedures or just procedures

            val isHaveOfficeVisitFacilities = SortFilterHelper.officeVisitsCount(resultSetGuid) > 0
            // Office visits are excluded from the procedure results exactly when the result set
            // has office visit facilities. Those are then listed separately in
            // detail.officeVisits.
            val excludeOfficeVisits = isHaveOfficeVisitFacilities
            if (isHaveOfficeVisitFacilities) {

                // Office Visit Sort and Filter Settings
                detail.officeVisitSortFilterSettings = SortFilterSettings(SortType.OfficeVisit, resultSetGuid, hasQuality = false, hasCost = SortFilterHelper.hasOfficeVisitCost(resultSetGuid), defaultSortBy = SortBy.Name, hasHstAcceptance = false)

                // Office Visits
                detail.officeVisits = SortFilterHelper.getOfficeVisitSearchResults(detail.officeVisitSortFilterSettings, 5)
            }
            // Procedures
            val isHasProcedureQuality = PreferencesManager.customerHasDoctorQuality && SortFilterHelper.hasProcedureQuality(resultSetGuid, isHaveOfficeVisitFacilities)
            // A context facility counts only if it has a positive id or a non-blank ncctId. For
            // example, id 0 with a blank ncctId gives false, and the footer name below is then
            // empty.
            val isHasContextFacility = (contextFacility != null) && ((contextFacility.facilityId > 0) || contextFacility.ncctId.isNotBlank())
            // The footer name is taken from the professional's displayName, not from the facility.
            val footerTextFacilityName = if (isHasContextFacility) professional.displayName else ""
            // Procedure quality is offered only when the customer has doctor quality and the
            // result set has quality data. Cost is checked with the same office visit exclusion
            // used on the next line.
            val defaultSortFilterSettings = SortFilterSettings(SortType.Procedure, resultSetGuid, hasQuality = isHasProcedureQuality, hasCost = SortFilterHelper.hasProcedureCost(resultSetGuid, excludeOfficeVisits), defaultSortBy = SortBy.Name, hasSearchBar = true, searchBarPlaceHolderTextId = R.string.search_procedures, hasContextFacility = isHasContextFacility, professionalName = footerTextFacilityName, hasHstAcceptance = false)
            defaultSortFilterSettings.excludeOfficeVisits = excludeOfficeVisits
            detail.procedures = SortFilterHelper.getProcedureSearchResults(defaultSortFilterSettings, 5)
            detail.procedureSortFilterSettings = defaultSortFilterSettings

            // Sort and Filter
            // Facilities
            val facilities: ArrayList<FacilitySearchResult>
            val facilitySortFilterHelper = FacilitySortFilterHelper(resultSetGuid)
            // Computed once for both branches, but only the procedure branch uses it. The null
            // branch works out its own HST flag from the office and affiliation list.
            val isHstPricing = facilitySortFilterHelper.hasFacilityHstAcceptance()
            when (procedure) {
                // Put the default procedure information on the professional detail page.
                // Also, put the facility list on the professional detail page.
                // This is all based on if the user selected a specific procedure.
                null -> {
                    facilities = getOfficesAndAffiliations(professional)

                    // HST Pricing Notice
                    val hasHstPricing = facilities.filter { it.hstAcceptanceIndicator in 1..6 }.any() && PreferencesManager.customerHasHstPricing
                    detail.facilitySortFilterSettings = SortFilterSettings(SortType.Facility, resultSetGuid, hasQuality = false, hasCost = true, defaultSortBy = SortBy.Name, hasHstAcceptance = hasHstPricing)
                }
                else -> {
                    // Content modules are only processed when a procedure is shown. The info path
                    // sends an empty list anyway.
                    val mc = ModuleCollection().apply { modules = getNonNullArrayList(contentModules) }
                    detail.moreInformationModules = getMoreInformationContentModules(mc)
                    detail.employerModules = mc.getBenefitModules(ModuleLocation.EmployerInformation)
                    val employerProgramModules = mc.getProgramModules(ModuleLocation.EmployerInformation)
                    // Program modules are appended after benefit modules, so benefits come first
                    // in the employer section.
                    detail.employerModules.addAll(employerProgramModules)
                    detail.concierge = mc.concierge

                    val hasFacilityCost = facilitySortFilterHelper.hasFacilityCost()
                    val hasFacilityQuality = facilitySortFilterHelper.hasFacilityQuality()
                    var facilitySortFilterSettings = SortFilterSettings(SortType.ProfessionalUsesFacility, resultSetGuid, hasQuality = hasFacilityQuality, hasCost = hasFacilityCost, defaultSortBy = facilitySortPreference, hasHstAcceptance = isHstPricing)
                    val professionalUsesFacilityCount = facilitySortFilterHelper.professionalUsesFacilityCount()
                    // When the professional uses no facilities, the list starts empty instead of
                    // querying the helper.
                    facilities = if (professionalUsesFacilityCount > 0) getFacilitiesProfessionalUses(facilitySortFilterSettings) else ArrayList()
                    // If the result set has more facilities than the professional uses, the
                    // settings switch to the general Facility type with
                    // isProfessionalProcedureFacilities set, and a "see other facilities" row and
                    // a disclaimer row are appended. For example, 8 facilities with 3 used gives 3
                    // rows plus the footer and the disclaimer.
                    if (facilitySortFilterHelper.facilityCount() > professionalUsesFacilityCount) {
                        facilitySortFilterSettings = SortFilterSettings(SortType.Facility, resultSetGuid, hasQuality = hasFacilityQuality, hasCost = hasFacilityCost, defaultSortBy = facilitySortPreference, isProfessionalProcedureFacilities = true, hasHstAcceptance = isHstPricing)
                        facilities.add(otherFacilitiesFooter)
                        facilities.add(getOtherFacilitiesDisclaimer(professional.displayName))
                    }

                    detail.facilitySortFilterSettings = facilitySortFilterSettings

                    // Moves the first primary office to the front of the professional's own office
                    // list. If no office is primary, the order is unchanged.
                    val primary = professional.offices.find { it.isPrimary }
                    primary?.let {
                        professional.offices.remove(primary)
                        professional.offices.add(0, primary)
                    }
                }
            }

            detail.facilities = facilities
            // doctorScore is overwritten with combinedScore on every load.
            professional.doctorScore = professional.combinedScore
            detail.professional = professional

            // This line of code filters the BackgroundSpecialties to remove the 'Primary' specialty.
            professional.background?.let {
                // Keeps only secondary specialties with a non-blank name that are not flagged
                // primary. The filtered list replaces the original in place.
                val newSpecialties = ArrayList<ProfessionalSpecialty>()
                for (ps in it.secondarySpecialties) {
                    if (ps.name.isNotBlank()) {
                        if (!ps.isPrimary) {
                            newSpecialties.add(ps)
                        }
                    }
                }
                it.secondarySpecialties = newSpecialties
            }

            // A missing acceptance value is passed as an empty string, so fromWebService always
            // receives a non-null input.
            professional.acceptingNewPatients = AcceptingNewPatients.fromWebService(professional.sAcceptingNewPatients.orEmpty())

            // Display Professional Detail Page
            val professionalDetailFragment = ProfessionalDetailFragment.newInstance(detail)
            // Only the add-doctor path changes the fragment's tab and flags. It also passes the
            // member professional, which is null on every other route.
            if (addDoctorFlow) {
                professionalDetailFragment.appTab = AppTab.MyDoctors
                professionalDetailFragment.isAddDoctorFlow = true
                professionalDetailFragment.memberProfessional = memberProfessional
            }
            // If no MainActivity instance exists, the fragment is built but never shown.
            MainActivity.instance?.loadFragment(professionalDetailFragment)
        }

        if (responseProfessional == null) {
            MainActivity.instance?.let { it.showDataErrorAlert() }
        }
    }

    // ------------------------------------------------------
    // Private Helper Methods
    // ------------------------------------------------------
    private fun getOfficesAndAffiliations(professional: Professional): ArrayList<FacilitySearchResult> {

        // Builds the null-procedure facility list in this order: an optional network legend, an
        // Offices header, the primary office, the other offices, a Hospital Affiliations header,
        // an optional HST legend link, and then the affiliations.
        val facilities = ArrayList<FacilitySearchResult>()
        var hasOffices = false
        var hasAffiliation =  false

        // Offices
        for (office in professional.offices) {
            // Primary offices are skipped here. Only the first primary office is added below, so
            // any further offices flagged primary appear in neither step.
            if (!office.isPrimary) {
                val facility = FacilitySearchResult(office).apply {
                    isProfessionalOffice = true
                    // hasOffices becomes true only when some office has a positive network tier,
                    // not merely when an office exists.
                    if (networkTier > 0) hasOffices = true
                }
                facilities.add(facility)
            }
        }

        // Primary Office
        val primaryOffice = professional.offices.firstOrNull { o -> o.isPrimary }
        primaryOffice?.let {
            val facility = FacilitySearchResult(primaryOffice).apply {
                isProfessionalOfficePrimary = true
                isProfessionalOffice = true
                if (networkTier > 0) hasOffices = true
            }
            // The primary office is inserted at index 0 after the other offices were added, so it
            // ends up first among the offices.
            facilities.add(0, facility)

            // Move primary office to the top of the list.
            professional.offices.remove(primaryOffice)
            professional.offices.add(0, primaryOffice)
        }

        // Offices title
        if (facilities.any()) {
            FacilitySearchResult().apply {
                isHeader = true
                displayName = MainActivity.instance?.getString(R.string.offices) ?: ""
                if (displayName.count() > 0) {
                    facilities.add(0, this)
                }
            }
        }

        // A null affiliations list is treated as empty, so no header, legend link or affiliation
        // rows are added.
        val affiliations = professional.affiliations ?: arrayListOf()
        var affiliationCount = 0

        // Title
        if (affiliations.any()) {
            FacilitySearchResult().apply {
                isHeader = true
                displayName = MainActivity.instance?.getString(R.string.hospital_affiliations) ?: ""
                if (displayName.count() > 0) {
                    facilities.add(this)
                }
            }

            // HST Legend Link
            val hasHstPricing = affiliations.filter { a -> a.hstAcceptanceIndicator in 1..6 }.any()
            // The legend link needs an affiliation with an indicator from 1 to 6, the customer HST
            // setting, and non-blank legend link text.
            if (hasHstPricing && PreferencesManager.customerHasHstPricing && HstPricingDetail.current.legendLinkText.isNotBlank()) {
                facilities.add(FacilitySortFilterHelper.hstLegendLinkHeader)
            }

            // Affiliations
            affiliations.forEach { affiliation ->

                if (!affiliation.isHeader && affiliation.displayName.isNotBlank()) {
                    // Sentinel cost indicator for affiliations
                    affiliation.costIndicator = -1001
                    affiliation.isInNetwork = HealthPlanNetworkUtility.isInNetwork(affiliation.healthPlanNetworks)
                    if (affiliation.networkTier > 0) hasAffiliation = true
                    affiliation.isProfessionalAffiliation = true
                    facilities.add(affiliation)
                    affiliationCount += 1
                }
            }
        }

        // Network Legend
        if (facilities.any()) {
            // The legend goes to the top when networks are selected or assigned and no office or
            // affiliation has a positive tier. When both have tiers, no legend is added at all.
            if (HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks && !hasOffices && !hasAffiliation) {
                facilities.add(0, FacilitySortFilterHelper.networkLegendHeader)
            } else if (hasOffices && !hasAffiliation) {
                if (affiliations.any()) {
                    // Since the affiliation rows are last, count minus affiliationCount is the
                    // index of the first affiliation. For example, 7 rows with 3 affiliations
                    // inserts at index 4, after the header and any HST link.
                    facilities.add(facilities.count() - affiliationCount, FacilitySortFilterHelper.networkLegendHeader)
                }
            } else if (!hasOffices && hasAffiliation) {
                // professional.offices may still hold primary offices. A list of offices all
                // flagged primary apart from the first one still counts as having offices here.
                if (professional.offices.any()) {
                    facilities.add(0, FacilitySortFilterHelper.networkLegendHeader)
                }
            }
        }

        return facilities
    }

    private fun getMoreInformationContentModules(modules: ModuleCollection): ArrayList<ContentModule> {
        val moreInformationContentModules = ArrayList<ContentModule>()
        // Only modules located in the professional procedure "more information" area are
        // considered. Modules without formatted content are dropped before any title handling.
        for (module in modules.whereLocation(ModuleLocation.ProfessionalProcedureDetailMoreInformation)) {
            if (module.contentFormatted.isNotNullOrWhiteSpace()) {
                // If the title is empty, set it to the first text value of the content
                if (module.title.isBlank()) {
                    // A blank title is replaced with the first text found in the formatted
                    // content. The module object itself is changed, so the new title persists
                    // beyond this list.
                    module.title = com.dortario.healthcarebluebook.utility.HtmlUtility.getFirstText(module.contentFormatted)
                }
                // If there is a title then add the module to the list
                if (module.title.isNotNullOrWhiteSpace() && !moreInformationContentModules.contains(module)) {
                    moreInformationContentModules.add(module)
                }
            }

        }
        return moreInformationContentModules
    }

    private fun getFacilitiesProfessionalUses(facilitySortFilterSettings: SortFilterSettings): ArrayList<FacilitySearchResult> {
        // The helper is built from the full settings, so the ProfessionalUsesFacility sort type
        // and the sort preference drive the result.
        val helper = FacilitySortFilterHelper(facilitySortFilterSettings)
        val facilities = helper.getFacilitySearchResults(99)
        // A leading header row from the helper is removed so the page's own section layout is
        // used.
        if (facilities[0].isHeader) {
            facilities.removeAt(0)
        }
        return facilities
    }

    /**
     * A getter, so each access builds a new footer row. It is marked both as a load-more row and
     * as a facility the professional uses.
     */
    private val otherFacilitiesFooter: FacilitySearchResult
        get() {
            val footer = FacilitySearchResult().apply {
                isLoadMore = true
                // The English fallback text is used only when no MainActivity instance is
                // available to resolve the string resource.
                displayName = MainActivity.instance?.getString(R.string.see_other_facilities) ?: "See other facilities"
                professionalUsesThisFacility = true
            }
            return footer
        }

    private fun getOtherFacilitiesDisclaimer(professionalDisplayName: String?): FacilitySearchResult {
        // A borderless row that shows only its display name, placed after the "see other
        // facilities" footer.
        val disclaimer = FacilitySearchResult().apply {
            showDisplayNameOnly = true
            suppressBorder = true
            // The resource is formatted with the professional's name. When the activity is
            // missing, the fallback interpolates the name directly, so a null name appears as the
            // text "null".
            displayName = MainActivity.instance?.getString(R.string.may_not_have_affiliations, professionalDisplayName) ?: "$professionalDisplayName may not have affiliations with other facilities, selecting one may remove the doctor."
        }
        return disclaimer
    }
}
