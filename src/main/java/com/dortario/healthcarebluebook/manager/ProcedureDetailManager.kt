/*
 * Fetches one procedure's detail from the secure web service and turns the response into a
 * ProcedureDetail model, which it hands to a new ProcedureDetailFragment loaded by MainActivity.
 * getProcedureDetail builds the request and a fresh result-set GUID; the callback
 * processProcedureDetailResponse then fills the model in a fixed order: facility and professional
 * lists read back through sort-filter helpers keyed by that GUID, then incentive and
 * pricing-section clean-up, then the choice of content modules for each area of the screen.
 * Private helpers parse module content as XML with DOM and XPath. Most of them log a parse error
 * and return null, an empty list or a partly filled object, so one bad module does not stop the
 * screen from loading.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.database.entity.SearchResult
import com.dortario.healthcarebluebook.extensions.booleanValue
import com.dortario.healthcarebluebook.extensions.getStringFromEmbeddedXml
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.stripHtmlTags
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.fragments.ProcedureDetailFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.kmp.utility.HtmlUtility
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.model.BundledPricing
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.ContentModule62
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.IncentiveDetails
import com.dortario.healthcarebluebook.model.MaxAllowableDetail
import com.dortario.healthcarebluebook.model.ModuleCollection
import com.dortario.healthcarebluebook.model.PreferredProvidersDetail
import com.dortario.healthcarebluebook.model.PricingSection
import com.dortario.healthcarebluebook.model.ProcedureDetail
import com.dortario.healthcarebluebook.model.ReferencePrice
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.SpecialtySearchResult
import com.dortario.healthcarebluebook.model.enumeration.IncentiveTierType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveValueType
import com.dortario.healthcarebluebook.model.enumeration.Module62ActionType
import com.dortario.healthcarebluebook.model.enumeration.PricingSectionType
import com.dortario.healthcarebluebook.model.enumeration.SortBy
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.XmlUtility
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.ProfessionalSortFilterHelper
import com.dortario.healthcarebluebook.webservices.model.ProcedureDetailRequest
import com.dortario.healthcarebluebook.webservices.model.ProcedureDetailResponse

import java.io.StringReader

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * Gets its web service and the callWebApi callback wrapper from RetrofitManager. It keeps no state
 * of its own between calls; everything for one screen flows through the GUID and the model built
 * in processProcedureDetailResponse.
 */
class ProcedureDetailManager : RetrofitManager()
{
    /**
     * JvmOverloads gives Java callers a second overload that takes only procedureId, with
     * directSearch defaulting to false.
     */
    @JvmOverloads
    fun getProcedureDetail(procedureId: String, directSearch: Boolean = false)
    {
        // Both list adapters are turned on because the processing below reads facility and
        // professional results back through sort-filter helpers by result-set GUID, not from
        // fields of the response object.
        val service = getHcbbSecureWebService(
            registerFacilityListTypeAdapter = true,
            // the professionals tab reads the response's professionals from resultSetGuid too
            registerProfessionalListTypeAdapter = true
        )

        // Only procedureId and directSearch come from the caller; customerCode, source and zipCode
        // are read back from the request object when the call is built.
        val procedureDetailRequest = ProcedureDetailRequest(
            procedureId,
            directSearch = directSearch
        )

        val call = service.getProcedureDetail(
            procedureDetailRequest.customerCode,
            procedureDetailRequest.source,
            procedureDetailRequest.zipCode,
            procedureDetailRequest.procedureId,
            procedureDetailRequest.directSearch
        )

        // One GUID per request, created before the call and captured by the callback, so every
        // helper, DAO count and model field below refers to the same result set.
        val resultSetGuid = SearchResult.generateResultSetGuid()
        // Nothing is displayed until this callback runs with the parsed response.
        callWebApi(call) {
            processProcedureDetailResponse(it, procedureId, resultSetGuid)
        }
    }

