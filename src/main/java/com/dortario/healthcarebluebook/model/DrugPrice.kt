/*
 * One price entry for a drug: a type label, a float amount and its currency code.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

class DrugPrice : HcbbModel, Serializable {

    companion object {
        private const val serialVersionUID: Long = 1078
    }

    var type: String = ""
    var amount: Float = 0F
    var currencyCode: String = ""
}
