/*
 * Describes one cheaper-drug suggestion: the member's original drug, an alternative drug, their
 * costs and savings, a reward amount and a strategy. Instances come either from JSON mapping,
 * where the @SerializedName keys differ from the property names, or from the secondary
 * constructor, which builds one from an AlternativeDrug and a health plan type. That constructor
 * resets the text fields, copies the name, strength and code, picks prices by their type tag
 * according to the plan type, builds a two-line display string and maps the strategy label to a
 * fixed description.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.HealthPlanType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PharmacySavingsOpportunity : HcbbModel, Serializable {

    var originalDrugName: String = ""
    var originalDrugStrength: String = ""

    @SerializedName("OriginalNdc")
    var originalNationalDrugCode: String = ""

    var altDrugName: String = ""
    var altDrugStrength: String = ""

    @SerializedName("AltDrugNdc")
    var altDrugNationalDrugCode: String = ""

    @SerializedName("AltDrugGpi")
    var altDrugGenericProductId: String = ""

    @SerializedName("IncentiveAmount")
    var rewardAmount: Int = 0
    var hasSwitchRequest: Boolean = true
    var isSuppressed: Boolean = true

    @SerializedName("SubstitutionStrategyLabel")
    var strategyLabel: String = ""

    @SerializedName("SubstitutionStrategyDescription")
    var strategyDescription: String = ""

    @SerializedName("Kge8WFWdMGJXpgch")
    var originalDrugDisplay: String = ""

    @SerializedName("RVKNVGYqkGnBkE3w")
    var altDrugDisplay: String = ""

    @SerializedName("HealthPlanType")
    var healthPlanTypeId: Int = 0

    @SerializedName("RVKNVGYqkGnBkE64")
    var healthPlanType: HealthPlanType = HealthPlanType.Unknown

    /**
     * For a Copay plan this holds the copay; for any other plan type it holds the post-deductible
     * cost. Both come from the AlternativeDrug prices in the secondary constructor.
     */
    var altMemberPostDeductibleCostOrCopayAvg: Float = 0.0F
    var altMemberPreDeductibleCost: Float = 0.0F

    var originalMemberPreDeductibleCost: Double = 0.0
    var originalMemberPostDeductibleCost: Double = 0.0

    var altMemberPostDeductibleSavings: Double = 0.0
    var altMemberPreDeductibleSavings: Double = 0.0

    var maxSavings: Int = 0




    /**
     * Sets the text fields, both flags and the plan type to the values their initializers already
     * give; the numeric fields keep their zero defaults.
     */
    constructor() {
        this.originalDrugName = ""
        this.originalDrugStrength = ""
        this.originalNationalDrugCode = ""
        this.altDrugName = ""
        this.altDrugStrength = ""
        this.altDrugNationalDrugCode = ""
        this.altDrugGenericProductId = ""
        this.hasSwitchRequest = true
        this.isSuppressed = true
        this.strategyLabel = ""
        this.strategyDescription = ""
        this.originalDrugDisplay = ""
        this.altDrugDisplay = ""
        this.healthPlanType = HealthPlanType.Unknown
    }





    /**
     * Starts from the same reset values as the no-argument constructor, then overwrites only the
     * fields that can be taken from the alternative drug. The original-drug fields stay empty, and
     * the savings and maximum-savings fields stay zero.
     */
    constructor(alternativeDrug: AlternativeDrug, healthPlanType: HealthPlanType) {
        this.originalDrugName = ""
        this.originalDrugStrength = ""
        this.originalNationalDrugCode = ""
        this.altDrugName = ""
        this.altDrugStrength = ""
        this.altDrugNationalDrugCode = ""
        this.altDrugGenericProductId = ""
        this.hasSwitchRequest = true
        this.isSuppressed = true
        this.strategyLabel = ""
        this.strategyDescription = ""
        this.originalDrugDisplay = ""
        this.altDrugDisplay = ""
        this.healthPlanType = HealthPlanType.Unknown

        this.altDrugName = alternativeDrug.name

        // create the DrugStrength in the format "(dosage) (strengthUnitOfMeasure)" (e.g. "500 mg")
        this.altDrugStrength = alternativeDrug.dosage + " " + alternativeDrug.strengthUnitOfMeasure.lowercase()

        this.altDrugNationalDrugCode = alternativeDrug.nationalDrugCode

        this.healthPlanType = healthPlanType

        // A Copay plan reads only the COPAY price, while every other plan type reads
        // PRE_DEDUCTIBLE and POST_DEDUCTIBLE. If no price has the wanted type, the field becomes
        // 0.0F. If a type appears more than once, find takes the first one.
        if(healthPlanType == HealthPlanType.Copay)
        {
            this.altMemberPostDeductibleCostOrCopayAvg = alternativeDrug.drugPrices.find { it.type == "COPAY" }?.amount ?: 0.0F
        }
        else
        {
            this.altMemberPreDeductibleCost = alternativeDrug.drugPrices.find { it.type == "PRE_DEDUCTIBLE" }?.amount ?: 0.0F
            this.altMemberPostDeductibleCostOrCopayAvg = alternativeDrug.drugPrices.find { it.type == "POST_DEDUCTIBLE" }?.amount ?: 0.0F
        }

        // Example: name "Metformin", strength "500 mg", form "tablet" and quantity 30 give
        // "Metformin 500 mg, tablet", a newline, then "Quantity: 30".
        this.altDrugDisplay = this.altDrugName + " " + this.altDrugStrength + ", " + alternativeDrug.form + "\n" + "Quantity: " + alternativeDrug.quantity.toInt()


        this.strategyLabel = alternativeDrug.strategy
        // The description is looked up from the label stored on the line above, so this assignment
        // must come after it.
        this.strategyDescription = getStrategyDescription(strategyLabel)
    }



    private fun getStrategyDescription(strategy: String): String {
        // The label is uppercased before matching, so any mix of letter case maps to the same
        // text. A label that matches none of the listed strategies gives an empty description.
        when (strategy.uppercase()) {
            "OTC" -> return "Get this more affordable “Over-the-Counter” option at your pharmacy."
            "NEW BRAND" -> return " Stick with a brand name, for less! Another brand is cheaper."
            "PHARMACY CHANGE" -> return "This retailer offers the best savings on your med."
            "MULTI-PILLS" -> return "Taking a lower-dosage pill in greater quantity will help you lessen costs."
            "GENERIC" -> return "Ask your pharmacist to switch to this exact equivalent drug for savings."
            "SEPARATE" -> return " Your med is multiple drugs combined - take them separately & save."
            "FREQUENCY CHANGE" -> return "Adjust how often you take this drug to save."
            "FORM SWITCH" -> return "Pills, patch, liquid, cream - pay less for your med in a different form."
            "ALTERNATE GENERIC" -> return "You’re already taking a generic drug. This one is a better buy."
            "RELATED" -> return "This generic drug treats the same condition as your med for less."
            "PILL SPLIT" -> return "Split this higher dosage of your med with any pill splitter to cut costs."
            "$4/$9 PROGRAM" -> return "Local retailers offer cash discounts. Check with your local retail pharmacy about their cash discount program."
            else -> return ""
        }
    }




    companion object {

        /**
         * Fixed Java serialization version; changing it makes instances serialized earlier
         * unreadable.
         */
        private const val serialVersionUID = 1064L
    }
}
