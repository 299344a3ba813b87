/*
 * Carries login credentials plus a source string; none has a default, so decoding needs all three
 * fields.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateUserRequest(
    val username: String,
    val password: String,
    var source: String,
)
