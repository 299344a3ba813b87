/*
 * Holds one pricing section as mutable strings that start empty, plus an enum type that starts as
 * Unknown, and callers fill the fields after construction. The only logic decides from the low and
 * high fee strings whether the fee color bar is shown.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.getSafeInt
import com.dortario.healthcarebluebook.model.enumeration.PricingSectionType
import java.io.Serializable

class PricingSection : Serializable {
    var type = ""
    var pricingSectionType = PricingSectionType.Unknown
    var title = ""
    var procedureNameFieldDescription = ""
    var procedureName = ""
    var procedureNameDescription = ""
    var lowFee = ""
    var highFee = ""
    var feeDescription = ""
    var fee = ""
    var feeDetailDescription = ""
    var feeDetail = ""
    var feeAgreementDescription = ""
    var feeAgreement = ""
    var device = ""
    var deviceDescription = ""
    var warrantyDescription = ""
    var warranty = ""

    // The color bar is shown only when both the low and the high fee are positive.
    fun getShowColorBar(): Boolean {
        return lowFee.getSafeInt()
            .toInt() > 0 && highFee.getSafeInt().toInt() > 0
    }

    companion object {
        /**
         * Fixed version id for Java serialization, so previously serialized sections still load
         * while it stays unchanged.
         */
        private const val serialVersionUID = 1000L
    }
}
