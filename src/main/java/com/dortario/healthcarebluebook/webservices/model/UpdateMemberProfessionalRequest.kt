/*
 * Request body describing a member's professional. The name, practice, specialty and address
 * strings default to empty, while the add, edit and delete flags and both ids default to null.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation makes Gson read and write memberProfessionalId under the key
 * ProfessionalId, so renaming the Kotlin property leaves the JSON name unchanged.
 */
data class UpdateMemberProfessionalRequest(
    var specialty: String = "",
        var practiceName: String = "",
        var firstName: String = "",
        var middleName: String = "",
        var lastName: String = "",
        var address1: String = "",
        var address2: String = "",
        var city: String = "",
        var state: String = "",
        var zip: String = "",
        var addProfessional: Boolean? = null,
        var editProfessional: Boolean? = null,
        var deleteProfessional: Boolean? = null,
        @SerializedName("ProfessionalId")
        var memberProfessionalId: Long? = null,
        var analyticsProfessionalId: Long? = null
): HcbbWebApiRequest()
