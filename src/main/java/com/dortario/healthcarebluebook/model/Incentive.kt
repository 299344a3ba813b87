/*
 * Serializable incentive with a tier, an integer amount read from IncentiveAmount, and optional
 * details.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Incentive : HcbbModel, Serializable {
    var tier: Int = 0

    @SerializedName("IncentiveAmount")
    var amount: Int = 0
    var incentiveDetails: IncentiveDetails? = IncentiveDetails()

    companion object {
        // Fixed serialization version for Java serialization of this class.
        private const val serialVersionUID = 1000L
    }

}
