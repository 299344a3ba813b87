/*
 * Deprecated set of monthly cost and savings figures, used as the element type of DrugDetail's
 * price list; every figure is held as a String, so no arithmetic happens here.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

@Deprecated("old med module")
class DrugPriceDetail : Serializable {
    companion object {
        private const val serialVersionUID: Long = 245
    }

    var monthlyCost: String = ""

    var actualMonthlySavings: String = ""

    var potentialMonthlySavings: String = ""

    var similarMedicationsMonthlySavings: String = ""

    override fun toString(): String {
        // Prints potential savings before actual savings, which is not the order the fields are
        // declared in.
        return "DrugPriceDetail(monthlyCost='$monthlyCost', potentialMonthlySavings='$potentialMonthlySavings'," +
                " actualMonthlySavings='$actualMonthlySavings', similarMedicationsMonthlySavings" +
                "='$similarMedicationsMonthlySavings')"
    }
}
