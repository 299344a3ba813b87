/*
 * Holds the settings the app receives for a member: account and session flags, access codes, zip
 * and eligibility data, customer settings, assigned health plan networks and member professionals.
 * Gson maps JSON keys onto the fields, and @SerializedName covers keys whose names differ. The
 * init block sets starting objects and lists for the non-primitive fields. Both list getters go
 * through getNonNullArrayList, so reads don't return null even if deserialization left the field
 * null.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MobileAppSettings : HcbbModel {
    var inactiveUserLoggedOut: Boolean = false
    var isUniqueIndividual: Boolean = false
    var unreadMessageCount: Int = 0
    var zipHasMedicarePricing: Boolean = false
    var accessCode: String = ""
    var marketplaceAccessCode: String = ""
    var eligibilityZipCode: String = ""
    var isMarketplaceZip: Boolean = false
    var accountNeedsEmailValidation: Boolean = false
    /**
     * The JSON key "Zip" maps onto this field.
     */
    @SerializedName("Zip")
    var zipCode: ZipCode
    var customerSettings: CustomerSettings
    @SerializedName("AssignedHealthplanNetworks")
    var assignedHealthPlanNetworks: ArrayList<HealthPlanNetwork>
        // Read through getNonNullArrayList, because deserialization can set the field to null
        // despite its type.
        get() = getNonNullArrayList(field)
    /**
     * Guarded by getNonNullArrayList in the same way as assignedHealthPlanNetworks.
     */
    var memberProfessionals: ArrayList<MemberProfessional>
        get() = getNonNullArrayList(field)
    var uniqueMemberId: String
    var showShopForCareUi = false
    var showProviderConnectUi = false


    init {
        customerSettings = CustomerSettings()
        assignedHealthPlanNetworks = ArrayList()
        memberProfessionals = ArrayList()
        uniqueMemberId = ""
        zipCode = ZipCode()
    }


// Companion object

    companion object {
        private const val LOG_TAG = "MobileAppSettings"
    }
}
