/*
 * Data class of eight request values, all compared by equals and copied by copy; nullable ones
 * start null, the two flags false.
 */
package com.dortario.healthcarebluebook.webservices.model

import java.util.ArrayList

data class GetMobileAppSettingsRequest(
    var companyCode: String? = null,
    var emailAddress: String? = null,
    var password: String? = null,
    var mobileAccessCode: String? = null,
    var medicare: Boolean = false,
    var userInitiatedLogIn: Boolean = false,
    var promptGroup: Int? = null,
    var loginFormValues: ArrayList<String>? = null
) : HcbbWebApiRequest()