    /**
     * Builds the whole ProcedureDetail and shows it. Order matters: preferredProviders must be
     * filled before the incentive loop checks it, the top-level incentives must be taken before
     * each pricing information's incentives are replaced, and hasReferencePrice must be gathered
     * by the pricing loop before getReferencePrice runs.
     */
    private fun processProcedureDetailResponse(procedureDetailResponse: ProcedureDetailResponse,
                                               procedureId: String,
                                               resultSetGuid: String)
    {
        // A blank procedure name is the only validity check on the response; it shows the data
        // error alert and returns before any model or fragment is built.
        if(procedureDetailResponse.procedureName.isNullOrWhiteSpace())
        {
            MainActivity.instance?.showDataErrorAlert()
            return
        }

        // The requested id overwrites whatever id the response carried, so response and model
        // agree on the id.
        procedureDetailResponse.procedureId = procedureId


        val procedureDetailToDisplay = ProcedureDetail()
        procedureDetailToDisplay.resultSetGuid = resultSetGuid
        procedureDetailToDisplay.procedureName = procedureDetailResponse.procedureName
        procedureDetailToDisplay.procedureId = procedureId
        procedureDetailToDisplay.isNcctData = procedureDetailResponse.isNcctData

        val procedureCode = procedureDetailResponse.procedureCode
        // Alerts default to an empty list when either procedureCode or its alerts are null.
        procedureDetailToDisplay.alerts = procedureCode?.alerts ?: ArrayList<String>()

        val contentModules = ModuleCollection()

        contentModules.modules = getNonNullArrayList(procedureDetailResponse.contentModules)
        var facilitiesToDisplay: ArrayList<FacilitySearchResult> = ArrayList()

        //if we have facility information
        val facilityInformation = procedureDetailResponse.facilityInformation
        // Without facility information every facility flag and list keeps its ProcedureDetail
        // default, and facilitiesToDisplay stays empty, which triggers the placeholder row further
        // down.
        if(facilityInformation != null)
        {
            // This helper is built from the GUID alone and is only asked has-questions; the list
            // helpers further down are each built from their own SortFilterSettings.
            val facilitySortFilterHelper = FacilitySortFilterHelper(resultSetGuid)

            procedureDetailToDisplay.hasFacilityCost = facilitySortFilterHelper.hasFacilityCost()
            procedureDetailToDisplay.hasFacilityQuality = facilitySortFilterHelper.hasFacilityQuality()
            procedureDetailToDisplay.hasFacilityHstAcceptance = facilitySortFilterHelper.hasFacilityHstAcceptance()
            procedureDetailToDisplay.hasInHomeInfusionFacilities = facilitySortFilterHelper.hasInHomeInfusionFacilities()

            procedureDetailToDisplay.facilitySortByPreference = SortBy.fromString(facilityInformation.sortPreference)

            procedureDetailToDisplay.preferredProvidersDetail = getPreferredProvidersDetail((facilityInformation.preferredProvidersDetail))

            procedureDetailToDisplay.facilityTabDisclaimerFull = facilityInformation.header

            val htmlUtility = HtmlUtility()
            // An empty string stands in when no first sentence can be taken from the disclaimer.
            procedureDetailToDisplay.facilityTabDisclaimerFirstSentence =  htmlUtility.getLogicalFirstSentence(procedureDetailToDisplay.facilityTabDisclaimerFull) ?: ""

            // Every SortFilterSettings in this method passes the quality flag before the cost-like
            // flag in its positional arguments, so those two must not be swapped.
            val facilitySortFilterSettings = SortFilterSettings(
            SortType.Facility,
            resultSetGuid,
            false,
            procedureDetailToDisplay.hasFacilityQuality,
            procedureDetailToDisplay.hasFacilityCost,
            procedureDetailToDisplay.facilitySortByPreference,
            hasSearchBar = true,
            searchBarPlaceHolderTextId = R.string.search_facilities,
            hasHstAcceptance = procedureDetailToDisplay.hasFacilityHstAcceptance)
            procedureDetailToDisplay.facilitySortFilterSettings = facilitySortFilterSettings

            val facilityHelper = FacilitySortFilterHelper(facilitySortFilterSettings)
            facilitiesToDisplay = facilityHelper.getFacilitySearchResults(5)


            // The preferred-provider cost option needs both the user preference and matching cost
            // data in the result set; either one false turns it off.
            val hasPreferredProviderFacilityCost = PreferencesManager.showPreferredProviderCost
                    && facilitySortFilterHelper.hasPreferredProviderFacilityCost()

            val hasPreferredProviderFacilityQuality = PreferencesManager.showPreferredProviderQuality
                    && facilitySortFilterHelper.hasPreferredProviderFacilityQuality()

            // Unlike the main facility settings, this one gets no sort preference, search bar or
            // HST flag, so the constructor defaults apply to them.
            val preferredProviderFacilitySortFilterSettings = SortFilterSettings(
            SortType.PreferredProviderFacility,
            resultSetGuid,
            false,
            hasPreferredProviderFacilityQuality,
            hasPreferredProviderFacilityCost)
            procedureDetailToDisplay.preferredProviderFacilitySortFilterSettings = preferredProviderFacilitySortFilterSettings

            val preferredProviderHelper = FacilitySortFilterHelper(preferredProviderFacilitySortFilterSettings)
            // This list is read again by the incentive loop: a preferred-provider incentive is
            // only shown when it is not empty.
            procedureDetailToDisplay.preferredProviders = preferredProviderHelper.getFacilitySearchResults(5)


            // Cash-price facilities get neither a quality nor a cost option.
            val cashPriceFacilitySortFilterSettings = SortFilterSettings(
            SortType.CashPriceFacility,
            resultSetGuid,
            false,
            false,
            false)
            procedureDetailToDisplay.cashPriceFacilitySortFilterSettings = cashPriceFacilitySortFilterSettings

            val cashPriceFacilityHelper = FacilitySortFilterHelper(cashPriceFacilitySortFilterSettings)
            procedureDetailToDisplay.cashPriceFacilities = cashPriceFacilityHelper.getFacilitySearchResults(5)


            // Bundled-pricing facilities take their cost and HST flags from the GUID helper, while
            // quality is fixed to false.
            val hasBundledPricingFacilityCost = facilitySortFilterHelper.hasBundledPricingFacilityCost()
            val hasBundledPricingFacilityHstAcceptance = facilitySortFilterHelper.hasBundledPricingFacilityHstAcceptance()
            val bundledPricingFacilitySortFilterSettings = SortFilterSettings(
                SortType.BundledPricingFacility,
                resultSetGuid,
                false,
                false,
                hasBundledPricingFacilityCost,
                hasHstAcceptance = hasBundledPricingFacilityHstAcceptance
            )
            procedureDetailToDisplay.bundledPricingFacilitySortFilterSettings = bundledPricingFacilitySortFilterSettings
            val bundledPricingFacilityHelper = FacilitySortFilterHelper(bundledPricingFacilitySortFilterSettings)
            procedureDetailToDisplay.bundledPricingFacilities  = bundledPricingFacilityHelper.getFacilitySearchResults(5)


            // The tab text is the disclaimer with HTML tags stripped plus a " [Learn more...]"
            // suffix; the suffix is only added when a disclaimer exists, so it never shows on its
            // own.
            if(facilityInformation.cashPriceDisclaimer.isNotNullOrWhiteSpace())
            {
                procedureDetailToDisplay.cashPriceContent.tabText = facilityInformation.cashPriceDisclaimer.stripHtmlTags()
                procedureDetailToDisplay.cashPriceContent.tabText += " [Learn more...]"
            }
            // The read-more text keeps its markup, unlike the tab text.
            if(facilityInformation.cashPriceDisclaimerReadMore.isNotNullOrWhiteSpace())
            {
                procedureDetailToDisplay.cashPriceContent.detail = facilityInformation.cashPriceDisclaimerReadMore
            }

        }//end if facilityInformation != null syntax

        // Reached both when facility information is missing and when the helper returned no rows;
        // the placeholder has only a display name, so the tab bar still appears with a single
        // explanatory row.
        if(facilitiesToDisplay.isEmpty())
        {
            //add this so the tab bar shows up even though we have no facilities for them to filter
            //we'd like them to know that there are no facilities
            val noFacility = FacilitySearchResult()
            noFacility.displayName = "Why am I not seeing any facilities for this procedure?"
            facilitiesToDisplay.add(noFacility)
        }
        procedureDetailToDisplay.facilities = facilitiesToDisplay


        //if professional information
        val professionalInformation = procedureDetailResponse.professionalInformation
        // Only the disclaimer depends on professional information; the professional list below is
        // built either way.
        if(professionalInformation != null)
        {
            procedureDetailToDisplay.professionalTabDisclaimerFull = professionalInformation.disclaimer ?: ""

            val htmlUtility = HtmlUtility()
            procedureDetailToDisplay.professionalTabDisclaimerFirstSentence =  htmlUtility.getLogicalFirstSentence(procedureDetailToDisplay.professionalTabDisclaimerFull) ?: ""
        }

        val professionalSortFilterHelper = ProfessionalSortFilterHelper(resultSetGuid)
        // Doctor quality is forced off here, so the professional sort settings never offer a
        // quality option.
        procedureDetailToDisplay.hasDoctorQuality = false
        procedureDetailToDisplay.hasDoctorPatientSavingsRating = professionalSortFilterHelper.hasProfessionalPatientSavingsRating()
        procedureDetailToDisplay.hasDoctorHstAcceptance = professionalSortFilterHelper.hasProfessionalHstAcceptance()

        val professionalSortFilterSettings = SortFilterSettings(
            SortType.Professional,
            resultSetGuid,
            false,
            procedureDetailToDisplay.hasDoctorQuality,
            procedureDetailToDisplay.hasDoctorPatientSavingsRating,
            hasSearchBar = true,
            searchBarPlaceHolderTextId = R.string.search_doctors,
                    hasHstAcceptance = procedureDetailToDisplay.hasDoctorHstAcceptance)
        procedureDetailToDisplay.professionalSortFilterSettings = professionalSortFilterSettings

        val professionalHelper = ProfessionalSortFilterHelper(professionalSortFilterSettings)
        procedureDetailToDisplay.professionals = professionalHelper.getProfessionalSearchResults(5)

        procedureDetailToDisplay.phrases = getNonNullArrayList(procedureDetailResponse.phrases)


        val pricingInformations = getNonNullArrayList(procedureDetailResponse.pricingInformations)
        // Top-level incentives are taken only when there is exactly one pricing information with
        // incentives. This must run before the loop, which replaces each pricing information's
        // incentives with a new empty list; because that is a reassignment and not a clear, the
        // list kept here stays intact.
        if(!pricingInformations.isEmpty() && pricingInformations.size == 1 && !pricingInformations[0].incentives.isEmpty())
        {
            procedureDetailToDisplay.incentives = pricingInformations[0].incentives
        }

        // Becomes true if any pricing information is a reference price; getReferencePrice reads it
        // after the loop.
        var hasReferencePrice = false




        for(pricingInformation in pricingInformations)
        {
            hasReferencePrice = hasReferencePrice || pricingInformation.isReferencePrice

            val incentives = getNonNullArrayList(pricingInformation.incentives)
            val incentiveDetails = ArrayList<IncentiveDetails>()
            var preferredProviderIncentive: IncentiveDetails? = null
            for(incentive in incentives)
            {
                // An incentive with null incentiveDetails adds nothing to the list; only non-null
                // details are processed.
                incentive.incentiveDetails?.let()
                {
                    incentiveDetail ->

                    incentiveDetail.type = IncentiveType.fromInt(incentiveDetail.typeId)
                    // Amount and tier live on the outer incentive and are copied down so the
                    // details object is complete for display.
                    incentiveDetail.amount = incentive.amount
                    incentiveDetail.tier = incentive.tier

                    // formattedAmount is only rebuilt when the value type id is positive and both
                    // the value and its display text are non-blank; otherwise it keeps what the
                    // response gave.
                    if(incentiveDetail.incentiveValueTypeId > 0 &&
                            incentiveDetail.incentiveValue.isNotNullOrWhiteSpace() &&
                            incentiveDetail.incentiveValueTypeDisplay.isNotNullOrWhiteSpace())
                    {
                        //todo: maybe check for an equivalence of IncentiveType to incentiveValueTypeId
                        incentiveDetail.incentiveValueType = IncentiveValueType.fromInt(incentiveDetail.incentiveValueTypeId)

                        incentiveDetail.formattedAmount = incentiveDetail.incentiveValue
                        // Dollar and cost-share values get a leading dollar sign, e.g. an
                        // incentiveValue of "50" becomes "$50".
                        if(incentiveDetail.incentiveValueType == IncentiveValueType.Dollars
                            || incentiveDetail.incentiveValueType == IncentiveValueType.CostShare)
                        {
                            incentiveDetail.formattedAmount = "$" + incentiveDetail.formattedAmount
                        }

                        // For EngagePlus the amount is replaced by a lone "$", dropping the value.
                        if(incentiveDetail.incentiveValueType == IncentiveValueType.EngagePlus)
                        {
                            incentiveDetail.formattedAmount = "$"
                        }
                    }

                    // The tier type comes from incentiveTierTypeId and falls back to the plain
                    // tier number only when the id maps to Unknown.
                    incentiveDetail.incentiveTierType = IncentiveTierType.fromInt(incentiveDetail.incentiveTierTypeId)
                    if(incentiveDetail.incentiveTierType == IncentiveTierType.Unknown)
                    {
                        incentiveDetail.incentiveTierType = IncentiveTierType.fromInt(incentiveDetail.tier)
                    }
                    // Only one preferred-provider incentive is kept per pricing information: if
                    // several are present, each later one replaces the earlier; all other tiers go
                    // to the list in response order.
                    if(incentiveDetail.incentiveTierType == IncentiveTierType.PreferredProvider)
                    {
                        preferredProviderIncentive = incentiveDetail
                    }
                    else
                    {
                        incentiveDetails.add(incentiveDetail)
                    }
                }

            }
            // The preferred-provider incentive goes to the front of the list, with its tab link
            // tag replaced by plain text, but only when there are preferred-provider facilities to
            // point at; otherwise it is dropped.
            if(!procedureDetailToDisplay.preferredProviders.isEmpty() && preferredProviderIncentive != null)
            {
                preferredProviderIncentive.teaser = preferredProviderIncentive.teaser.replace("<PREFERRED_PROVIDER_TAB_LINK>", "Preferred Provider")
                incentiveDetails.add(0, preferredProviderIncentive)
            }
            // From here on the processed details are the source for display; the raw incentives
            // list is replaced with an empty one.
            pricingInformation.incentiveDetails = incentiveDetails
            pricingInformation.incentives = ArrayList()

            val unprocessedPricingSections = getNonNullArrayList(pricingInformation.pricingSections)
            val emptyPricingSections = ArrayList<PricingSection>()
            for(pricingSection in unprocessedPricingSections)
            {
                pricingSection.pricingSectionType = PricingSectionType.fromString(pricingSection.type)
                // Currency symbols and thousands separators are stripped so the fees parse as
                // plain numbers, e.g. "$1,250" becomes "1250".
                pricingSection.lowFee = pricingSection.lowFee.replace("$","").replace(",","")
                pricingSection.highFee = pricingSection.highFee.replace("$","").replace(",","")

                // Blank-fee sections are only collected here and removed after the loop, since
                // removing from an ArrayList while iterating it with a for loop throws
                // ConcurrentModificationException.
                if(pricingSection.fee.isBlank())
                {
                    emptyPricingSections.add(pricingSection)
                }
                // The name fields are overwritten for every section of every pricing information,
                // so the last matching section processed decides their final value; a later
                // section of another type resets procedureNameWithDescription to the plain name.
                if (pricingSection.pricingSectionType == PricingSectionType.Physician)
                {
                    if(!pricingSection.procedureNameDescription.isBlank())
                    {
                        procedureDetailToDisplay.mdProcedureNameWithDescription =
                                    procedureDetailToDisplay.procedureName +
                                            " - " + pricingSection.procedureNameDescription
                    }
                }
                else if(pricingSection.pricingSectionType == PricingSectionType.Dental
                        || pricingSection.pricingSectionType == PricingSectionType.Hospital)
                {
                    procedureDetailToDisplay.procedureNameWithDescription =
                            procedureDetailToDisplay.procedureName +
                                    " - " + pricingSection.procedureNameDescription

                }
                else {
                    procedureDetailToDisplay.procedureNameWithDescription = procedureDetailToDisplay.procedureName
                }
            }//end for pricingSection syntax

            if(emptyPricingSections.size > 0)
            {
                // removeAll matches by equals, so every section equal to a collected blank-fee
                // section is removed.
                unprocessedPricingSections.removeAll(emptyPricingSections)
            }

            //keep only the pricing sections that have a fee
            pricingInformation.pricingSections = unprocessedPricingSections


        }//end for pricingInformation syntax

        procedureDetailToDisplay.pricingInformations = pricingInformations


        //it's an infusion procedure if the first pricing information has an infusion medication section
        var hasInfusionMedication = false
        // Only the first pricing information is checked, and its blank-fee sections were already
        // removed, so an infusion medication section without a fee does not count.
        if(!pricingInformations.isEmpty())
        {
            hasInfusionMedication = pricingInformations[0].pricingSections.any { it.pricingSectionType == PricingSectionType.InfusionMedication }
        }
        procedureDetailToDisplay.isInfusionProcedure = hasInfusionMedication


        procedureDetailToDisplay.contentModules = contentModules

        val detailModulesToDisplay = ArrayList<ContentModule>()


        // This module is used only when its raw content is non-blank; unlike the other modules,
        // its location is not checked.
        val aboutFeaturedFacilitiesModule = contentModules.getModuleOfType(ModuleType.AboutFeaturedFacilities)
        if(aboutFeaturedFacilitiesModule != null)
        {
            if(aboutFeaturedFacilitiesModule.content.isNotBlank())
            {
                procedureDetailToDisplay.aboutFeaturedFacilities = aboutFeaturedFacilitiesModule
            }
        }


        val whatTypeOfDoctorModule = contentModules.getModuleOfType(ModuleType.WhatTypeOfDoctor)
        if(whatTypeOfDoctorModule != null)
        {
            // Specialties are parsed only when the module is placed in the more-information area,
            // and the model field is set only when at least one specialty parsed; otherwise it
            // keeps its default.
            if(whatTypeOfDoctorModule.located(ModuleLocation.ProcedureDetailMoreInformation))
            {
                val specialtySearchResults = getSpecialtySearchResults(whatTypeOfDoctorModule)
                if(specialtySearchResults.size > 0)
                {
                    procedureDetailToDisplay.specialtySearchResults = specialtySearchResults

                }
            }
        }

        val averageCostModule = contentModules.getModuleOfType(ModuleType.AverageCost)
        val didYouKnowModule = contentModules.getModuleOfType(ModuleType.DidYouKnow)
        // AverageCost takes precedence over DidYouKnow and only one of them is wrapped; if the
        // chosen module is not in the more-information area, the other one is not tried.
        if(didYouKnowModule != null || averageCostModule != null)
        {
            val primaryModule = averageCostModule ?: didYouKnowModule
            if(primaryModule != null)
            {
                if(primaryModule.located(ModuleLocation.ProcedureDetailMoreInformation))
                {
                    // Replacing contentFormatted changes the shared module object, which the
                    // generic loop below meets again; the contains check there keeps it from being
                    // added twice.
                    val formattedDidYouKnow = getDidYouKnowContent(primaryModule.contentFormatted, primaryModule.title)

                    if(formattedDidYouKnow.isNotNullOrWhiteSpace())
                    {
                        primaryModule.contentFormatted = formattedDidYouKnow
                        detailModulesToDisplay.add(primaryModule)
                    }
                }
            }
        }


        // The fair-price module is only used for NCCT data and only when its own formatted content
        // is blank, in which case the response's top-level fee details fill it; the generic loop
        // excludes this type, so this is the only place it can be added.
        if(procedureDetailResponse.isNcctData)
        {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "isNcctData")
            val fairPriceFeeDetailsModule = contentModules.getModuleOfType(ModuleType.FairPriceFeeDetails)
            if(fairPriceFeeDetailsModule != null)
            {
                if(fairPriceFeeDetailsModule.located(ModuleLocation.ProcedureDetailMoreInformation))
                {
                    if(fairPriceFeeDetailsModule.contentFormatted.isBlank())
                    {
                        val fairPriceFeeDetailsXml = procedureDetailResponse.fairPriceFeeDetails
                        //TODO: what to do if this module has no content, and no top level fairPriceFeeDetails?
                        if(fairPriceFeeDetailsXml.isNotNullOrWhiteSpace())
                        {
                            fairPriceFeeDetailsModule.contentFormatted = fairPriceFeeDetailsXml
                            detailModulesToDisplay.add(fairPriceFeeDetailsModule)
                        }

                    }
                }
            }
        }

