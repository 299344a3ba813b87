/*
 * Holds one pharmacy's coupon price as a serializable record whose defaults are empty, so a fresh
 * instance fails isValid until name, coupon cost and an address passing its own check are set.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.model.Address
import kotlinx.serialization.Serializable

@Serializable
data class PharmacyPriceData(
    var pharmacyName: String = "",
    var logoUrl: String = "",
    var address: Address = Address(),
    var costWithCoupon: String = "",
    var percentageSavings: String = "",
    var isSelected: Boolean = false
) {
    fun isValid(): Boolean {
        return pharmacyName.isNotBlank() &&
                address.isValid() &&
                costWithCoupon.isNotBlank()
    }
    companion object {
        /**
         * Builds a new default instance on each call, so callers never share one mutable object.
         */
        fun getInitial(): PharmacyPriceData = PharmacyPriceData()
    }
}
