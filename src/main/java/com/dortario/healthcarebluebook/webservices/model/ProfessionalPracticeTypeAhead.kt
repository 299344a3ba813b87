/*
 * One practice type-ahead suggestion, with JSON keys mapped by Gson annotations.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * PracticeName fills displayName and HealthplanNetworks fills healthPlanNetworks; type has no
 * default, so constructors must supply it.
 */
data class ProfessionalPracticeTypeAhead(
    var type: Int,
    @SerializedName("PracticeName")
    var displayName: String = "",
    @SerializedName("HealthplanNetworks") var healthPlanNetworks: ArrayList<Int> = arrayListOf()
)
