/*
 * Describes one medication: its display name, name, strength and national drug code, the member's
 * cost before and after the deductible, maximum savings, reward amount and its savings
 * opportunities. It can be created empty or filled from one PharmacySavingsOpportunity by copying
 * that opportunity's original drug fields, costs, savings and reward. The savingsOpportunities
 * getter goes through getNonNullArrayList so that callers don't get null.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable
import java.util.ArrayList

class PharmacyMedication : HcbbModel, Serializable {
    var drugDisplay: String = ""
    var drugName: String = ""
    var drugStrength: String = ""
    var nationalDrugCode: String = ""
    var savingsOpportunities: ArrayList<PharmacySavingsOpportunity> = ArrayList()
        get() {
            return getNonNullArrayList(field)
        }

    var memberPreDeductibleCost: Double = 0.0
    var memberPostDeductibleCost: Double = 0.0
    var maxSavings: Int = 0
    var rewardAmount: Int = 0

    // Constructor that takes a PharmacySavingsOpportunity
    constructor(savingsOpportunity: PharmacySavingsOpportunity) {
        this.drugDisplay = savingsOpportunity.originalDrugDisplay
        this.drugName = savingsOpportunity.originalDrugName
        this.drugStrength = savingsOpportunity.originalDrugStrength
        this.nationalDrugCode = savingsOpportunity.originalNationalDrugCode
        this.memberPreDeductibleCost = savingsOpportunity.originalMemberPreDeductibleCost
        this.memberPostDeductibleCost = savingsOpportunity.originalMemberPostDeductibleCost
        this.maxSavings = savingsOpportunity.maxSavings
        this.rewardAmount = savingsOpportunity.rewardAmount

        // Adds the opportunity the values were copied from to the list that the property
        // initializer created.
        this.savingsOpportunities.add(savingsOpportunity)
    }

    // Empty constructor
    constructor() {
        drugDisplay = ""
        drugName = ""
        drugStrength = ""
        nationalDrugCode = ""
        savingsOpportunities = ArrayList()
    }

    companion object {
        // serialVersionUID for Serializable
        private const val serialVersionUID: Long = 1071L
    }
}
