/*
 * Serializable request with a fixed mobile access code and a reassignable source; both must be
 * supplied when constructing or decoding.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateMobileAccessCodeRequest(
    val mobileAccessCode: String,
    var source: String
)