        // The five excluded types are handled elsewhere: fair-price fee details above,
        // WhatTypeOfDoctor as specialty results, and help, feedback and share-story after this
        // loop or not at all.
        val contentModulesToDisplay = contentModules.whereLocation(ModuleLocation.ProcedureDetailMoreInformation)
        for(contentModule in contentModulesToDisplay)
        {
            if(contentModule.type != ModuleType.FairPriceFeeDetails
                    && contentModule.type != ModuleType.MobileNeedSomeHelp
                    && contentModule.type != ModuleType.SubmitFeedback
                    && contentModule.type != ModuleType.ShareStory
                    && contentModule.type != ModuleType.WhatTypeOfDoctor
                    )
            {
                if(contentModule.contentFormatted.isNotNullOrWhiteSpace())
                {
                    if(contentModule.title.isBlank())
                    {
                        // The fully qualified utility HtmlUtility is used because the kmp
                        // HtmlUtility is imported under the same simple name. A blank title is
                        // replaced with the first text of the formatted content, and a module
                        // whose title is still blank is skipped.
                        contentModule.title = com.dortario.healthcarebluebook.utility.HtmlUtility.getFirstText(contentModule.contentFormatted)
                    }

                    if(contentModule.title.isNotNullOrWhiteSpace() && !detailModulesToDisplay.contains(contentModule))
                    {
                        detailModulesToDisplay.add(contentModule)
                    }
                }

            }

        }

