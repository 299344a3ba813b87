/*
 * Gson-mapped customer pricing settings that keep the pricing type both as an enum and as a raw
 * integer, plus HST detail and breakdown texts.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.CustomerPricingType
import com.google.gson.annotations.SerializedName

class CustomerPricingInformation : HcbbModel {

    @SerializedName("PricingTypeEnum")
    var pricingType: CustomerPricingType = CustomerPricingType.Unknown

    /**
     * CustomerSettings.hasHstPricing reads this raw value and is true only when it equals 5.
     */
    @SerializedName("PricingType")
    var pricingTypeValue = 0

    var hstPricingDetail = HstPricingDetail()

    var breakdownPopupText: String = ""

    var breakdownLinkText: String = ""

    companion object {
        var current = CustomerPricingInformation()
    }
}
