/*
 * One type-ahead procedure entry; Gson maps the JSON keys DisplayNameEnglish and OfficeVisit to
 * two fields, and only type lacks a default.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

data class ProcedureTypeAhead(
    var type: Int,
    var procedureId: String = "",
    @SerializedName("DisplayNameEnglish") var displayName: String = "",
    var dataset: String = "",
    var hasRewards: Boolean = false,
    @SerializedName("OfficeVisit") var isOfficeVisit: Boolean = false,
)
