/*
 * Holds one pharmacy savings opportunity: an original drug and a cheaper alternative, with their
 * member costs, savings, reward amount, plan type and coupon data. Every property has a default,
 * so decoding only overwrites the keys that are present. The secondary constructor fills the
 * alternative-drug side from an AlternativeDrug. It picks prices by type string, composes display
 * text and looks up the strategy description, leaving original-drug and savings fields at their
 * defaults.
 */
package com.dortario.healthcarebluebook.kmp.model

import com.dortario.healthcarebluebook.kmp.model.enumeration.HealthPlanType
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.strategyDescription
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.capitalizeFirstCharacter

@Serializable
class PharmacySavingsOpportunity() : HcbbModel {
    var maxSavings: Int = 0

    @SerialName("IncentiveAmount")
    var rewardAmount: Int = 0

    var originalDrugId: Int = 0
    var originalDrugQuantity: Int = 0
    var originalDrugName: String = ""
    var originalDrugStrength: String = ""

    @SerialName("OriginalNdc")
    var originalNationalDrugCode: String = ""

    var originalMemberPreDeductibleCost: Double = 0.0
    var originalMemberPostDeductibleCost: Double = 0.0

    var altDrugId: Int = 0
    var altDrugQuantity: Int = 0
    var altDrugName: String = ""
    var altDrugStrength: String = ""

    @SerialName("AltDrugNdc")
    var altDrugNationalDrugCode: String = ""

    @SerialName("AltDrugGpi")
    var altDrugGenericProductId: String = ""

    var altMemberPreDeductibleCost: Float = 0.0f
    var altMemberPostDeductibleCostOrCopayAvg: Float = 0.0f

    var altMemberPreDeductibleSavings: Double = 0.0
    var altMemberPostDeductibleSavings: Double = 0.0
    /**
     * Both flags default to true, so an instance counts as having a switch request and being
     * suppressed unless the payload sets them to false.
     */
    var hasSwitchRequest: Boolean = true
    var isSuppressed: Boolean = true
    @SerialName("HealthPlanType")
    var healthPlanTypeId: Int = 0
    @SerialName("SubstitutionStrategyLabel")
    var strategyLabel: String = ""
    @SerialName("SubstitutionStrategyDescription")
    var strategyDescription: String = ""
    @SerialName("Kge8WFWdMGJXpgch")
    var originalDrugDisplay: String = ""
    @SerialName("RVKNVGYqkGnBkE3w")
    var altDrugDisplay: String = ""
    @SerialName("RVKNVGYqkGnBkE64")
    var healthPlanType: HealthPlanType = HealthPlanType.Unknown
    @SerialName("Coupon")
    var hasCoupon: String = ""

    @SerialName("CouponAmount")
    var costWithCouponAmount: Float = 0.0f

    constructor(alternativeDrug: AlternativeDrug, healthPlanType: HealthPlanType) : this() {
        altDrugName = alternativeDrug.name
        altDrugStrength =
            "${alternativeDrug.dosage} ${alternativeDrug.strengthUnitOfMeasure.lowercase().capitalizeFirstCharacter}"
        altDrugNationalDrugCode = alternativeDrug.nationalDrugCode
        this.healthPlanType = healthPlanType
        // Copay plans store only the COPAY price, in the shared post-deductible/copay field, and
        // pre-deductible cost stays 0. For example, prices [PRE_DEDUCTIBLE 40, COPAY 10] give 10
        // and 0.
        if (healthPlanType == HealthPlanType.Copay) {
            altMemberPostDeductibleCostOrCopayAvg =
                alternativeDrug.drugPrices.firstOrNull { it.type == "COPAY" }?.amount ?: 0.0f
        } else {
            // The first price of each type wins, and a missing type yields 0.0.
            altMemberPreDeductibleCost =
                alternativeDrug.drugPrices.firstOrNull { it.type == "PRE_DEDUCTIBLE" }?.amount
                    ?: 0.0f
            altMemberPostDeductibleCostOrCopayAvg =
                alternativeDrug.drugPrices.firstOrNull { it.type == "POST_DEDUCTIBLE" }?.amount
                    ?: 0.0f
        }
        // The text runs over two lines: name, strength and form, then the quantity as an integer.
        altDrugDisplay =
            "${altDrugName} ${altDrugStrength}, ${alternativeDrug.form}\nQuantity: ${alternativeDrug.quantity.toInt()}"
        strategyLabel = alternativeDrug.strategy
        // This must follow the strategyLabel assignment, because the description is looked up from
        // the label.
        strategyDescription = Text.strategyDescription(strategyLabel)
        hasCoupon = alternativeDrug.hasCoupon
        costWithCouponAmount = alternativeDrug.couponAmount
    }
}
