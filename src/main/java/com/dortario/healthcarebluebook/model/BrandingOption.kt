/*
 * Holds one branding option as a JSON-mapped model with an id, a type and a text value. Id and
 * type start as NotSpecified and value starts empty.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionId
import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents one branding option
 *
 */
open class BrandingOption : HcbbModel, Serializable {
    /**
     * These annotations map the capitalized JSON keys Id, Type and Value onto the fields.
     */
    @SerializedName("Id")
    var id = BrandingOptionId.NotSpecified

    @SerializedName("Type")
    var type = BrandingOptionType.NotSpecified

    @SerializedName("Value")
    var value = ""
}
