/*
 * Serializable state for a pharmacy coupon screen; each content block has a boolean show flag, and
 * everything defaults to hidden and empty.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import kotlinx.serialization.Serializable

@Serializable
data class PharmacyCouponScreenData(
    var showSelectPharmacyText: Boolean = false,
    var selectPharmacyText: String = "",
    var showPharmacies: Boolean = false,
    var pharmacies: List<PharmacyPriceData> = listOf(),
    var showSavingsCard: Boolean = false,
    var savingsCardData: PharmacySavingsCardData = PharmacySavingsCardData(),
    var showGetCoupon: Boolean = false,
    var getCouponData: PharmacyGetCouponData = PharmacyGetCouponData(),
    var disclaimersText: String = ""
) : BluebookData() {
    companion object {
        /**
         * Each call builds a new instance with new default nested objects, so callers never share
         * the mutable fields.
         */
        fun getInitial() = PharmacyCouponScreenData()
    }
}
