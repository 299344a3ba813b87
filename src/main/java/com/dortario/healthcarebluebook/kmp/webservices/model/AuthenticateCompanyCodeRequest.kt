/*
 * Serializable request with a fixed company code and a reassignable source; neither has a default,
 * so both are required.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateCompanyCodeRequest(
    val companyCode: String,
    var source: String
)
