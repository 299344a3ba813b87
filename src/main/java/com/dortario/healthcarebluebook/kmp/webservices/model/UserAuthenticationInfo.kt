/*
 * Serializable token and expiration strings, each empty when the payload omits it.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class UserAuthenticationInfo(
    var authenticationToken: String = "",
    var tokenExpiration: String = ""
)
