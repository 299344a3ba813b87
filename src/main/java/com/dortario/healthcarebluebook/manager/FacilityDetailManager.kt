/*
 * Fetches a facility's details from the secure web service, either in general or for one
 * procedure, and opens them in a FacilityDetailFragment. Each of the three public calls builds a
 * request, makes a fresh result-set guid and hands the response to callWebApi. The callback sends
 * it through one of two unpacking methods, and both end in processFacilityDetail. That method
 * merges the response with PreferencesManager flags and with the professional and procedure lists
 * that the sort-filter helpers read under the same guid. It then builds the tab settings and
 * finally loads the fragment.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.fragments.FacilityDetailFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.Facility
import com.dortario.healthcarebluebook.model.FacilityDetail
import com.dortario.healthcarebluebook.model.FacilityProcedureReward
import com.dortario.healthcarebluebook.model.ModuleCollection
import com.dortario.healthcarebluebook.model.PricingInformation
import com.dortario.healthcarebluebook.model.Procedure
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.Professional
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.IncentiveTierType
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import com.dortario.healthcarebluebook.utility.HtmlUtility
import com.dortario.healthcarebluebook.utility.sortfilter.ProfessionalSortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper
import com.dortario.healthcarebluebook.webservices.model.FacilityInfoRequest
import com.dortario.healthcarebluebook.webservices.model.FacilityInfoResponse
import com.dortario.healthcarebluebook.webservices.model.FacilityProcedureDetailRequest
import com.dortario.healthcarebluebook.webservices.model.FacilityProcedureDetailResponse
import com.dortario.healthcarebluebook.webservices.model.ProfessionalInformation

/**
 * Inherits getHcbbSecureWebService, callWebApi and getNonNullArrayList from RetrofitManager and
 * keeps no fields of its own, so every call runs independently and carries its own result-set
 * guid.
 */
class FacilityDetailManager : RetrofitManager() {

    /**
     * Loads general facility information with no procedure context. A contextProfessional is sent
     * to the server only when its professionalId is above 0 (an id of 0 is sent as null), but the
     * object is still passed on to processing either way.
     */
    fun getFacilityInfo(
        facilityId: Long,
        directSearch: Boolean = false,
        contextProfessional: Professional? = null
    ) {
        // Both type adapters are registered here, unlike the procedure-detail calls, which
        // register only the procedure-detail professional adapter.
        val webService = getHcbbSecureWebService(
            registerGetFacilityDetailProfessionalTypeAdapter = true,
            // the facility's procedures are stored under resultSetGuid, where the procedures tab reads them
            registerProcedureListTypeAdapter = true
        )

        // Only the facility id, professional id and directSearch come from the arguments; customer
        // code, source, zip and the include flags are taken from FacilityInfoRequest as
        // constructed.
        val request = FacilityInfoRequest(
            facilityId = facilityId,
            professionalId = if (contextProfessional != null && contextProfessional.professionalId > 0) contextProfessional.professionalId else null,
            directSearch = directSearch
        )

        val call = webService.getFacilityInfo(
            customerCodeString = request.customerCode,
            source = request.source,
            zipCode = request.zipCode,
            facilityId = request.facilityId,
            professionalId = request.professionalId,
            includeProfessionals = request.includeProfessionals,
            includeProcedures = request.includeProcedures,
            includeLabProcedures = request.includeLabProcedures,
            includeContentModules = request.includeContentModules,
            directSearch = request.directSearch
        )

        // The guid is created once per call and captured by the callback, so processFacilityDetail
        // and the sort-filter helpers it uses all work against the same result set.
        val resultSetGuid = SearchResult.generateResultSetGuid()
        callWebApi(call) { result ->
            processFacilityInfoResponse(result, resultSetGuid, contextProfessional)
        }
    }

