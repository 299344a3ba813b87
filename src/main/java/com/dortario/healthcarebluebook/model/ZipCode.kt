/*
 * Holds a ZIP code record that Gson fills from JSON, with every field defaulting to empty, zero or
 * false.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

data class ZipCode(
    @SerializedName("CityName", alternate = ["City"])
        var city: String = "",
    @SerializedName("StateAbbreviation", alternate = ["State"])
        var state: String = "",
    @SerializedName("ZipCode")
        var zip: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var cityStateDisplay: String = "",
    var cityStateFilter: String = "",
    var isValid: Boolean = false
)
