/*
 * One facility entry in type-ahead results; Gson reads the network ids from the key
 * HealthplanNetworks.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FacilityTypeAhead(
        var type: Int,
        var facilityId: Long = 0,
        var displayName: String = "",
        @SerializedName("HealthplanNetworks")
        var healthPlanNetworks: ArrayList<Int> = ArrayList()
)
