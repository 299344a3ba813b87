/*
 * Request body for submitting a customer registration form.
 */
package com.dortario.healthcarebluebook.webservices.model

/**
 * Only companyCode and the two consent flags are non-null, defaulting to an empty string and
 * false; every other field defaults to null, so unset values stay null rather than empty.
 */
data class SubmitCustomerRegistrationFormRequest(
    var companyCode: String = "",
    var firstName: String? = null,
    var lastName: String? = null,
    var ssn: String? = null,
    var registrationId: String? = null,
    var medicareId: String? = null,
    var dateOfBirth: String? = null,
    var employerCode: String? = null,
    var emailAddress: String? = null,
    var consentToReceiveEmails: Boolean = false,
    var consentToReceiveTexts: Boolean = false,
    var mobilePhone: String? = null,
    var password: String? = null,
    var memberType: String? = null,
    var memberReferral: String? = null

) : HcbbWebApiRequest()
