/*
 * Gson-mapped price summary with high, fair and low totals, pricing sections, incentives and
 * incentive details. The three list getters pass their backing fields through getNonNullArrayList,
 * and pricesAreValid checks that all three totals are present.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PricingInformation : HcbbModel, Serializable {
    var isReferencePrice = false
    @SerializedName("TotalHighPrice1")
    var totalHighPrice = ""
    @SerializedName("TotalLine1")
    var totalFairPrice = ""

    @SerializedName("TotalLowPrice1")
    var totalLowPrice = ""
    var pricingSections = arrayListOf<PricingSection>()
        get() = getNonNullArrayList(field)

    var incentives = arrayListOf<Incentive>()
        get() = getNonNullArrayList(field)

    @SerializedName("dfcqyqlnmozmqtod")
    var incentiveDetails = arrayListOf<IncentiveDetails>()
        get() = getNonNullArrayList(field)

    val pricesAreValid: Boolean
        get() {
            // A lone "$" counts as no price and is cleared in place, so this getter changes state:
            // high "$500", fair "$", low "$90" gives false and leaves totalFairPrice empty.
            if (totalFairPrice == "$") {
                totalFairPrice = ""
            }
            return totalHighPrice.isNotBlank() && totalFairPrice.isNotBlank() && totalLowPrice.isNotBlank()
        }

    companion object {
        private const val serialVersionUID = 1000L
    }
}
