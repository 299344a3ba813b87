/*
 * Holds a pharmacy switch result decoded with kotlinx.serialization: authorization, savings
 * options, content modules and contact details, each with a default so absent JSON keys leave
 * empty values.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PharmacySwitch : HcbbModel {
    var authorized: Boolean = false
    @SerialName("SwitchOptions") var savingsOpportunities: ArrayList<PharmacySavingsOpportunity> = arrayListOf()
    var contentModules: ArrayList<ContentModule> = arrayListOf()
    @SerialName("MemberEmail") var memberEmailAddress: String = ""
    @SerialName("MemberPhone") var memberPhoneNumber: String = ""
    var physicianContactInfo: PharmacySwitchContactInfo = PharmacySwitchContactInfo()
    var pharmacyContactInfo: PharmacySwitchContactInfo = PharmacySwitchContactInfo()
    @SerialName("CustomerSupportEmail") var customerSupportEmailAddress: String = ""
    @SerialName("CustomerSupportPhoneNumber") var customerSupportPhoneNumber: String = ""
}
