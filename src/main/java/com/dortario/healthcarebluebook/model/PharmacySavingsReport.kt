/*
 * Groups the savings opportunities and content modules returned for a member, together with the
 * headline maximum saving, reward details and support contacts. The no-argument constructor starts
 * both lists empty. JSON mapping fills them from the response, reading the SavingOptions key into
 * savingsOpportunities.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PharmacySavingsReport : HcbbModel, Serializable {

    @SerializedName("SavingOptions")
    var savingsOpportunities: ArrayList<PharmacySavingsOpportunity>

    /**
     * This list is declared without an initializer, so every constructor must assign it.
     */
    var contentModules: ArrayList<ContentModule>




    var maxSavings: Int = 0

    var incentiveDetails: IncentiveDetails = IncentiveDetails()

    var showRewardTile: Boolean = false

    @SerializedName("CustomerSupportEmail")
    var customerSupportEmailAddress: String = ""

    @SerializedName("CustomerSupportPhoneNumber")
    var customerSupportPhoneNumber: String = ""

    var maxSavingsDisplay: String = ""




    constructor() {
        this.maxSavings = 0
        this.incentiveDetails = IncentiveDetails()
        this.showRewardTile = false
        this.customerSupportEmailAddress = ""
        this.customerSupportPhoneNumber = ""
        this.savingsOpportunities = arrayListOf()
        this.contentModules = arrayListOf()
    }



    companion object {

        private const val serialVersionUID = 1065L
    }
}
