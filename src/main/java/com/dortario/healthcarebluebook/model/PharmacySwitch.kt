/*
 * Gson-mapped model for a pharmacy switch offer: the alternative options, the click-to-switch
 * choice, contact details for the member, physician, pharmacy and customer support, the current
 * medication and its cost, and incentive details. Every property starts with an empty value or a
 * new default object, so a newly constructed instance has no null fields.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.HealthPlanType
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class PharmacySwitch : HcbbModel, Serializable {
    var authorized = false
    var showRewardTile = false
    /**
     * The server's SwitchOptions list is read into this property.
     */
    @SerializedName("SwitchOptions")
    var savingsOpportunities = arrayListOf<PharmacySavingsOpportunity>()
    var contentModules: ArrayList<ContentModule> = arrayListOf()

    @SerializedName("MemberEmail")
    var memberEmailAddress = ""

    @SerializedName("MemberPhone")
    var memberPhoneNumber = ""
    var physicianContactInfo = PharmacySwitchContactInfo()
    var pharmacyContactInfo = PharmacySwitchContactInfo()

    @SerializedName("CustomerSupportEmail")
    var customerSupportEmailAddress = ""

    @SerializedName("CustomerSupportPhoneNumber")
    var customerSupportPhoneNumber = ""
    var currentMedicationName = ""
    var currentMedicationCost = ""
    var incentiveDetails = IncentiveDetails()
    var clickToSwitchOption = PharmacySavingsOpportunity()
    var healthPlanType = HealthPlanType.Unknown
    var medication = PharmacyMedication()

    companion object {
        private const val serialVersionUID = 1066L
    }
}
