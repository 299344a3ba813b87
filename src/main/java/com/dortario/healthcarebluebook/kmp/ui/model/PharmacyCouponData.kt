/*
 * Serializable pharmacy coupon state whose couponText fills the template's "%s" with the formatted
 * cost, or is empty when the coupon is hidden.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.extension.formattedPrice
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import unnamed.couponText

import kotlinx.serialization.Serializable

@Serializable
data class PharmacyCouponData(
    var showCoupon: Boolean = false,
    var couponTitle: String = "",
    var couponLinkText: String = "",
    var drugId: Long = 0,
    var quantity: Int = 0,
    internal var costWithCouponAmount: Int = 0,
) {
    companion object {
        /**
         * Each access builds a fresh default, so mutating its var fields never touches a shared
         * instance.
         */
        val initial: PharmacyCouponData
            get() = PharmacyCouponData()
    }

    /**
     * Every "%s" occurrence in the template is replaced, not just the first.
     */
    val couponText: String
        get() = if (showCoupon) {
            Text.couponText
                .replace("%s", costWithCouponAmount.formattedPrice)
        } else {
            ""
        }
}
