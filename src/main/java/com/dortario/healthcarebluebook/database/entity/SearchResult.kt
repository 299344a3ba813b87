/*
 * Stores search results of every kind as rows of one search_result table. Five secondary
 * constructors each copy one search model into the shared columns and leave the columns that do
 * not apply at their defaults or null. Indicator values outside their accepted range become 99,
 * and HST acceptance values are also mapped to a sort key through HstAcceptanceRating.sortOrder.
 * Every row takes its guid from the companion's resultSetGuid, which is created lazily and kept
 * until generateResultSetGuid clears it, so rows built between two such calls share one guid.
 * Several constructors also write derived values back onto the model they receive.
 */
package com.dortario.healthcarebluebook.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.HstAcceptanceRating
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.ProfessionalSearchResult
import com.dortario.healthcarebluebook.model.enumeration.AcceptingNewPatients
import com.dortario.healthcarebluebook.model.enumeration.FacilityType
import com.dortario.healthcarebluebook.model.enumeration.Gender
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import java.util.UUID

/**
 * Column names differ from property names in places: radius holds distance, Quality starts with a
 * capital Q, and statewide_id holds ncctId. Queries must use the column names, and only guid and
 * prcdr_cd are indexed.
 */
@Entity(tableName = "search_result")
@Keep
data class SearchResult(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var rowId: Long = 0,
    @ColumnInfo(name = "guid", index = true)
    var guid: String? = "",
    @ColumnInfo(name = "display_name")
    var displayName: String? = "",
    @ColumnInfo(name = "display_distance")
    var displayDistance: String? = "",
    @ColumnInfo(name = "phone")
    var phone: String? = "",
    @ColumnInfo(name = "radius")
    var distance: Double? = 0.0,
    @ColumnInfo(name = "cost")
    var cost: Int? = 0,
    @ColumnInfo(name = "cost_indicator_sort")
    var costIndicatorSort: Int? = 0,
    @ColumnInfo(name = "hst_acceptance_indicator")
    var hstAcceptanceIndicator: Int? = 0,
    @ColumnInfo(name = "hst_acceptance_sort")
    var hstAcceptanceIndicatorSort: Int? = 0,
    @ColumnInfo(name = "Quality")
    var quality: Int? = 0,
    @ColumnInfo(name = "specialty")
    var specialty: String? = "",
    @ColumnInfo(name = "s_first_nm")
    var firstName: String? = "",
    @ColumnInfo(name = "s_middle_nm")
    var middleName: String? = "",
    @ColumnInfo(name = "s_last_nm")
    var lastName: String? = "",


    //parents
    @ColumnInfo(name = "prcdr_cd", index = true)
    var procedureId: String? = "",
    @ColumnInfo(name = "nms_phys_id")
    var professionalId: Long? = 0,
    @ColumnInfo(name = "nms_pra_nr")
    var practiceId: Long? = 0,
    @ColumnInfo(name = "nm_fac_id")
    var facilityId: Long? = 0,

    @ColumnInfo(name = "statewide_id")
    var ncctId: String? = null,


    //extra data
    @ColumnInfo(name = "is_in_network")
    var isInNetwork: Boolean = false,
    @ColumnInfo(name = "network_tier")
    var networkTier: Int = 0,
    @ColumnInfo(name = "is_value_certified_provider")
    var isValueCertifiedProvider: Boolean = false,
    @ColumnInfo(name = "do_show_cash_price")
    var offersCashPrice: Boolean = false,
    @ColumnInfo(name = "is_preferred_provider")
    var isPreferredProvider: Boolean = false,
    @ColumnInfo(name = "suppress_from_facility_list")
    var suppressFromFacilityList: Boolean = false,
    @ColumnInfo(name = "is_bundled_pricing")
    var isBundledPricingFacility: Boolean = false,

    @ColumnInfo(name = "has_rewards")
    var isRewardableProcedure: Boolean? = false,
    @ColumnInfo(name = "is_office_visit")
    var isOfficeVisit: Boolean? = false,

    @ColumnInfo(name = "reward_amount_display")
    var rewardAmount: String? = "",
    @ColumnInfo(name = "reward_amount_2_display")
    var rewardAmount2: String? = "",
    @ColumnInfo(name = "reward_amount_peoples_choice_display")
    var rewardAmountPreferredProvider: String? = "",
    @ColumnInfo(name = "reward_amount_tier_1")
    var rewardTier1: Int? = 0,
    @ColumnInfo(name = "reward_amount_tier_2")
    var rewardTier2: Int? = 0,
    @ColumnInfo(name = "reward_amount_peoples_choice_tier")
    var rewardTierPreferredProvider: Int? = 0,
    @ColumnInfo(name = "incentive_value_type_id")
    var incentiveValueTypeId: Int? = 0,
    @ColumnInfo(name = "incentive_value_type_display")
    var incentiveValueTypeDisplay: String? = "",
    @ColumnInfo(name = "professional_uses_this_facility")
    var professionalUsesThisFacility: Boolean? = false,
    @ColumnInfo(name = "google_address")
    var googleAddress: String? = "",

    @ColumnInfo(name = "nms_lkpfactyp_id")
    var facilityTypeId: Int? = 0,

    @ColumnInfo(name = "nms_lkpgnd_id")
    var genderId: Int? = 0,
    @ColumnInfo(name = "nms_lkpacptnwp_id")
    var acceptingNewPatientsId: Int? = 0,

    @ColumnInfo(name = "appropriate_care_score")
    var appropriateCareScore: Int? = 0,
) {

    //professional
    constructor(professional: ProfessionalSearchResult) : this() {
        // The range 1 until 7 accepts 1 through 6. For example, 0 or 7 become 99, while 6 is kept.
        val fixHSTIndicator = if (professional.hstAcceptanceIndicator in (1 until 7)) {
            professional.hstAcceptanceIndicator
        } else {
            99
        }
        // The lookup uses the fixed value, so 99, or any key that yields null, falls back to a
        // sort value of 99.
        val hstSort = HstAcceptanceRating.sortOrder[fixHSTIndicator] ?: 99

        // The range 1 until 4 means 1..3, the same range the doctor constructor writes as 1..3.
        val careScore = if (professional.appropriateCareScore in 1 until 4) {
            professional.appropriateCareScore
        } else {
            99
        }

        val savingsIndicator = if (professional.patientSavingsRating in (1 until 4)) {
            professional.patientSavingsRating
        } else {
            99
        }
        val overallIndicator = if (professional.overallQualityIndicator in (1 until 4)) {
            professional.overallQualityIndicator
        } else {
            99
        }
        // With exactly one procedure, that procedure's own quality indicator is used, checked to
        // 1..3 or else 99. With zero or several procedures, the checked overall indicator is used.
        // For example, two procedures and an overall indicator of 2 give a quality of 2.
        val pqIndicator = if (professional.procedures.size == 1) {
            if (professional.procedures[0].professionalQualityIndicator in 1 until 4) {
                professional.procedures[0].professionalQualityIndicator
            } else {
                99
            }
        } else {
            overallIndicator
        }

        guid = resultSetGuid
        displayName = professional.displayName
        displayDistance = professional.displayRadius
        phone = professional.phone
        distance = professional.radius
        // Here cost holds the checked savings rating, not a price.
        cost = savingsIndicator
        quality = pqIndicator
        hstAcceptanceIndicator = fixHSTIndicator
        appropriateCareScore = careScore
        hstAcceptanceIndicatorSort = hstSort
        // A null or blank specialty is stored as "" rather than null.
        specialty = if (professional.primarySpecialty.isNotNullOrWhiteSpace()) {
            professional.primarySpecialty
        } else {
            ""
        }
        firstName = professional.firstName
        // middleName is always null for professionals, unlike the "" default.
        middleName = null

        lastName = professional.lastName
        // special case for one provider's last name
        if (this.displayName.equals("Dana R. Voidley, MD")) {
            // This runs only on an exact, case-sensitive match of displayName. Every other row
            // keeps the model's lastName.
            this.lastName = "Voidley"
        }
        professionalId = professional.professionalId
        // The other parent ids are nulled so that the row links only through professionalId.
        practiceId = null
        facilityId = null
        procedureId = null

        // Here in-network status comes only from the health plan network list; the facility
        // constructor adds a further rule.
        isInNetwork = HealthPlanNetworkUtility.isInNetwork(professional.healthPlanNetworks)
        networkTier = professional.networkTier
        guid = resultSetGuid

        // The parsed Gender is written back onto the passed-in model, so the caller's object
        // changes too.
        professional.gender = Gender.fromDescription(professional.sGender)
        genderId = professional.gender.genderId

        // A null sAcceptingNewPatients is passed as an empty string, and the parsed value is also
        // stored on the model.
        professional.acceptingNewPatients = AcceptingNewPatients.fromWebService(professional.sAcceptingNewPatients ?: "")
        acceptingNewPatientsId = professional.acceptingNewPatients.acceptingNewPatientsId

    }

    // This fills only guid, practiceId, displayName and in-network status. Cost, quality, distance
    // and the other columns keep their constructor defaults ("" or 0), while the other parent ids
    // and facilityTypeId are nulled.
    constructor(practice: PracticeSearchResult) : this() {
        guid = resultSetGuid
        practiceId = practice.practiceId
        displayName = practice.displayName
        isInNetwork = HealthPlanNetworkUtility.isInNetwork(practice.healthPlanNetworks)
        professionalId = null
        facilityId = null
        procedureId = null
        facilityTypeId = null
    }

    constructor(procedure: ProcedureListItem) : this() {

        // The facility indicator wins when it is 1..3, otherwise the professional one is used,
        // otherwise 99. For example, facility 0 with professional 2 gives 2, and facility 3 with
        // professional 1 gives 3.
        val fixCostIndicator = if (procedure.facilityCostIndicator in (1..3)) {
            procedure.facilityCostIndicator
        } else if (procedure.professionalCostIndicator in (1..3)) {
            procedure.professionalCostIndicator
        } else {
            99 //brings to bottom
        }

        // This uses the same fallback order as cost: facility, then professional, then 99.
        val fixQualityIndicator = if (procedure.facilityQualityIndicator in (1..3)) {
            procedure.facilityQualityIndicator
        } else if (procedure.professionalQualityIndicator in (1..3)) {
            procedure.professionalQualityIndicator
        } else {
            99 //brings to bottom
        }

        guid = resultSetGuid
        displayName = procedure.displayName
        procedureId = procedure.procedureId
        cost = fixCostIndicator
        quality = fixQualityIndicator

        // The reward and incentive fields are copied from the model unchanged, with no range
        // checks.
        isRewardableProcedure = procedure.hasRewards
        isOfficeVisit = procedure.isOfficeVisit
        rewardAmount = procedure.rewardDisplay
        rewardAmount2 = procedure.reward2Display
        rewardAmountPreferredProvider = procedure.rewardPreferredProviderDisplay
        rewardTier1 = procedure.rewardAmountTier1
        rewardTier2 = procedure.rewardAmountTier2
        rewardTierPreferredProvider = procedure.rewardAmountPreferredProvider
        incentiveValueTypeDisplay = procedure.incentiveValueTypeDisplay
        incentiveValueTypeId = procedure.incentiveValueTypeId

        // Location, person and the other parent fields are set to null rather than left at their
        // "" or 0 defaults.
        displayDistance = null
        phone = null
        distance = null
        specialty = null
        firstName = null
        middleName = null
        lastName = null
        professionalId = null
        facilityId = null
        practiceId = null
        facilityTypeId = null
    }

    //facility
    constructor( facility: FacilitySearchResult) : this() {
        // This is a var because the preferred-provider override below may replace it.
        var srcCost = if (facility.costIndicator in (1..3)) {
            facility.costIndicator
        } else {
            99
        }

        // Any costIndicatorSort of zero or below becomes 99; positive values are kept with no
        // upper limit.
        val costIndicatorSort = if(facility.costIndicatorSort > 0){
            facility.costIndicatorSort
        } else {
            99
        }


        // Quality accepts 1..3, so 0 or 4 become 99.
        val fqi = if (facility.qualityIndicator in 1 until 4) {
            facility.qualityIndicator
        } else {
            99
        }


        // This runs after the range check, so when both flags hold, the preferred-provider
        // indicator is stored as given.
        if (facility.isPreferredProvider && PreferencesManager.overridePriceWithCustomerPrice) {
            srcCost = facility.preferredProviderCostIndicator
        }

        // This collapses surgery-center and hospital subtypes into their group ids and writes the
        // result back onto the model, which is then copied into facilityTypeId at the end.
        facility.facilityTypeId = getFacilityTypeId(facility.facilityTypeId)

        val fixHSTIndicator = if (facility.hstAcceptanceIndicator in (1 until 7)) {
            facility.hstAcceptanceIndicator
        } else {
            99
        }
        val hstSort = HstAcceptanceRating.sortOrder[fixHSTIndicator] ?: 99


        displayName = facility.displayName
        displayDistance = facility.displayDistance
        phone = facility.phone
        // distance gets the numeric radius, while displayDistance keeps the model's display text.
        distance = facility.radius
        // cost may hold the preferred-provider indicator chosen above instead of the checked cost
        // indicator.
        cost = srcCost
        this.costIndicatorSort = costIndicatorSort
        quality = fqi
        hstAcceptanceIndicator = fixHSTIndicator
        hstAcceptanceIndicatorSort = hstSort
        specialty = null
        firstName = null
        middleName = null
        lastName = null
        professionalId = null
        procedureId = null
        practiceId = null
        facilityId = facility.facilityId
        ncctId = facility.ncctId

        // This is the network-list result, which the NCCT rule below can only turn from false to
        // true.
        isInNetwork = HealthPlanNetworkUtility.isInNetwork(facility.healthPlanNetworks)
        networkTier = facility.networkTier

        // a facility with an NCCT id counts as in network when the customer has NCCT pricing
        if (!facility.isInNetwork && PreferencesManager.customerHasComply && PreferencesManager.customerHasNcctPricing) {
            // The outer test reads the model's own isInNetwork flag, not the value just computed
            // from its networks, and both customer preferences must be on. This inner test also
            // needs a non-blank ncctId, so a blank one leaves isInNetwork as computed.
            if (facility.ncctId.isNotNullOrWhiteSpace()) {
                isInNetwork = true
            }
        }

        offersCashPrice = facility.offersCashPrice
        isValueCertifiedProvider = facility.isValueCertifiedProvider
        isPreferredProvider = facility.isPreferredProvider
        suppressFromFacilityList = facility.suppressFromFacilityList

        guid = resultSetGuid
        isBundledPricingFacility = facility.isBundledPricingFacility
        professionalUsesThisFacility = facility.professionalUsesThisFacility
        googleAddress = facility.googleAddress
        facilityTypeId = facility.facilityTypeId
    }

    // This maps three ambulatory surgical center types to SurgeryCenterGroup and five hospital
    // types to HospitalGroup. Any other id is returned unchanged.
    private fun getFacilityTypeId(actualFacilityTypeId: Int): Int {
        var newFacilityTypeId = actualFacilityTypeId

        if (actualFacilityTypeId == FacilityType.AmbulatorySurgicalCenter.typeId || actualFacilityTypeId == FacilityType.AmbulatorySurgicalCenterEndoscopy.typeId || actualFacilityTypeId == FacilityType.AmbulatorySurgicalCenterEye.typeId
        ) {
            newFacilityTypeId = FacilityType.SurgeryCenterGroup.typeId
        } else if (actualFacilityTypeId == FacilityType.Hospital.typeId || actualFacilityTypeId == FacilityType.MilitaryHospital.typeId || actualFacilityTypeId == FacilityType.LongTermCareHospital.typeId || actualFacilityTypeId == FacilityType.PsychiatricHospital.typeId || actualFacilityTypeId == FacilityType.RehabilitationHospital.typeId
        ) {
            newFacilityTypeId = FacilityType.HospitalGroup.typeId
        }
        return newFacilityTypeId
    }

    //doc
    constructor(professional: DoctorSearchResult) : this() {

        // These are the same 1..3 and 1..6 checks as in the professional constructor. Quality
        // comes straight from qualityIndicator, with no single-procedure case.
        val similarCost = if (professional.patientSavingsRating in (1 until 4)) {
            professional.patientSavingsRating
        } else {
            99
        }

        val fixQualityIndicator = if (professional.qualityIndicator in (1..3)) {
            professional.qualityIndicator
        } else {
            99
        }

        val fixCareScore = if (professional.appropriateCareScore in (1..3)) {
            professional.appropriateCareScore
        } else {
            99
        }

        val fixHSTIndicator = if (professional.hstAcceptanceIndicator in (1 until 7)) {
            professional.hstAcceptanceIndicator
        } else {
            99
        }
        val hstSort = HstAcceptanceRating.sortOrder[fixHSTIndicator] ?: 99


        guid = resultSetGuid
        displayName = professional.displayName
        displayDistance = professional.displayRadius
        phone = professional.phone
        distance = professional.radius
        cost = similarCost

        quality = fixQualityIndicator
        appropriateCareScore = fixCareScore
        hstAcceptanceIndicator = fixHSTIndicator
        hstAcceptanceIndicatorSort = hstSort

        // A null or blank specialty is stored as "", as in the professional constructor.
        specialty = if (professional.specialty.isNotNullOrWhiteSpace()) {
            professional.specialty
        } else {
            ""
        }


        firstName = professional.firstName
        middleName = null
        lastName =  professional.lastName
        professionalId = professional.professionalId
        facilityId = null
        procedureId = null
        practiceId = null
        // Unlike the professional constructor, this one also nulls facilityTypeId.
        facilityTypeId = null

        isInNetwork = HealthPlanNetworkUtility.isInNetwork(professional.healthPlanNetworks)


        networkTier = professional.networkTier

        // As in the professional constructor, the parsed gender and accepting-new-patients values
        // are written back onto the model.
        professional.gender = Gender.fromDescription(professional.sGender)
        genderId = professional.gender.genderId

        professional.acceptingNewPatients = AcceptingNewPatients.fromWebService(professional.sAcceptingNewPatients ?: "")
        acceptingNewPatientsId = professional.acceptingNewPatients.acceptingNewPatientsId

    }


    // This holds one guid shared by every row created until the next generateResultSetGuid call.
    // It lives in memory only and is not stored with the table.
    companion object {
        fun generateResultSetGuid(): String {
            // Clearing the backing field makes the getter below create a fresh UUID. Rows built
            // before this call keep the old guid, and rows built after it get the new one.
            _resultSetGuid = ""
            return resultSetGuid
        }

        private var _resultSetGuid = ""
        val resultSetGuid: String
            get() {
                // Empty means there is no guid yet. The first read after startup, or after
                // generateResultSetGuid, creates a random UUID, and later reads return that same
                // value.
                if (_resultSetGuid.isEmpty()) {
                    _resultSetGuid = UUID.randomUUID().toString()
                }
                return _resultSetGuid
            }
    }
}
