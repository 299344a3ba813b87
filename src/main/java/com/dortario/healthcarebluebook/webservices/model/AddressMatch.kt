/*
 * Holds one geocoded address result read through Gson: the input text, whether it matched
 * directly, street parts, zip code and coordinates.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

/**
 * The zipCode field is read from the JSON key "Zip" instead of its own name.
 */
data class AddressMatch(
    var inputAddress: String = "",
    var directMatch: Boolean = false,
    var geocodingMatchType: Int = 0,
    var streetNumber: String = "",
    var street: String = "",
    var city: String = "",
    var state: String = "",
    @SerializedName("Zip")
    var zipCode: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
