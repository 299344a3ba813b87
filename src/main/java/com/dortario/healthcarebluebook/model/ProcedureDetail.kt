/*
 * Holds the serializable details of one procedure: pricing, content modules, availability flags,
 * facility and professional result lists, and a separate sort-and-filter settings object for each
 * result list. Most list properties send every read of their backing field through
 * getNonNullArrayList, which comes from HcbbModel. Most simple fields start as empty strings,
 * false or new objects, while optional modules start as null.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.SortBy
import java.io.Serializable

class ProcedureDetail :
    HcbbModel,
    Serializable {

    companion object {
        /**
         * Keeping this value fixed lets Java serialization read back instances written earlier;
         * changing it makes such reads fail with InvalidClassException.
         */
        private const val serialVersionUID = 1000L
    }

    /**
     * Every read returns getNonNullArrayList(field) rather than the field itself, while assignment
     * stores the given list unchanged; the other list properties with this getter behave the same
     * way.
     */
    var pricingInformations: ArrayList<PricingInformation> = ArrayList()
        get() = getNonNullArrayList(field)

    var ncctProcedureType: String = ""

    /**
     * Nullable, like the other module references here, so callers must check for null before use.
     */
    var contentModules: ModuleCollection? = null

    var moreInformationModules: ArrayList<ContentModule> = ArrayList()
        get() = getNonNullArrayList(field)

    var employerModules: ArrayList<ContentModule> = ArrayList()
        get() = getNonNullArrayList(field)

    var checkNetwork: ContentModule? = null

    var module62s: ArrayList<ContentModule62> = ArrayList()
        get() = getNonNullArrayList(field)

    var referencePrice: ReferencePrice? = null

    var maxAllowableDetail: MaxAllowableDetail? = null

    var fairPriceFeeDetails: String = ""

    var mobileAppAd: String = ""

    var professional: Professional? = null

    var hasValueCertifiedProviders = false

    var hasFacilityQuality = false

    var hasFacilityCost = false

    var hasFacilityHstAcceptance = false

    var hasInHomeInfusionFacilities = false

    var isInfusionProcedure = false

    var hasDoctorQuality = false

    var hasDoctorPatientSavingsRating = false

    var hasDoctorHstAcceptance = false

    var hasInNetworkFacilities = false

    /**
     * Defaults to Cost until another SortBy value is assigned.
     */
    var facilitySortByPreference: SortBy = SortBy.Cost

    var isNcctData = false

    var procedureId: String = ""

    var procedureName: String = ""

    var procedureNameWithDescription: String = ""

    var mdProcedureNameWithDescription: String = ""

    var phrases: ArrayList<PricePhrase> = ArrayList()
        get() = getNonNullArrayList(field)

    var facilityTabDisclaimerFull: String = ""

    var facilityTabDisclaimerFirstSentence: String = ""

    var facilities: ArrayList<FacilitySearchResult> = ArrayList()
        get() = getNonNullArrayList(field)

    /**
     * Starts as a new object rather than null, so callers can read it without a null check.
     */
    var cashPriceContent: CashPriceContent = CashPriceContent()

    var cashPriceFacilities: ArrayList<FacilitySearchResult> = ArrayList()
        get() = getNonNullArrayList(field)

    var aboutFeaturedFacilities: ContentModule? = null

    var featuredFacilities: ArrayList<Facility> = ArrayList()
        get() = getNonNullArrayList(field)

    var preferredProvidersDetail: PreferredProvidersDetail? = null

    var preferredProviders: ArrayList<FacilitySearchResult> = ArrayList()
        get() = getNonNullArrayList(field)

    var bundledPricing: BundledPricing = BundledPricing()

    var bundledPricingFacilities: ArrayList<FacilitySearchResult> = ArrayList()
        get() = getNonNullArrayList(field)

    var professionalTabDisclaimerFull: String = ""

    var professionalTabDisclaimerFirstSentence: String = ""

    var professionals: ArrayList<DoctorSearchResult> = ArrayList()
        get() = getNonNullArrayList(field)

    var specialtySearchResults: ArrayList<SpecialtySearchResult> = ArrayList()
        get() = getNonNullArrayList(field)

    var concierge: Concierge = Concierge()

    /**
     * Unlike most lists here, incentives and alerts have no custom getter, so reads return the
     * stored list directly.
     */
    var incentives: ArrayList<Incentive> = ArrayList()

    var alerts: ArrayList<String> = ArrayList()

    var resultSetGuid: String = ""

    /**
     * Each instance gets its own settings objects, one per result list, so changing facility
     * settings does not alter the other lists' settings.
     */
    var facilitySortFilterSettings: SortFilterSettings = SortFilterSettings()

    var bundledPricingFacilitySortFilterSettings: SortFilterSettings = SortFilterSettings()

    var preferredProviderFacilitySortFilterSettings: SortFilterSettings = SortFilterSettings()

    var cashPriceFacilitySortFilterSettings: SortFilterSettings = SortFilterSettings()

    var professionalSortFilterSettings: SortFilterSettings = SortFilterSettings()
}
