/*
 * Holds an authentication reply; because every field has a default, kotlinx.serialization can
 * decode input that lacks any of them, giving empty info, no errors and status 0.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateResponse(
    var appAuthenticationInfo: AppAuthenticationInfo = AppAuthenticationInfo(),
    var userAuthenticationInfo: UserAuthenticationInfo = UserAuthenticationInfo(),
    var errors: ArrayList<String> = ArrayList(),
    var statusCode: Int = 0
)
