/*
 * Carries a token and its expiration as strings; the empty defaults let decoding accept input that
 * lacks either field.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class AppAuthenticationInfo(
    var authenticationToken: String = "",
    var tokenExpiration: String = ""
)
