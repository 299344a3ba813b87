/*
 * Carries a serializable request holding a list of drug switch entries plus member contact details
 * and contact preferences, and hands four of its values to the superclass constructor.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

/**
 * Every constructor parameter is a var property, so kotlinx.serialization includes all of them in
 * the encoded form.
 */
@Serializable
class SubmitRxSwitchesRequest(
    var rxSwitchDrugs: List<RxSwitchRequest>,
    var memberPhone: String,
    var memberEmail: String,
    var notes: String,
    var memberPrefersPhoneContact: Boolean,
    var memberPrefersEmailContact: Boolean,
    var userAccessCode: String,
    var zip: String,
    var sourceString: String,
    var authenticationTokenString: String,
) : HcbbWebApiRequest(sourceString, userAccessCode, zip, authenticationTokenString)