        // Help and feedback modules are appended last so they close the more-information list, and
        // they are left out entirely when contact-us is suppressed.
        if(!PreferencesManager.suppressContactUs)
        {
            val mobileNeedSomeHelpModule = contentModules.getModuleOfType(ModuleType.MobileNeedSomeHelp)
            if(mobileNeedSomeHelpModule != null && mobileNeedSomeHelpModule.located(ModuleLocation.ProcedureDetailMoreInformation))
            {
                detailModulesToDisplay.add(mobileNeedSomeHelpModule)
            }

            val submitFeedback = contentModules.getModuleOfType(ModuleType.SubmitFeedback)
            if(submitFeedback != null && submitFeedback.located(ModuleLocation.ProcedureDetailMoreInformation))
            {
                detailModulesToDisplay.add(submitFeedback)
            }
        }



        val bundledPricingModule = contentModules.getModuleOfType(ModuleType.BundledPricing)
        if(bundledPricingModule != null)
        {
            // The check is on contentFormatted, but getBundledPricing parses the raw content; a
            // null result from a parse failure leaves bundledPricing at its default.
            if(bundledPricingModule.contentFormatted.isNotBlank())
            {
                val bundledPricing = getBundledPricing(bundledPricingModule, resultSetGuid)
                if (bundledPricing != null) {
                    bundledPricing.procedureId = procedureId
                    bundledPricing.hasValueCertifiedProviders = procedureDetailToDisplay.hasValueCertifiedProviders
                    procedureDetailToDisplay.bundledPricing = bundledPricing
                }
            }

        }

