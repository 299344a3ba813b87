/*
 * Support request payload that the app sends. Type, names, email, phone and reason are required,
 * while employer, procedure, additional info and company code may be null.
 */
package com.dortario.healthcarebluebook.webservices.model

data class SubmitSupportRequestRequest(
        var requestType: Int,
        var firstName: String,
        var lastName: String,
        var employer: String? = null,
        var emailAddress: String,
        var phoneNumber: String,
        var procedureId: String? = null,
        var requestReason: String,
        var additionalInfo: String? = null,
        var companyCode: String? = null
) : HcbbWebApiRequest()
