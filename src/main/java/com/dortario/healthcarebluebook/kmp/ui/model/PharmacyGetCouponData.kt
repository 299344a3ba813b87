package com.dortario.healthcarebluebook.kmp.ui.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so JSON missing any key still decodes.
 */
@Serializable
data class PharmacyGetCouponData(
    var getCouponLabel: String = "",
    var emailAddressLabel: String = "",
    var emailAddress: String = "",
    var buttonText: String = "",
    var cancelText: String = ""
) {
    companion object {
        // Returns a new instance on every access, since the properties are mutable
        val initial: PharmacyGetCouponData
            get() = PharmacyGetCouponData()
    }
}
