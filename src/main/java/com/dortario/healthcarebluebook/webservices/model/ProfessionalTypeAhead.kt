/*
 * Holds one professional suggestion for type-ahead search, with the IDs of the health plan
 * networks read from the HealthplanNetworks key.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProfessionalTypeAhead(
        var type: Int,
        var professionalId: Long = 0,
        var displayName: String = "", //Display Name
        @SerializedName("HealthplanNetworks")
        var healthPlanNetworks: ArrayList<Int> = arrayListOf()
)
