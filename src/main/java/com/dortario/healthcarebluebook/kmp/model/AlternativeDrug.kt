/*
 * Holds one alternative-drug record decoded by kotlinx.serialization; every property has a
 * default, so absent JSON keys leave empty strings, zeros or an empty price list.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AlternativeDrug : HcbbModel {
    var name = ""
    var dosage = ""
    var form = ""
    var quantity = 0f
    var strategy = ""
    var drugId = 0

    /**
     * SerialName binds this property and the ones below to JSON keys that differ from their Kotlin
     * names.
     */
    @SerialName("ndc")
    var nationalDrugCode = ""

    @SerialName("Coupon")
    var hasCoupon = ""

    @SerialName("CouponCashAmount")
    var couponAmount = 0f
    var strengthUnitOfMeasure = ""
    var separateIdentifier = ""
    var beforeDeductibleTotalSavingAmount = 0f
    var afterDeductibleTotalSavingAmount = 0f

    @SerialName("DrugPricesInfo")
    var drugPrices = arrayListOf<DrugPrice>()
}
