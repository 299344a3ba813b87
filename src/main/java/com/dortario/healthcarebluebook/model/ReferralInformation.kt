/*
 * Ties a professional and a procedure to the facilities usually and sometimes referred to, each
 * with its own label. Gson maps the shorter JSON keys onto these fields.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds information about the usual and sometimes used referral facilities for a procedure.
 */
@Suppress("unused")
class ReferralInformation : Serializable {

    var professionalId: Long = 0L
    var procedureId: String = ""
    var procedureName: String = ""
    @SerializedName("NoRefersDisplay")
    var noReferralInformation: String = ""
    @SerializedName("UsuallyLabel")
    var usuallyUsesLabel: String = ""
    /**
     * Stays null unless the parsed data supplies one, so readers must null-check it;
     * ReferralFacility being Serializable lets it serialize with this object.
     */
    @SerializedName("UsuallyUses")
    var usuallyUsesFacility: ReferralFacility? = null
    @SerializedName("SometimesLabel")
    var sometimesUsesLabel: String = ""
    @SerializedName("SometimesUses")
    var sometimesUsesFacility: ReferralFacility? = null

    companion object {
        private const val serialVersionUID: Long = 1000
    }
}