    /**
     * Loads one procedure at a facility identified by facility id. Cost and quality indicators are
     * not passed, so they stay at -1 and only matter when the response's facility has no procedure
     * of its own.
     */
    fun getFacilityProcedureDetail(
        facilityId: Long,
        procedureId: String,
        contextProfessional: Professional? = null,
        hasFacilityCost: Boolean = false,
        hasFacilityQuality: Boolean = false,
        isPreferredProvider: Boolean = false
    ) {
        val webService = getHcbbSecureWebService(
            registerGetFacilityProcedureDetailProfessionalTypeAdapter = true
        )

        // No ncctId is set, so the facility id identifies the facility in this request.
        val request = FacilityProcedureDetailRequest(
            facilityId = facilityId,
            procedureId = procedureId,
            professionalId = if (contextProfessional != null && contextProfessional.professionalId > 0) contextProfessional.professionalId else null
        )

        val call = webService.getFacilityProcedureDetail(
            customerCodeString = request.customerCode,
            source = request.source,
            zip = request.zipCode,
            facilityId = request.facilityId,
            ncctId = request.ncctId,
            procedureId = request.procedureId,
            professionalId = request.professionalId,
            includeContentModules = request.includeContentModules,
            includePricingInformation = request.includePricingInformation
        )

        val resultSetGuid = SearchResult.generateResultSetGuid()
        callWebApi(call) { result ->
            processFacilityProcedureDetailResponse(
                result,
                procedureId,
                hasFacilityCost = hasFacilityCost,
                hasFacilityQuality = hasFacilityQuality,
                resultSetGuid = resultSetGuid,
                passedInProfessional = contextProfessional,
                isPreferredProvider = isPreferredProvider
            )
        }
    }

    /**
     * Variant that identifies the facility by ncctId instead of facility id. The caller's
     * costIndicator and qualityIndicator are used only when the response's facility carries no
     * procedure.
     */
    fun getNcctFacilityProcedureDetail(
        ncctId: String,
        procedureId: String,
        costIndicator: Int,
        qualityIndicator: Int,
        contextProfessional: Professional? = null,
        hasFacilityCost: Boolean = false,
        hasFacilityQuality: Boolean = false,
        isPreferredProvider: Boolean = false
    ) {
        val webService = getHcbbSecureWebService(
            registerGetFacilityProcedureDetailProfessionalTypeAdapter = true
        )

        // No professionalId is given here, so the request keeps whatever
        // FacilityProcedureDetailRequest sets for it; contextProfessional is still used locally
        // when processing the result.
        val request = FacilityProcedureDetailRequest(
            ncctId = ncctId,
            procedureId = procedureId
        )

        val call = webService.getFacilityProcedureDetail(
            customerCodeString = request.customerCode,
            source = request.source,
            zip = request.zipCode,
            facilityId = request.facilityId,
            ncctId = request.ncctId,
            procedureId = request.procedureId,
            professionalId = request.professionalId,
            includeContentModules = request.includeContentModules,
            includePricingInformation = request.includePricingInformation
        )

        val resultSetGuid = SearchResult.generateResultSetGuid()
        callWebApi(call) { result ->
            result.facility.ncctId = ncctId
            processFacilityProcedureDetailResponse(
                result,
                procedureId,
                costIndicator = costIndicator,
                qualityIndicator = qualityIndicator,
                hasFacilityCost = hasFacilityCost,
                hasFacilityQuality = hasFacilityQuality,
                resultSetGuid = resultSetGuid,
                passedInProfessional = contextProfessional,
                isPreferredProvider = isPreferredProvider
            )
        }
    }

    /**
     * Unpacks a procedure-detail response. When procedureCode is null, the alerts become an empty
     * list. A non-empty procedureName is what makes processFacilityDetail run its
     * procedure-specific section.
     */
    private fun processFacilityProcedureDetailResponse(
        result: FacilityProcedureDetailResponse,
        procedureId: String,
        costIndicator: Int = -1,
        qualityIndicator: Int = -1,
        hasFacilityCost: Boolean = false,
        hasFacilityQuality: Boolean = false,
        resultSetGuid: String,
        passedInProfessional: Professional?,
        isPreferredProvider: Boolean = false
    ) {
        val facility = result.facility
        val procedureName = result.procedureName
        val procedureCode = result.procedureCode

        processFacilityDetail(
            facility = facility,
            resultSetGuid = resultSetGuid,
            procedureName = procedureName,
            procedureId = procedureId,
            costIndicator = costIndicator,
            qualityIndicator = qualityIndicator,
            procedureAlerts = procedureCode?.alerts ?: arrayListOf(),
            contentModules = result.contentModules,
            pricingInformations = result.pricingInformations,
            passedInProfessional = passedInProfessional,
            hasFacilityCost = hasFacilityCost,
            hasFacilityQuality = hasFacilityQuality,
            professionalInformation = result.professionalInformation,
            isPreferredProvider = isPreferredProvider
        )
    }