        procedureDetailToDisplay.module62s = getModule62s(contentModules)

        //-----REFERENCE PRICE-------
        val referencePriceTileModule = contentModules.getModuleOfType(ModuleType.ReferencePriceTile)
        val referencePriceDetailModule = contentModules.getModuleOfType(ModuleType.ReferencePriceDetails)
        // Depends on hasReferencePrice from the pricing loop, so this call must stay after that
        // loop.
        procedureDetailToDisplay.referencePrice = getReferencePrice(hasReferencePrice, referencePriceTileModule, referencePriceDetailModule)
        //--------------------------

        val maxAllowableModule = contentModules.getModuleOfType(ModuleType.MaxAllowable)
        procedureDetailToDisplay.maxAllowableDetail = getMaxAllowedDetail(maxAllowableModule)


        // Holds the ordered result of all the module selection above: the wrapped average-cost or
        // did-you-know module, the fair-price module, the generic modules, then help and feedback.
        procedureDetailToDisplay.moreInformationModules = detailModulesToDisplay

        //pull out the employer information modules (benefit and program modules)
        procedureDetailToDisplay.employerModules = contentModules.getBenefitModules(ModuleLocation.ProcedureDetailEmployerInformation)
        val programModules = contentModules.getProgramModules(ModuleLocation.ProcedureDetailEmployerInformation)
        procedureDetailToDisplay.employerModules.addAll(programModules)

