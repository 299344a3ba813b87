/*
 * Lists deductible and out-of-pocket accumulator kinds, split by individual or family and by in-
 * or out-of-network. Each kind maps to a display label for its maximum.
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.familyDeductibleMaximum
import com.dortario.healthcarebluebook.kmp.resources.strings.familyOutOfPocketMaximum
import com.dortario.healthcarebluebook.kmp.resources.strings.individualDeductibleMaximum
import com.dortario.healthcarebluebook.kmp.resources.strings.individualOutOfPocketMaximum

enum class AccumulatorType() {
    Undefined,
    IndividualDeductible,
    IndividualOutOfPocket,
    IndividualOutOfNetworkDeductible,
    IndividualOutOfNetworkOutOfPocket,
    FamilyDeductible,
    FamilyOutOfPocket,
    FamilyOutOfNetworkDeductible,
    FamilyOutOfNetworkOutOfPocket;


    /**
     * In-network and out-of-network variants share one label, so the label alone cannot tell them
     * apart. Undefined falls to the else branch and gets an empty string.
     */
    val maximumText: String
        get() = when (this) {
            IndividualDeductible, IndividualOutOfNetworkDeductible -> Text.individualDeductibleMaximum
            IndividualOutOfPocket, IndividualOutOfNetworkOutOfPocket -> Text.individualOutOfPocketMaximum
            FamilyDeductible, FamilyOutOfNetworkDeductible -> Text.familyDeductibleMaximum
            FamilyOutOfPocket, FamilyOutOfNetworkOutOfPocket -> Text.familyOutOfPocketMaximum
            else -> ""
        }

}