    /**
     * Passes an empty procedureName, so processFacilityDetail skips the whole procedure section.
     * This also leaves the patient savings rating eligible to be shown.
     */
    private fun processFacilityInfoResponse(
        result: FacilityInfoResponse,
        resultSetGuid: String,
        passedInProfessional: Professional?
    ) {
        processFacilityDetail(
            facility = result.facility,
            resultSetGuid = resultSetGuid,
            procedureName = "",
            passedInProfessional = passedInProfessional,
            professionalInformation = result.professionalInformation,
            contentModules = result.contentModules
        )
    }

    /**
     * Builds the FacilityDetail in a fixed order: network status, the procedure section (only when
     * procedureName is non-empty), the context professional, the professional tab settings, the
     * disclaimer, the procedure tab settings, and then the fragment. The professional and
     * procedure lists are read through the helpers using resultSetGuid, not taken from the
     * arguments.
     */
    private fun processFacilityDetail(
        facility: Facility,
        resultSetGuid: String,
        procedureName: String = "",
        procedureId: String = "",
        costIndicator: Int = -1,
        qualityIndicator: Int = -1,
        procedureAlerts: ArrayList<String> = arrayListOf(),
        contentModules: ArrayList<ContentModule> = arrayListOf(),
        pricingInformations: ArrayList<PricingInformation> = arrayListOf(),
        passedInProfessional: Professional?,
        hasFacilityCost: Boolean = false,
        hasFacilityQuality: Boolean = false,
        professionalInformation: ProfessionalInformation?,
        isPreferredProvider: Boolean = false
    ) {
        val facilityDetail = FacilityDetail()
        facilityDetail.resultSetGuid = resultSetGuid

        // Network status is first derived from the facility's health plan networks, and the
        // procedure section below may still force it to true.
        facility.isInNetwork = HealthPlanNetworkUtility.isInNetwork(facility.healthPlanNetworks)

        if (procedureName.length > 0) {
            // Customers with Comply and NCCT pricing see every facility as in network for a procedure
            if (!facility.isInNetwork &&
                PreferencesManager.customerHasComply &&
                PreferencesManager.customerHasNcctPricing
            ) {
                facility.isInNetwork = true
            }

            // Prefers the procedure embedded in the response. For a preferred provider, with the
            // override preference on, its cost indicator is replaced by the preferred-provider
            // cost indicator before the reward is computed below.
            if (facility.procedure != null) {
                facilityDetail.procedure = facility.procedure
                facility.isPreferredProvider = isPreferredProvider
                if (isPreferredProvider && PreferencesManager.overridePriceWithCustomerPrice) {
                    facilityDetail.procedure.facilityCostIndicator = facility.procedure.facilityPreferredProviderCostIndicator
                }
            } else {
                // Without an embedded procedure, the detail's procedure is filled from the
                // arguments. On the facility-id path this gives indicators of -1.
                facilityDetail.procedure.procedureId = procedureId
                facilityDetail.procedure.displayName = procedureName
                facilityDetail.procedure.facilityCostIndicator = costIndicator
                facilityDetail.procedure.facilityQualityIndicator = qualityIndicator
            }
            // These flags and alerts are applied in both branches, overwriting anything the
            // embedded procedure carried.
            facilityDetail.procedure.hasFacilityCost = hasFacilityCost
            facilityDetail.procedure.hasFacilityQuality = hasFacilityQuality
            facilityDetail.procedure.alerts = procedureAlerts

            // Only the first pricing entry is read; any later entries are ignored.
            if (pricingInformations.isNotEmpty()) {
                val pricingInfo = pricingInformations[0]
                // A fair price that is empty or just "$" is skipped, so the procedure keeps its
                // previous fairPrice. A value such as "$1,200" is copied over.
                if (pricingInfo.totalFairPrice.length > 0 && pricingInfo.totalFairPrice != "$") {
                    facilityDetail.procedure.fairPrice = pricingInfo.totalFairPrice
                }

                // Resolves each incentive's tier type from its id, then falls back to
                // incentive.tier when the id maps to Unknown. Incentives with null details are
                // left alone by the safe calls.
                for (incentive in pricingInfo.incentives) {
                    val details = incentive.incentiveDetails
                    if (details != null) {
                        details.incentiveTierType = IncentiveTierType.fromInt(
                            details.incentiveTierTypeId
                        )
                    }
                    // Fall back to the incentive's tier when the tier type id is unknown
                    if (incentive.incentiveDetails?.incentiveTierType == IncentiveTierType.Unknown) {
                        incentive.incentiveDetails?.incentiveTierType =
                            IncentiveTierType.fromInt(incentive.tier)
                    }
                }

                // The reward reads the procedure's indicators after the preferred-provider
                // override above, so that override can change the reward outcome.
                val facilityProcedureReward = FacilityProcedureReward(
                    pricingInfo.incentives,
                    isPreferredProvider,
                    facilityDetail.procedure.facilityQualityIndicator,
                    facilityDetail.procedure.facilityCostIndicator,
                    hasFacilityQuality,
                    hasFacilityCost
                )

                // The reward is shown only when the helper reports one and the amount is not
                // blank. Otherwise the procedure's reward fields are left untouched.
                if (facilityProcedureReward.hasReward &&
                    facilityProcedureReward.rewardAmount.isNotBlank()
                ) {
                    facilityDetail.procedure.hasReward = true
                    facilityDetail.procedure.rewardAmount =
                        facilityProcedureReward.rewardAmount
                    facilityDetail.procedure.pillBackgroundId =
                        facilityProcedureReward.pillBorderColor
                }
            }

            // The facility gets a new empty Procedure, while facilityDetail keeps the original
            // object, so the facility handed to the fragment no longer carries procedure data.
            facility.procedure = Procedure()

            val moduleCollection = ModuleCollection()
            moduleCollection.modules = getNonNullArrayList(contentModules)

            // Keeps only more-information modules with non-blank formatted content. A blank title
            // is filled from the first text of that HTML, and a module is added only if it then
            // has a title and is not already in the list (by equals).
            val moreInformationModules = arrayListOf<ContentModule>()
            val rawModuleCollection =
                moduleCollection.whereLocation(ModuleLocation.FacilityProcedureDetailMoreInformation)
            for (module in rawModuleCollection) {
                if (module.contentFormatted.isNotNullOrWhiteSpace()) {
                    if (module.title.isBlank()) {
                        module.title = HtmlUtility.getFirstText(module.contentFormatted)
                    }
                    if (module.title.isNotNullOrWhiteSpace()) {
                        if (!moreInformationModules.contains(module)) {
                            moreInformationModules.add(module)
                        }
                    }
                }
            }
            facilityDetail.moreInformationModules = moreInformationModules

            // Benefit modules come first, followed by program modules for the same employer
            // location.
            facilityDetail.employerModules =
                moduleCollection.getBenefitModules(ModuleLocation.EmployerInformation)
            facilityDetail.employerModules.addAll(
                moduleCollection.getProgramModules(ModuleLocation.EmployerInformation)
            )

            facilityDetail.concierge = moduleCollection.concierge
        }

        // This helper reads the professionals already stored under resultSetGuid. It is used for
        // the lookups and flags that follow.
        val professionalHelper = ProfessionalSortFilterHelper(resultSetGuid)

        // With a procedure, the professional quality indicator comes from the professional's first
        // procedure when its display name matches. Otherwise it comes from the stored professional
        // with the same id, and is copied only if the ids really match. The professional is
        // attached whenever it is non-null, even with an id of 0.
        if (passedInProfessional != null) {
            if (procedureName.length > 0) {
                val procedureListItem = if (passedInProfessional.procedures != null &&
                    passedInProfessional.procedures.isNotEmpty()) {
                    passedInProfessional.procedures[0]
                } else {
                    ProcedureListItem()
                }
                val procedure = facilityDetail.procedure
                if (procedureListItem.displayName.length > 0 &&
                    procedureListItem.displayName == procedure.displayName) {
                    procedure.professionalQualityIndicator =
                        procedureListItem.professionalQualityIndicator
                } else {
                    val professionalFound = professionalHelper.getProfessional(
                        passedInProfessional.professionalId
                    )
                    if (professionalFound.professionalId == passedInProfessional.professionalId) {
                        procedure.professionalQualityIndicator =
                            professionalFound.qualityIndicator
                    }
                }
            }
            facilityDetail.professional = passedInProfessional
        }

        // Doctor quality needs both the customer preference and quality data in the stored
        // professionals.
        val hasDoctorQuality = PreferencesManager.customerHasDoctorQuality &&
                professionalHelper.hasProfessionalQuality()
        val hasDoctorPatientSavingsRating =
            professionalHelper.hasProfessionalPatientSavingsRating()
        val hasProfessionalHstAcceptance =
            professionalHelper.hasProfessionalHstAcceptance()
        facilityDetail.hasDoctorQuality = hasDoctorQuality
        // The patient savings rating is shown only when doctor quality is not, and only on the
        // general facility view. A procedure detail always gets false here.
        facilityDetail.hasDoctorPatientSavingsRating =
            !hasDoctorQuality && hasDoctorPatientSavingsRating && procedureName.length == 0

        var professionalSpecialties = professionalHelper.getProfessionalSpecialties()
        // With two or more specialties, an "all specialties" entry is put first, using the
        // resource text or the literal fallback. If MainActivity.instance is null, the list stays
        // without that entry. With one or none, the list is emptied.
        if (professionalSpecialties.size > 1) {
            val mainActivityInstance = MainActivity.instance
            if (mainActivityInstance != null) {
                val allSpecialtiesString =
                    mainActivityInstance.resources.getString(R.string.all_specialties)
                professionalSpecialties.add(
                    0,
                    if (allSpecialtiesString.isNotNullOrWhiteSpace())
                        allSpecialtiesString
                    else
                        "All specialties"
                )
            }
        } else {
            professionalSpecialties = arrayListOf()
        }

        val professionalSortFilterSettings = SortFilterSettings(
            sortType = SortType.Professional,
            resultSetGuid = resultSetGuid,
            hasQuality = facilityDetail.hasDoctorQuality,
            // The professional lists keep the patient savings rating in the cost column.
            hasCost = facilityDetail.hasDoctorPatientSavingsRating,
            defaultSortBy = SortBy.Name,
            specialties = professionalSpecialties,
            hasSearchBar = true,
            searchBarPlaceHolderTextId = R.string.search_doctors_at_this_facility,
            hasHstAcceptance = hasProfessionalHstAcceptance
        )
        facilityDetail.professionalSortFilterSettings = professionalSortFilterSettings
        // The preview list comes from a second helper built from the finished settings, so it
        // reflects the quality, cost and specialty options chosen above.
        facilityDetail.professionals = ProfessionalSortFilterHelper(
            professionalSortFilterSettings
        ).getProfessionalSearchResults(5)

        // When professional information is present, a null disclaimer becomes "". The first
        // sentence is taken with the shared-module HtmlUtility, not the imported one, and a null
        // result also becomes "". Without professional information both fields keep their
        // defaults.
        if (professionalInformation != null) {
            val disclaimerFull = professionalInformation.disclaimer
            facilityDetail.professionalTabDisclaimerFull = disclaimerFull ?: ""
            val disclaimerFirstLine = com.dortario.healthcarebluebook.kmp.utility.HtmlUtility().getLogicalFirstSentence(
                facilityDetail.professionalTabDisclaimerFull
            )
            facilityDetail.professionalTabDisclaimerFirstSentence = disclaimerFirstLine ?: ""
        }

        // The procedure tab's quality and cost columns depend only on whether the procedures
        // stored under this guid carry such data.
        val hasProcedureQuality =
            SortFilterHelper.hasProcedureQuality(resultSetGuid)
        val hasProcedureCost = SortFilterHelper.hasProcedureCost(resultSetGuid)

        // A professional counts as context only with an id above 0, and only then does its display
        // name (or "") go to the procedure search; otherwise the name is "".
        val hasProfessional = passedInProfessional != null &&
                passedInProfessional.professionalId > 0
        val professionalNameForProcedureSearch =
            if (hasProfessional) passedInProfessional?.displayName ?: "" else ""

        val procedureSortFilterSettings = SortFilterSettings(
            sortType = SortType.Procedure,
            resultSetGuid = resultSetGuid,
            hasQuality = hasProcedureQuality,
            hasCost = hasProcedureCost,
            defaultSortBy = SortBy.Name,
            hasSearchBar = true,
            searchBarPlaceHolderTextId = R.string.search_procedures_at_this_facility,
            hasContextProfessional = hasProfessional,
            professionalName = professionalNameForProcedureSearch,
            hasHstAcceptance = false
        )
        facilityDetail.procedureSortFilterSettings = procedureSortFilterSettings
        facilityDetail.procedures =
            SortFilterHelper.getProcedureSearchResults(procedureSortFilterSettings, 5)

        // The facility is attached last, after its network flag and procedure have been changed
        // above.
        facilityDetail.facility = facility

        val facilityDetailFragment = FacilityDetailFragment.newInstance(facilityDetail)
        // The fragment loads only when MainActivity.instance exists; otherwise the built detail is
        // dropped without any error.
        MainActivity.instance?.loadFragment(facilityDetailFragment)
    }
}