        procedureDetailToDisplay.concierge = contentModules.concierge

        val newInstance = ProcedureDetailFragment.newInstance(procedureId, procedureDetailToDisplay)

        // If there is no MainActivity instance, the built model is dropped and nothing is shown.
        MainActivity.instance?.loadFragment(newInstance)
    }//end processProcedureDetailResponse function

    /**
     * Changes the given object in place and returns it, or returns null for null input. Blank
     * pieces become empty strings, and spaces in the title become line breaks, e.g. "Preferred
     * Providers" becomes "Preferred\nProviders".
     */
    private fun getPreferredProvidersDetail(preferredProvidersDetailArg: PreferredProvidersDetail?): PreferredProvidersDetail?
    {
        var preferredProvidersDetail = preferredProvidersDetailArg
        if(preferredProvidersDetail != null)
        {
            val htmlUtility = HtmlUtility()

            preferredProvidersDetail.disclaimerFull = preferredProvidersDetail.disclaimerFull ?: ""

            preferredProvidersDetail.disclaimerFirstSentence =  htmlUtility.getLogicalFirstSentence(preferredProvidersDetail.disclaimerFull) ?: ""

            preferredProvidersDetail.preferredProvidersTitle = preferredProvidersDetail.preferredProvidersTitle?.replace(" ", "\n") ?: ""
        }
        return preferredProvidersDetail
    }


    /**
     * Parses the module's raw content as XML and builds one result for each specialty element from
     * its first displayname, top and profspecialtyid children. A specialty missing any of them
     * makes item(0) return null and throw; the inner catch logs it and skips only that specialty,
     * while a document that fails to parse yields an empty list.
     */
    private fun getSpecialtySearchResults(module: ContentModule) : ArrayList<SpecialtySearchResult>
    {
        val specialtySearchResults = ArrayList<SpecialtySearchResult>()
        try
        {
            val factory = DocumentBuilderFactory.newInstance()
            val builder = factory.newDocumentBuilder()
            val doc = builder.parse(InputSource(StringReader(module.content)))
            val specialties = doc.getElementsByTagName("specialty")
            if(specialties.length > 0)
            {
                val numSpecialties: Int = specialties.length
                for(specialtyPosition in 0 until numSpecialties)
                {
                    try
                    {
                        val specialty = specialties.item(specialtyPosition) as Element
                        val displayName = specialty.getElementsByTagName("displayname").item(0).textContent
                        val topSpecialtyText = specialty.getElementsByTagName("top").item(0).textContent
                        // The top element's text is converted to a Boolean by the booleanValue
                        // extension.
                        val topSpecialty = topSpecialtyText.booleanValue
                        val specialtyId = specialty.getElementsByTagName("profspecialtyid").item(0).textContent

                        val specialtySearchResult = SpecialtySearchResult()
                        specialtySearchResult.displayName = displayName
                        specialtySearchResult.specialtyId = specialtyId
                        specialtySearchResult.isTopSpecialty = topSpecialty

                        specialtySearchResults.add(specialtySearchResult)
                    }
                    catch(ex:Exception)
                    {
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Can't show one of the specialties", ex)
                    }
                }
            }
        }
        catch(ex:Exception)
        {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Can't show the specialties tile", ex)
        }

        return specialtySearchResults
    }

    /**
     * Wraps non-blank text in a did-you-know block, e.g. text "Costs vary" with title "Tip" gives
     * "<div class='did-you-know'><h3>Tip</h3><p>Costs vary</p></div>". A blank title falls back to
     * the string resource, or to an empty string without an activity. Blank text is returned
     * unchanged, so the caller's non-blank check rejects the module.
     */
    private fun getDidYouKnowContent(didYouKnowTextArg: String, didYouKnowTitleArg: String?): String
    {
        val formattedDidYouKnow = StringBuilder("<div class='did-you-know'><h3>")

        var didYouKnowText = didYouKnowTextArg
        if(didYouKnowText.isNotBlank())
        {
            var didYouKnowTitle = didYouKnowTitleArg
            if (didYouKnowTitle.isNullOrWhiteSpace())
            {
                didYouKnowTitle = MainActivity.instance?.getString(R.string.did_you_know) ?: ""
            }
            formattedDidYouKnow.append(didYouKnowTitle)

            formattedDidYouKnow.append("</h3><p>")
                    .append(didYouKnowText)

                    .append("</p></div>")

            didYouKnowText = formattedDidYouKnow.toString()
        }
        return didYouKnowText
    }

    /**
     * Builds the bundled-pricing tile from the module's raw XML: phone and email first, then title
     * lines joined by line breaks, then the paragraph with its placeholders filled, then cost and
     * quality counts from the database for this result set. Any exception is logged and turns the
     * whole result into null.
     */
    private fun getBundledPricing(bundledPricingModule: ContentModule, resultSetGuid: String): BundledPricing?
    {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "getBundledPricing.bundledPricingModule: $bundledPricingModule")
        val bundledPricing = BundledPricing()
        val factory = DocumentBuilderFactory.newInstance()
        try
        {
            val builder = factory.newDocumentBuilder()
            val doc = builder.parse(InputSource(StringReader(bundledPricingModule.content)))

            // A missing element makes item(0) null, so the field keeps its BundledPricing default.
            doc.getElementsByTagName("phone")?.item(0)?.let()
            {
                bundledPricing.conciergePhone = it.textContent
            }

            doc.getElementsByTagName("email")?.item(0)?.let()
            {
                bundledPricing.emailAddress = it.textContent
            }

            doc.getElementsByTagName("title_line")?.let()
            {
                titleLines ->
                if(titleLines.length > 0)
                {
                    val title = StringBuilder()
                    // Each title line after the first is preceded by a line break, e.g. lines
                    // "Save" and "Today" give "Save\nToday".
                    for(position in 0..titleLines.length -1)
                    {
                        if(position != 0)
                        {
                            title.append("\n")
                        }
                        val titleLine = titleLines.item(position)
                        title.append(titleLine.textContent)
                    }
                    bundledPricing.title = title.toString()
                }
            }

            doc.getElementsByTagName("paragraph")?.item(0)?.let()
            {
                var body = it.textContent
                if(body.isNotNullOrWhiteSpace())
                {
                    // Phone and email were read earlier, so the placeholders are filled with those
                    // values, or with the BundledPricing defaults when the elements were missing.
                    body = body.replace("[[PHONE_NUMBER]]", bundledPricing.conciergePhone)
                        .replace("[[EMAIL_ADDRESS]]", bundledPricing.emailAddress)
                }
                bundledPricing.body = body

                var entrust = "Use a MyDecision provider listed below. Or contact us at [[PHONE_NUMBER]] or [[EMAIL_ADDRESS]]."
                bundledPricing.entrust = false
                // The entrust flag is true only when the body mentions Medical Helpline Advocate;
                // otherwise it stays false from the line before.
                if(body.contains("Medical Helpline Advocate"))
                {
                    bundledPricing.entrust = true
                    entrust = "The list of green cost providers below are most likely to provide a Fair Price. Contact Medical Helpline Advocate at the number on the top of your ID Card before scheduling your procedure."
                }
                if(entrust.isNotNullOrWhiteSpace())
                {
                    entrust.replace("[[PHONE_NUMBER]]", bundledPricing.conciergePhone)
                        .replace("[[EMAIL_ADDRESS]]", bundledPricing.emailAddress)
                }

            }
            var hasCostFacilities = false
            var hasQualityFacilities = false
            // Without a database or DAO, both flags stay false.
            HcbbDatabase.getDb()?.searchResultDao()?.let { dao ->
                hasCostFacilities = dao.getBundledPricingFacilityWithCostCount(resultSetGuid) > 0
                hasQualityFacilities = dao.getBundledPricingFacilityWithQualityCount(resultSetGuid) > 0
            }
            bundledPricing.hasCostFacilities = hasCostFacilities
            bundledPricing.hasQualityFacilities = hasQualityFacilities

        }
        catch(ex:Exception)
        {
            HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "$ex")
            return null
        }

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "bundledPricing: $bundledPricing")

        return bundledPricing
    }

    /**
     * Turns every Module62 module into a ContentModule62 with its image, text, learn-more and
     * action. The action is tried in a fixed order, external URL then internal URL then module
     * configuration id, and the first match wins. Each module has its own try, so a failure drops
     * only that module and the rest are still returned.
     */
    private fun getModule62s(modules: ModuleCollection): java.util.ArrayList<ContentModule62>
    {
        val module62s = modules.whereModuleType(ModuleType.Module62)
        val module62List = ArrayList<ContentModule62>()


        val factory = DocumentBuilderFactory.newInstance()
        val xPath = XPathFactory.newInstance().newXPath()

        if (module62s.size > 0) {

            for (modulePosition in 0 until module62s.size) {
                val module = module62s[modulePosition]

                try {
                    var module62 = ContentModule62(module)

                    val contentXml = XmlUtility(module62.content);

                    // A relative image path gets the website base URL in front, e.g. "/img/a.png"
                    // becomes base URL plus "/img/a.png"; anything starting with "http", including
                    // "https", is kept as is.
                    var imageUrl = contentXml.getTextContent("//image")
                    //relative image links are prefixed with the website base url
                    if(!imageUrl.startsWith("http"))
                    {
                        imageUrl = EnvironmentConfig.current.getWebsiteBaseUrl() + imageUrl
                    }
                    module62.imageUrl = imageUrl

                    module62.text = contentXml.getTextContent("//text")
                    module62.learnMore = contentXml.getTextContent("//learn_more")


                    // The content is parsed a second time into a DOM here because XPath evaluation
                    // needs a node, while the XmlUtility reads above work on the text.
                    val builder = factory.newDocumentBuilder()
                    var success = false

                    val actionNode: Any? = xPath.evaluate("//action", builder.parse(InputSource(StringReader(module62.content))), XPathConstants.NODE)
                    if (actionNode is org.w3c.dom.Node)
                    {
                        val externalUrlNode: Any? = xPath.evaluate("//external_url", actionNode, XPathConstants.NODE)
                        if (externalUrlNode is org.w3c.dom.Node)
                        {
                            // An external URL is used exactly as given, with no base URL prefix.
                            module62.actionType = Module62ActionType.ExternalUrl
                            module62.actionUrl = externalUrlNode.textContent
                            success = true
                        }
                        if (!success)
                        {
                            val internalUrlNode: Any? = xPath.evaluate("//internal_url", actionNode, XPathConstants.NODE)
                            if (internalUrlNode != null && internalUrlNode is org.w3c.dom.Node)
                            {
                                module62.actionType = Module62ActionType.InternalUrl
                                var actionUrl = internalUrlNode.textContent
                                // Internal URLs get the same base-URL prefix rule as the image.
                                if (!actionUrl.startsWith("http"))
                                {
                                    actionUrl = EnvironmentConfig.current.getWebsiteBaseUrl() + actionUrl
                                }
                                module62.actionUrl = actionUrl
                                success = true
                            }
                        }
                        if (!success)
                        {
                            val moduleConfigurationIdNode: Any? = xPath.evaluate("//module_configuration_id", actionNode, XPathConstants.NODE)
                            if (moduleConfigurationIdNode != null && moduleConfigurationIdNode is org.w3c.dom.Node) {
                                val moduleConfigurationIdStr = moduleConfigurationIdNode.textContent
                                // Non-numeric text throws NumberFormatException, which the outer
                                // catch logs; the whole module is then left out of the list.
                                val moduleConfigurationId = moduleConfigurationIdStr.toLong()
                                val ponModule = modules.getModuleWithModuleConfigurationId(moduleConfigurationId)
                                // The action is only set when the referenced module exists and has
                                // formatted content; otherwise the module is still added with its
                                // default action type.
                                if (ponModule != null && ponModule.contentFormatted.isNotNullOrWhiteSpace()) {
                                    module62.actionType = Module62ActionType.ModuleConfigurationId
                                    module62.actionPonId = moduleConfigurationId
                                    module62.actionPonHtml = ponModule.contentFormatted
                                }
                            }
                        }
                    }

                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, module62.toString())
                    module62List.add(module62)
                } catch (ex: Exception) {
                    HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "error with module 62", ex)
                }
            }
        }

        return module62List
    }

    /**
     * Returns a reference price only when the pricing loop found one and the tile module has both
     * a title and content. The short text is the first paragraph of the tile content, falling back
     * to the title. The details come from the detail module's formatted content, falling back to
     * the tile's own formatted content.
     */
    private fun getReferencePrice(isReferencePrice: Boolean, referencePriceModule: ContentModule?, referencePriceDetailModule: ContentModule?): ReferencePrice?
    {
        var referencePrice: ReferencePrice? = null

        if(isReferencePrice && referencePriceModule != null
            && referencePriceModule.title.isNotNullOrWhiteSpace()
            && referencePriceModule.content.isNotNullOrWhiteSpace())
        {
            referencePrice = ReferencePrice()
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "reference price module: $referencePriceModule")
            referencePrice.title = referencePriceModule.title

            val shortText = referencePriceModule.content.getStringFromEmbeddedXml(".//paragraph[1]")
            if(shortText.isNotBlank())
            {
                referencePrice.shortText = shortText
            }
            else
            {
                referencePrice.shortText = referencePriceModule.title
            }

            if(referencePriceDetailModule != null
                    && referencePriceDetailModule.contentFormatted.isNotNullOrWhiteSpace())
            {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "reference price detail module: $referencePriceDetailModule")
                referencePrice.detailsContent = referencePriceDetailModule.contentFormatted
            }
            else
            {
                referencePrice.detailsContent = referencePriceModule.contentFormatted
            }
        }

        return referencePrice
    }

    /**
     * Builds the max allowable tile from the module's title and formatted content, then reads the
     * blue and red tile lines from the raw XML by paragraph class. A parse error is logged but the
     * partly filled detail is kept; only the isValid check can turn it into null. A null module
     * gives null.
     */
    private fun getMaxAllowedDetail(maxAllowableModule: ContentModule?): MaxAllowableDetail?
    {
        var maxAllowableDetail: MaxAllowableDetail? = null

        if(maxAllowableModule != null)
        {
            maxAllowableDetail = MaxAllowableDetail()
            maxAllowableDetail.tileTitle = maxAllowableModule.title
            maxAllowableDetail.detailContent = maxAllowableModule.contentFormatted

            val factory = DocumentBuilderFactory.newInstance()
            val xPath = XPathFactory.newInstance().newXPath()

            try
            {
                val builder = factory.newDocumentBuilder()
                val doc = builder.parse(InputSource(java.io.StringReader(maxAllowableModule.content)))

                var nodeObj = xPath.evaluate("//para[@class='max-price-title']", doc, XPathConstants.NODE)
                if (nodeObj is org.w3c.dom.Node)
                {
                    maxAllowableDetail.tileBodyBlue = nodeObj.textContent
                }

                nodeObj = xPath.evaluate("//para[@class='max-price-line']", doc, XPathConstants.NODE)
                if (nodeObj is org.w3c.dom.Node)
                {
                    maxAllowableDetail.tileBodyRed = nodeObj.textContent
                }
            }
            catch(ex:Exception)
            {
                HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "error with max allowed content xml", ex)
            }
            // An invalid detail is discarded here, so callers see null instead of a partly filled
            // tile.
            if(maxAllowableDetail != null && !maxAllowableDetail.isValid)
            {
                maxAllowableDetail = null
            }
        }

        return maxAllowableDetail
    }

}//end class
