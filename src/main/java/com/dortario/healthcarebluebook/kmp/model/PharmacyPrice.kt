/*
 * Holds one pharmacy's price listing for kotlinx serialization; each field has an empty or zero
 * default, so a key absent from the input keeps that default.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PharmacyPrice : HcbbModel {
    /**
     * Read from and written to the serialized key "Name" instead of the property name.
     */
    @SerialName("Name")
    var pharmacyName: String = ""

    var distance: Float = 0f
    var address1: String = ""
    var address2: String = ""
    var city: String = ""
    var zipcode: String = ""
    var state: String = ""
    var price: String = ""
    var logoUrl: String = ""

    /**
     * Serialized under "PercentageSaving", singular, unlike the property name.
     */
    @SerialName("PercentageSaving")
    var percentageSavings: String = ""
}
