/*
 * Holds a serializable postal address, checks that its required fields are filled in, and builds a
 * display string from all five fields.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.Serializable
import unnamed.formattedAddress

/**
 * Postal address fields.
 */
@Serializable
data class Address(
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = ""
) {
    fun isValid(): Boolean {
        return addressLine1.isNotBlank() &&
            city.isNotBlank() &&
            state.isNotBlank() &&
            zipCode.isNotBlank() &&
            zipCode.length in 5..9
    }

    /**
     * This property has no backing field, so it is recomputed on each read and left out of
     * serialization.
     */
    val formatted: String
        get() = String.formattedAddress(
            addressLine1,
            addressLine2,
            city,
            state,
            zipCode
        )
}
