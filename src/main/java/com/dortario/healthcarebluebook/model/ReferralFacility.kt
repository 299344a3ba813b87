/*
 * Describes one referral facility by display name plus a cost and a quality, each given as a text
 * label and an integer indicator. Gson fills the display name from the FacilityDisplayName key.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents information about a facility commonly used for referrals.
 */
@Suppress("unused")
class ReferralFacility : Serializable {

    /**
     * Without this annotation, Gson would look for a key named after the Kotlin property.
     */
    @SerializedName("FacilityDisplayName")
    var displayName: String = ""

    var costLabel: String = ""
    var costIndicator: Int = 0
    var qualityLabel: String = ""
    var qualityIndicator: Int = 0

    override fun toString(): String {
        return "ReferralFacility(displayName='$displayName', costLabel='$costLabel', costIndicator=$costIndicator, qualityLabel='$qualityLabel', qualityIndicator=$qualityIndicator)"
    }

    companion object {
        private const val serialVersionUID: Long = 1000
    }
}
