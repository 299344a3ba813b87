/*
 * Holds one specialty suggestion for type-ahead search, reading the DisplayNameEnglish and
 * ProfessionalSpecialtyId keys into displayName and specialtyId; type has no default and must be
 * passed in.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

data class ProfessionalSpecialtyTypeAhead(
        var type: Int,
        @SerializedName("DisplayNameEnglish")
        var displayName: String = "", //English
        @SerializedName("ProfessionalSpecialtyId")
        var specialtyId: Int = 0,
        var synonyms: String = "",
        var nameIsSynonym: Boolean = false
)
