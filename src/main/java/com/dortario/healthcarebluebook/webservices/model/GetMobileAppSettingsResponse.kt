/*
 * Holds the settings reply read by Gson; since every constructor parameter has a default, Kotlin
 * emits a no-argument constructor, so keys missing from the JSON keep these defaults.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import com.dortario.healthcarebluebook.model.CustomerSettings
import com.dortario.healthcarebluebook.model.HealthPlanNetwork
import com.dortario.healthcarebluebook.model.ZipCode
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Open and not a data class, so it can be subclassed and gets no generated equals or copy; only
 * two fields carry fixed JSON key names, the rest follow Gson's field naming setup.
 */
open class GetMobileAppSettingsResponse(
    @SerializedName("AccessCode")
    var mobileAccessCode: String = "",

    var zip: ZipCode = ZipCode(),
    var accountNeedsEmailValidation: Boolean = false,
    var customerHasQuality: Boolean = false,
    var customerSettings: CustomerSettings = CustomerSettings(),
    var inactiveUserLoggedOut: Boolean = false,
    var isUniqueIndividual: Boolean = false,
    var marketplaceAccessCode: String = "",
    var memberProfessionals: ArrayList<MemberProfessional> = ArrayList(),
    var memberUniqueId: String = "",
    var showProviderConnectUI: Boolean = false,
    var showShopForCareUI: Boolean = false,
    var unreadMessageCount: Int = 0,
    var zipCode: String = "",
    var zipCodeHasMedicarePricing: Boolean = false,
    var zipCodeIsInMarketplace: Boolean = false,

    @SerializedName("AssignedHealthplanNetworks")
    var assignedHealthPlanNetworks: ArrayList<HealthPlanNetwork> = ArrayList()
) : HcbbWebApiResponse()
