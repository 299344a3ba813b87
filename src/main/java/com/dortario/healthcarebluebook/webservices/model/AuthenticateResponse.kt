/*
 * Groups app and user authentication info with error strings and a status code; every field has a
 * default, so an instance built with no arguments starts with empty errors and status 0.
 */
package com.dortario.healthcarebluebook.webservices.model

import java.util.ArrayList

data class AuthenticateResponse(
    var appAuthenticationInfo: AppAuthenticationInfo = AppAuthenticationInfo(),
    var userAuthenticationInfo: UserAuthenticationInfo = UserAuthenticationInfo(),
    var errors: ArrayList<String> = ArrayList(),
    var statusCode: Int = 0
)
