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
     * The JSON key "Zip" maps onto this field. It stays private and is reached through the
     * explicit getter and setter below.
     */
    @SerializedName("Zip")
    private var zipCode: ZipCode
    var customerSettings: CustomerSettings
    @SerializedName("AssignedHealthplanNetworks")
    private var assignedHealthPlanNetworks: ArrayList<HealthPlanNetwork>
    private var memberProfessionals: ArrayList<MemberProfessional>
    var uniqueMemberId: String
    var showShopForCareUi = false
    var showProviderConnectUi = false

    fun getZipCode(): ZipCode {
        return zipCode
    }

    fun setZipCode(value: ZipCode) {
        zipCode = value
    }


    /**
     * Every non-primitive property gets a non-null empty default here, so a settings object that
     * was never filled from JSON still has empty lists and an empty ZipCode.
     */
    init {
        customerSettings = CustomerSettings()
        assignedHealthPlanNetworks = ArrayList()
        memberProfessionals = ArrayList()
        uniqueMemberId = ""
        zipCode = ZipCode()
    }

    /**
     * The list is returned through getNonNullArrayList instead of directly, because
     * deserialization can set the field to null despite its type.
     */
    fun getAssignedHealthPlanNetworks(): ArrayList<HealthPlanNetwork> {
        return getNonNullArrayList(assignedHealthPlanNetworks)
    }

    fun setAssignedHealthPlanNetworks(value: ArrayList<HealthPlanNetwork>) {
        assignedHealthPlanNetworks = value
    }

    fun getMemberProfessionals(): ArrayList<MemberProfessional> {
        return getNonNullArrayList(memberProfessionals)
    }

    fun setMemberProfessionals(value: ArrayList<MemberProfessional>) {
        memberProfessionals = value
    }

// Companion object

    companion object {
        private const val LOG_TAG = "MobileAppSettings"
    }
}
