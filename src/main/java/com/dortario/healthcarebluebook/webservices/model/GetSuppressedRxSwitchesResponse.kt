/*
 * Data class pairing two lists that start empty; Gson reads the savings list from the
 * SavingOptions key, not from its field name.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.PharmacySavingsOpportunity
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetSuppressedRxSwitchesResponse(
    @SerializedName("SavingOptions")
    var savingsOpportunities: ArrayList<PharmacySavingsOpportunity> = ArrayList(),

    var contentModules: ArrayList<ContentModule> = ArrayList()
) : HcbbWebApiResponse()
